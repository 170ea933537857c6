/*
 * Draws one refresh of the notification drawer. It splits the processed events by class and gets
 * the per-room, per-invitation and per-event entries, plus the summary, from NotificationFactory.
 * It then posts or cancels each entry through NotificationDisplayer. Each kind has a fixed id and
 * uses its key as the tag, so a room's notification is replaced in place on each render that
 * includes it.
 */
package im.vector.app.features.notifications

import android.content.Context
import javax.inject.Inject

/** Shows and removes the notifications of the processed events, and the summary that groups them. */
class NotificationRenderer @Inject constructor(
        private val notificationDisplayer: NotificationDisplayer,
        private val notificationFactory: NotificationFactory,
        private val appContext: Context,
) {

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun render(
            myUserDisplayName: String,
            myUserAvatarUrl: String?,
            eventsToProcess: List<ProcessedEvent<NotifiableEvent>>,
    ) {
        // Each filter keeps only events of the class the list is cast to, so the unchecked casts
        // hold.
        val messages = eventsToProcess.filter { it.event is NotifiableMessageEvent } as List<ProcessedEvent<NotifiableMessageEvent>>
        val invitations = eventsToProcess.filter { it.event is InviteNotifiableEvent } as List<ProcessedEvent<InviteNotifiableEvent>>
        val simple = eventsToProcess.filter { it.event is SimpleNotifiableEvent } as List<ProcessedEvent<SimpleNotifiableEvent>>

        val roomNotifications = notificationFactory.toMessageNotifications(messages, myUserDisplayName, myUserAvatarUrl)
        val invitationNotifications = notificationFactory.toInvitationNotifications(invitations)
        val simpleNotifications = notificationFactory.toSimpleNotifications(simple)
        val summary = notificationFactory.createSummaryNotification(roomNotifications, invitationNotifications, simpleNotifications)

        // The summary goes first when it is removed, last when it is shown, so that the group never shows without it.
        if (summary == null) notificationDisplayer.cancelNotificationMessage(null, SUMMARY_NOTIFICATION_ID)
        show(roomNotifications, ROOM_MESSAGES_NOTIFICATION_ID)
        show(invitationNotifications, ROOM_INVITATION_NOTIFICATION_ID)
        show(simpleNotifications, ROOM_EVENT_NOTIFICATION_ID)
        if (summary != null) notificationDisplayer.showNotificationMessage(null, SUMMARY_NOTIFICATION_ID, summary)
    }

    /**
     * A null notification cancels the pair (key, id); otherwise posting under the same pair
     * replaces what was there.
     */
    private fun show(notifications: List<NotificationFactory.OneNotification<*>>, id: Int) {
        notifications.forEach {
            val notification = it.notification
            if (notification == null) {
                notificationDisplayer.cancelNotificationMessage(it.key, id)
            } else {
                notificationDisplayer.showNotificationMessage(it.key, id, notification)
            }
        }
    }

    /**
     * The ids differ per kind, so one room id can tag both a messages notification and an
     * invitation notification: under ids 1 and 3 they stay two notifications.
     */
    companion object {
        const val SUMMARY_NOTIFICATION_ID = 0
        const val ROOM_MESSAGES_NOTIFICATION_ID = 1
        const val ROOM_EVENT_NOTIFICATION_ID = 2
        const val ROOM_INVITATION_NOTIFICATION_ID = 3
    }
}
