/*
 * Builds one room's conversation notification from its pending message events, and returns it with
 * what the summary notification needs: a summary line, the message count, the latest time and
 * whether to sound. The last event in the list stands for the room: its names, avatar, direct
 * flag, body and time fill the title, ticker, large icon and summary line. Every event becomes one
 * message of a MessagingStyle.
 */
package im.vector.app.features.notifications

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** The notification of the messages of one room, as a conversation. */
class RoomGroupMessageCreator @Inject constructor(
        private val bitmapLoader: NotificationBitmapLoader,
        private val stringProvider: StringProvider,
        private val notificationUtils: NotificationUtils,
) {

    /** A room's notification and what the summary shows of it. */
    data class RoomNotification(val notification: Notification, val roomId: String, val summaryLine: CharSequence,
                                val messageCount: Int, val latestTimestamp: Long, val shouldBing: Boolean)

    fun createRoomMessage(events: List<NotifiableMessageEvent>, roomId: String, userDisplayName: String, userAvatarUrl: String?): RoomNotification {
        /**
         * The list must not be empty, because last() throws on an empty list.
         */
        val lastKnownRoomEvent = events.last()
        /**
         * When the room has no name, the title falls back to the sender's name, then to an empty
         * string.
         */
        val roomName = lastKnownRoomEvent.roomName ?: lastKnownRoomEvent.senderName ?: ""
        val roomIsGroup = !lastKnownRoomEvent.roomIsDirect
        val style = NotificationCompat.MessagingStyle(
                Person.Builder()
                        .setName(userDisplayName)
                        .setIcon(bitmapLoader.getUserIcon(userAvatarUrl))
                        .setKey(lastKnownRoomEvent.roomId)
                        .build()
        ).also {
            // Direct rooms get no conversation title and are not marked as group conversations.
            it.conversationTitle = roomName.takeIf { roomIsGroup }
            it.isGroupConversation = roomIsGroup
        }
        events.forEach { event ->
            val sender = Person.Builder()
                    .setName(event.senderName)
                    .setIcon(bitmapLoader.getUserIcon(event.senderAvatarPath))
                    .setKey(event.senderId)
                    .build()
            // A missing body is added as an empty message.
            style.addMessage(event.body ?: "", event.timestamp, sender)
        }
        val tickerText = if (roomIsGroup) {
            stringProvider.getString(R.string.notification_ticker_text_group, roomName, lastKnownRoomEvent.senderName, lastKnownRoomEvent.body)
        } else {
            stringProvider.getString(R.string.notification_ticker_text_dm, lastKnownRoomEvent.senderName, lastKnownRoomEvent.body)
        }
        val largeBitmap = bitmapLoader.getRoomBitmap(lastKnownRoomEvent.roomAvatarPath)
        /**
         * The notification sounds if at least one event is noisy.
         */
        val shouldBing = events.any { it.noisy }
        val lastMessageTimestamp = lastKnownRoomEvent.timestamp
        /**
         * A single message shows the message itself, prefixed by the room name in a group. More
         * messages show a count instead, so three events in a room give the unread string with 3
         * and the room name.
         */
        val summaryLine = if (events.size == 1) {
            if (roomIsGroup) "$roomName: ${lastKnownRoomEvent.senderName} ${lastKnownRoomEvent.body}" else "${lastKnownRoomEvent.senderName}: ${lastKnownRoomEvent.body}"
        } else {
            stringProvider.getString(R.string.notification_unread_notified_messages_in_room, events.size, roomName)
        }
        return RoomNotification(
                notification = notificationUtils.buildMessagesListNotification(style, roomId, roomName, largeBitmap, lastMessageTimestamp, shouldBing, tickerText),
                roomId = roomId,
                summaryLine = summaryLine,
                messageCount = events.size,
                latestTimestamp = lastMessageTimestamp,
                shouldBing = shouldBing,
        )
    }
}
