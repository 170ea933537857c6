/*
 * Builds the group summary notification from the per-room, invitation and simple notifications.
 * Each one adds a line to an InboxStyle, in that order, and together they give the summary's
 * title, time and sound.
 */
package im.vector.app.features.notifications

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** The summary notification that groups the others: a line each, and the count of unread messages. */
class SummaryGroupMessageCreator @Inject constructor(
        private val stringProvider: StringProvider,
        private val notificationUtils: NotificationUtils,
) {

    fun createSummaryNotification(
            roomNotifications: List<RoomGroupMessageCreator.RoomNotification>,
            invitationNotifications: List<InviteNotifiableEvent>,
            simpleNotifications: List<SimpleNotifiableEvent>,
    ): Notification {
        val summaryInboxStyle = NotificationCompat.InboxStyle()
        roomNotifications.forEach { summaryInboxStyle.addLine(it.summaryLine) }
        invitationNotifications.forEach { summaryInboxStyle.addLine(it.description) }
        simpleNotifications.forEach { summaryInboxStyle.addLine(it.description) }

        // Rooms count by their messages and the others by one each, so rooms with 3 and 1 messages
        // plus one invitation make 5.
        val nbEvents = roomNotifications.sumOf { it.messageCount } + invitationNotifications.size + simpleNotifications.size
        val summaryText = stringProvider.getString(R.string.notification_unread_notified_messages, nbEvents)
        summaryInboxStyle.setBigContentTitle(summaryText).setSummaryText(summaryText)

        // The newest time among all entries, or 0 when all three lists are empty.
        val lastMessageTimestamp = (roomNotifications.map { it.latestTimestamp } +
                invitationNotifications.map { it.timestamp } + simpleNotifications.map { it.timestamp }).maxOrNull() ?: 0L
        // The summary sounds if any single entry is noisy.
        val noisy = roomNotifications.any { it.shouldBing } || invitationNotifications.any { it.noisy } || simpleNotifications.any { it.noisy }
        return notificationUtils.buildSummaryListNotification(summaryInboxStyle, summaryText, noisy, lastMessageTimestamp)
    }
}
