/*
 * Reads the room, its summary, the sender's membership and the timeline event from the session.
 * When the timeline does not hold the event, it builds a timeline event from the raw event
 * instead. The clear type then picks the kind: messages are formatted by the displayable
 * formatter, invites of the user get a notice text, and any other event becomes a simple event
 * only when the notice formatter yields text.
 */
package im.vector.app.features.notifications

import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import resources.BuildMeta
import resources.StringProvider
import time.Clock
import timber.log.Timber
import javax.inject.Inject

/**
 * Turns an event that the push rules say notifies into what the notification drawer shows: a
 * message of a room, an invitation of the user to a room, or else a line telling what happened.
 * The user's own events, and an invitation the user already answered, notify nothing.
 */
class NotifiableEventResolver @Inject constructor(
        private val stringProvider: StringProvider,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val clock: Clock,
        private val buildMeta: BuildMeta,
) {

    /**
     * Returns null when the event has no room id or event id, when the user sent it, or when
     * nothing is left to show.
     */
    fun resolveEvent(event: Event, session: Session, isNoisy: Boolean): NotifiableEvent? {
        val roomId = event.roomId ?: return null
        val eventId = event.eventId ?: return null
        if (event.senderId == session.myUserId) return null
        val room = session.roomService().getRoom(roomId)
        val summary = room?.roomSummary()
        val senderId = event.senderId.orEmpty()
        val member = room?.membershipService()?.getRoomMember(senderId)
        // When the room or its timeline lacks the event, one is built around the raw event with
        // the member's display name and avatar as sender info, so senderName still resolves.
        val timelineEvent = room?.timelineService()?.getTimelineEvent(eventId)
                ?: TimelineEvent(event, 0, eventId, 0, SenderInfo(senderId, member?.displayName, member?.avatarUrl))
        val senderName = timelineEvent.senderInfo.disambiguatedDisplayName
        // A room without a summary, or with an empty display name, is named by its id.
        val roomName = summary?.displayName?.takeIf { it.isNotEmpty() } ?: roomId
        val isDirect = summary?.isDirect == true
        // An event without a server timestamp takes the current time from the injected clock.
        val timestamp = event.originServerTs ?: clock.epochMillis()
        if (buildMeta.isDebug()) Timber.d("Resolving the notification of $eventId (${event.getClearType()})")
        return when {
            event.getClearType() == EventType.MESSAGE -> NotifiableMessageEvent(
                    eventId = eventId,
                    editedEventId = null,
                    noisy = isNoisy,
                    timestamp = timestamp,
                    senderName = senderName,
                    senderId = senderId,
                    body = displayableEventFormatter.format(timelineEvent, isDirect, appendAuthor = false).toString(),
                    roomId = roomId,
                    roomName = roomName,
                    roomIsDirect = isDirect,
                    isRedacted = event.isRedacted()
            )
            // Only an invite whose state key is the user's own id counts. If the summary does not
            // report an invited membership, the result is null. The description falls back to a
            // generic string with the sender's name when the notice formatter gives nothing.
            event.getClearType() == EventType.STATE_ROOM_MEMBER && event.stateKey == session.myUserId &&
                    event.getClearContent()?.get("membership") == "invite" -> if (summary?.membership != Membership.INVITE) null else InviteNotifiableEvent(
                    eventId = eventId,
                    editedEventId = null,
                    noisy = isNoisy,
                    roomId = roomId,
                    roomName = roomName,
                    title = roomName,
                    description = noticeEventFormatter.format(event, senderName, isDirect)?.toString()
                            ?: stringProvider.getString(com.calbenex.app.R.string.notification_invitation, senderName),
                    timestamp = timestamp
            )
            else -> noticeEventFormatter.format(event, senderName, isDirect)?.let { text ->
                SimpleNotifiableEvent(eventId, null, isNoisy, roomId, roomName, text.toString(), timestamp, event.isRedacted())
            }
        }
    }
}
