/*
 * Builds each notification the app posts and creates the channels they go on. Message, invitation,
 * other-event and summary notifications pick the noisy or silent channel from their noisy flag.
 * They share one group named after the package, in which only the summary alerts. Buttons and
 * delete intents are broadcasts to NotificationBroadcastReceiver that carry an action id from
 * NotificationActionIds and, where there is one, the room id under KEY_ROOM_ID. A tap opens the
 * app's launch activity with the room under EXTRA_ROOM_ID. From Android O,
 * createNotificationChannels must run before posting, since a notification on a missing channel is
 * not shown.
 */
package im.vector.app.features.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.calbenex.app.R
import im.vector.app.features.settings.VectorPreferences
import resources.StringProvider
import time.Clock
import javax.inject.Inject

/** Builds the app's notifications and creates their channels. */
class NotificationUtils @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val clock: Clock,
        private val actionIds: NotificationActionIds,
) {

    private val notificationManager = NotificationManagerCompat.from(context)

    /** Creates the channels the notifications are posted on; creating one again changes nothing. */
    fun createNotificationChannels() {
        // Channels exist only from Android O; below it, the channel id given to a builder is
        // ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Default importance: the noisy channel makes a sound.
        notificationManager.createNotificationChannel(NotificationChannel(NOISY_NOTIFICATION_CHANNEL_ID,
                stringProvider.getString(R.string.notification_channel_noisy), NotificationManager.IMPORTANCE_DEFAULT))
        // Low importance, with the sound cleared as well, so posts on this channel are silent.
        notificationManager.createNotificationChannel(NotificationChannel(SILENT_NOTIFICATION_CHANNEL_ID,
                stringProvider.getString(R.string.notification_channel_silent), NotificationManager.IMPORTANCE_LOW).apply {
            setSound(null, null)
        })
        // Minimum importance: shown only in the shade, with no sound and no status-bar icon.
        notificationManager.createNotificationChannel(NotificationChannel(LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID,
                stringProvider.getString(R.string.notification_channel_listening_for_events), NotificationManager.IMPORTANCE_MIN))
        // High importance lets call notifications make a sound and pop up on screen.
        notificationManager.createNotificationChannel(NotificationChannel(CALL_NOTIFICATION_CHANNEL_ID,
                stringProvider.getString(R.string.notification_channel_call), NotificationManager.IMPORTANCE_HIGH))
    }

    /** The notification of a service that keeps the app working in the background. */
    fun buildForegroundServiceNotification(@StringRes subTitleResId: Int, withProgress: Boolean = true): Notification =
            NotificationCompat.Builder(context, LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(stringProvider.getString(subTitleResId))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setContentIntent(openAppPendingIntent())
                    .apply { if (withProgress) setProgress(0, 0, true) }
                    .build()

    /** The notification of a call that is on, in the room called [title]. */
    fun buildCallNotification(title: String): Notification =
            NotificationCompat.Builder(context, CALL_NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(stringProvider.getString(R.string.call_ongoing))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setOngoing(true)
                    .setContentIntent(openAppPendingIntent())
                    .build()

    /** The notification shown while the app starts in the background. */
    fun buildStartAppNotification(): Notification =
            NotificationCompat.Builder(context, LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(stringProvider.getString(R.string.start_app_in_progress))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setContentIntent(openAppPendingIntent())
                    .build()

    /** The notification of the messages of one room. */
    fun buildMessagesListNotification(
            messageStyle: NotificationCompat.MessagingStyle,
            roomId: String,
            roomName: String,
            largeIcon: Bitmap?,
            lastMessageTimestamp: Long,
            noisy: Boolean,
            tickerText: String,
    ): Notification {
        // The channel and the priority both follow noisy; the priority is what counts before
        // Android O, where channels do not exist. setOnlyAlertOnce keeps an update of a room
        // already shown from alerting again, and GROUP_ALERT_SUMMARY leaves alerting to the
        // summary. Swiping the notification away sends dismissRoom, which forgets the room's
        // messages. The reply action's pending intent is mutable because the system has to add the
        // typed text under KEY_TEXT_REPLY. Tapping opens the app on the room and, with
        // auto-cancel, removes the notification.
        return NotificationCompat.Builder(context, if (noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
                .setOnlyAlertOnce(true)
                .setWhen(lastMessageTimestamp)
                .setStyle(messageStyle)
                .setSmallIcon(R.drawable.ic_notification)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setGroup(context.packageName)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setContentTitle(roomName)
                .setTicker(tickerText)
                .setLargeIcon(largeIcon)
                .setContentIntent(openAppPendingIntent(roomId))
                .setDeleteIntent(roomActionPendingIntent(actionIds.dismissRoom, roomId))
                .addAction(NotificationCompat.Action.Builder(0,
                        stringProvider.getString(R.string.notification_mark_read),
                        roomActionPendingIntent(actionIds.markRoomRead, roomId)).build())
                .addAction(NotificationCompat.Action.Builder(0,
                        stringProvider.getString(R.string.notification_reply),
                        roomActionPendingIntent(actionIds.smartReply, roomId, mutable = true))
                        .addRemoteInput(RemoteInput.Builder(KEY_TEXT_REPLY).setLabel(stringProvider.getString(R.string.notification_reply)).build())
                        .build())
                .setPriority(if (noisy) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .build()
    }

    /** The notification of an invitation, with its join and reject actions. */
    fun buildRoomInvitationNotification(event: InviteNotifiableEvent): Notification =
            NotificationCompat.Builder(context, if (event.noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(event.roomName ?: stringProvider.getString(R.string.notification_new_invitation))
                    .setContentText(event.description)
                    .setGroup(context.packageName)
                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setWhen(event.timestamp)
                    .addAction(0, stringProvider.getString(R.string.notification_room_invite_reject),
                            roomActionPendingIntent(actionIds.reject, event.roomId))
                    .addAction(0, stringProvider.getString(R.string.notification_room_invite_accept),
                            roomActionPendingIntent(actionIds.join, event.roomId))
                    .setContentIntent(openAppPendingIntent(event.roomId))
                    .setAutoCancel(true)
                    .build()

    /** The notification of another event. */
    fun buildSimpleEventNotification(event: SimpleNotifiableEvent): Notification =
            NotificationCompat.Builder(context, if (event.noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
                    .setOnlyAlertOnce(true)
                    .setContentTitle(event.title)
                    .setContentText(event.description)
                    .setGroup(context.packageName)
                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setWhen(event.timestamp)
                    .setContentIntent(openAppPendingIntent(event.roomId))
                    .setAutoCancel(true)
                    .build()

    /** The summary that groups the app's notifications. */
    fun buildSummaryListNotification(
            style: NotificationCompat.InboxStyle?,
            compatSummary: String,
            noisy: Boolean,
            lastMessageTimestamp: Long,
    ): Notification =
            NotificationCompat.Builder(context, if (noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
                    .setOnlyAlertOnce(true)
                    .setWhen(lastMessageTimestamp)
                    .setStyle(style)
                    .setContentTitle(stringProvider.getString(R.string.app_name))
                    .setContentText(compatSummary)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroup(context.packageName)
                    .setGroupSummary(true)
                    .setContentIntent(openAppPendingIntent())
                    .setDeleteIntent(actionPendingIntent(actionIds.dismissSummary, 0))
                    .setPriority(if (noisy) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_LOW)
                    .build()

    /** The notification that tests the notifications work, for the troubleshooting screen. */
    fun displayDiagnosticNotification() {
        // Posted on the noisy channel so the test makes a sound. A tap sends the diagnostic
        // action, which NotificationBroadcastReceiver rebroadcasts within the app's own package.
        val notification = NotificationCompat.Builder(context, NOISY_NOTIFICATION_CHANNEL_ID)
                .setContentTitle(stringProvider.getString(R.string.app_name))
                .setContentText(actionIds.diagnostic)
                .setSmallIcon(R.drawable.ic_notification)
                .setWhen(clock.epochMillis())
                .setAutoCancel(true)
                .setContentIntent(actionPendingIntent(actionIds.diagnostic, NOTIFICATION_ID_DIAGNOSTIC))
                .build()
        // A fixed id with no tag, so a new test replaces the previous one.
        showNotification(null, NOTIFICATION_ID_DIAGNOSTIC, notification)
    }

    /** Tells that a media of a room was saved to the device's downloads, as [fileName], at [time]. */
    fun showDownloadedFileNotification(fileName: String, time: Long) {
        // No content intent is set, so a tap opens nothing.
        val notification = NotificationCompat.Builder(context, SILENT_NOTIFICATION_CHANNEL_ID)
                .setContentTitle(fileName)
                .setContentText(stringProvider.getString(R.string.downloaded_file))
                .setSmallIcon(R.drawable.ic_notification)
                .setWhen(time)
                .setAutoCancel(true)
                .build()
        // The file name is the tag, so each distinct name gets its own notification and saving the
        // same name again replaces it.
        showNotification(fileName, NOTIFICATION_ID_DOWNLOAD, notification)
    }

    fun cancelAllNotifications() {
        // Unlike NotificationDisplayer.cancelAllNotifications, nothing is caught here.
        notificationManager.cancelAll()
    }

    /**
     * Reports whether the user allows the app's notifications at all, not whether any single
     * channel is on.
     */
    fun isDeviceNotificationEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    @SuppressLint("MissingPermission")
    private fun showNotification(tag: String?, id: Int, notification: Notification) {
        // The exception is dropped without a log, so a post refused for lack of permission passes
        // silently.
        try {
            notificationManager.notify(tag, id, notification)
        } catch (e: SecurityException) {
            // Notifications are not allowed.
        }
    }

    private fun openAppPendingIntent(roomId: String? = null): PendingIntent? {
        // With no launch activity for the package there is no intent, and the notification gets no
        // content intent.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        // NEW_TASK is needed to start an activity from outside one; CLEAR_TOP closes the
        // activities above a running instance of it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        roomId?.let { intent.putExtra(EXTRA_ROOM_ID, it) }
        // Pending intents that differ only in extras match each other, so the request code keeps
        // each room's intent apart: the room id's hash, or 0 without a room. FLAG_UPDATE_CURRENT
        // then only refreshes the extras of the same room's intent.
        return PendingIntent.getActivity(context, roomId?.hashCode() ?: 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun roomActionPendingIntent(action: String, roomId: String, mutable: Boolean = false): PendingIntent {
        // The class name makes the broadcast explicit. The data URI holding the room id makes the
        // intents of different rooms differ for pending-intent matching, where their extras would
        // not count.
        val intent = Intent().setClassName(context, RECEIVER_CLASS_NAME)
                .setAction(action)
                .putExtra(KEY_ROOM_ID, roomId)
                .setData(android.net.Uri.parse("foobar://$roomId"))
        // Only the reply action is mutable, since the system writes the RemoteInput result into
        // its intent; every other one is immutable. One of the two flags is needed from Android
        // 12.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                if (mutable) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getBroadcast(context, clock.epochMillis().toInt(), intent, flags)
    }

    private fun actionPendingIntent(action: String, requestCode: Int): PendingIntent {
        // There is no room extra, so only the request code tells these intents apart: 0 for the
        // summary's dismiss and NOTIFICATION_ID_DIAGNOSTIC for the test. Building one again
        // refreshes the same intent.
        val intent = Intent().setClassName(context, RECEIVER_CLASS_NAME).setAction(action)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        /**
         * These ids differ from NotificationRenderer's 0 to 3, so a notification posted under them
         * with the same tag never replaces a message, invitation, event or summary notification.
         */
        const val NOTIFICATION_ID_FOREGROUND_SERVICE = 61
        const val NOTIFICATION_ID_DIAGNOSTIC = 888
        const val NOTIFICATION_ID_CALL = 62
        const val NOTIFICATION_ID_DOWNLOAD = 63

        /**
         * The system keeps each channel's user settings under its id, so changing an id here makes
         * a new channel and leaves the old one's settings behind.
         */
        const val NOISY_NOTIFICATION_CHANNEL_ID = "DEFAULT_NOISY_NOTIFICATION_CHANNEL_ID"
        const val SILENT_NOTIFICATION_CHANNEL_ID = "DEFAULT_SILENT_NOTIFICATION_CHANNEL_ID"
        const val LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID = "LISTEN_FOR_EVENTS_NOTIFICATION_CHANNEL_ID"
        const val CALL_NOTIFICATION_CHANNEL_ID = "CALL_NOTIFICATION_CHANNEL_ID"

        /**
         * Read by NotificationBroadcastReceiver to find the room of an action.
         */
        const val KEY_ROOM_ID = "roomID"
        /**
         * Key of the reply text in the RemoteInput results, shared by the reply action and the
         * receiver.
         */
        const val KEY_TEXT_REPLY = "key_text_reply"
        /**
         * Room id put on the launch intent when a notification is tapped.
         */
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"

        /** The receiver of the notifications' actions. */
        const val RECEIVER_CLASS_NAME = "im.vector.app.features.notifications.NotificationBroadcastReceiver"
    }
}
