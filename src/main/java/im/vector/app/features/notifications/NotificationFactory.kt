/*
 * Turns processed events into show-or-remove entries keyed for the renderer: messages are grouped
 * into one entry per room id, invitations give one per room id, and other events one per event id.
 * A summary is made only from the entries still shown. A KEEP event gives a built notification and
 * its shown value; any other type gives a null notification, which NotificationRenderer reads as a
 * cancel.
 */
package im.vector.app.features.notifications

import android.app.Notification
import javax.inject.Inject

/** Turns the processed events into the notifications to show or remove: one a room, one an invite, one an other event, and the summary. */
class NotificationFactory @Inject constructor(
        private val notificationUtils: NotificationUtils,
        private val roomGroupMessageCreator: RoomGroupMessageCreator,
        private val summaryGroupMessageCreator: SummaryGroupMessageCreator,
) {

    /** A notification to show under [key], or to remove when [notification] is null. */
    data class OneNotification<T>(val key: String, val notification: Notification?, val shown: T?)

    /**
     * groupBy keeps rooms in the order they first appear. For example, room A with one KEEP and
     * one REMOVE event gets a notification built from the one kept event, while room B with only
     * REMOVE events gets (B, null, null).
     */
    fun toMessageNotifications(
            events: List<ProcessedEvent<NotifiableMessageEvent>>,
            myUserDisplayName: String,
            myUserAvatarUrl: String?,
    ): List<OneNotification<RoomGroupMessageCreator.RoomNotification>> =
            events.groupBy { it.event.roomId }.map { (roomId, roomEvents) ->
                val kept = roomEvents.filter { it.type == ProcessedEvent.Type.KEEP }.map { it.event }
                if (kept.isEmpty()) {
                    OneNotification(roomId, null, null)
                } else {
                    val roomNotification = roomGroupMessageCreator.createRoomMessage(kept, roomId, myUserDisplayName, myUserAvatarUrl)
                    OneNotification(roomId, roomNotification.notification, roomNotification)
                }
            }

    fun toInvitationNotifications(events: List<ProcessedEvent<InviteNotifiableEvent>>): List<OneNotification<InviteNotifiableEvent>> =
            events.map {
                if (it.type == ProcessedEvent.Type.KEEP) {
                    OneNotification(it.event.roomId, notificationUtils.buildRoomInvitationNotification(it.event), it.event)
                } else {
                    OneNotification(it.event.roomId, null, null)
                }
            }

    /**
     * Keyed by event id, since several other events can share a room.
     */
    fun toSimpleNotifications(events: List<ProcessedEvent<SimpleNotifiableEvent>>): List<OneNotification<SimpleNotifiableEvent>> =
            events.map {
                if (it.type == ProcessedEvent.Type.KEEP) {
                    OneNotification(it.event.eventId, notificationUtils.buildSimpleEventNotification(it.event), it.event)
                } else {
                    OneNotification(it.event.eventId, null, null)
                }
            }

    /** The summary of what is shown, or null when nothing is. */
    fun createSummaryNotification(
            rooms: List<OneNotification<RoomGroupMessageCreator.RoomNotification>>,
            invitations: List<OneNotification<InviteNotifiableEvent>>,
            simple: List<OneNotification<SimpleNotifiableEvent>>,
    ): Notification? {
        val shownRooms = rooms.mapNotNull { it.shown }
        val shownInvitations = invitations.mapNotNull { it.shown }
        val shownSimple = simple.mapNotNull { it.shown }
        // When every entry is a removal, there is no summary and the renderer cancels it.
        if (shownRooms.isEmpty() && shownInvitations.isEmpty() && shownSimple.isEmpty()) return null
        return summaryGroupMessageCreator.createSummaryNotification(shownRooms, shownInvitations, shownSimple)
    }
}
