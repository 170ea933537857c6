/*
 * Builds the ongoing notification that keeps the location service in the foreground; a tap
 * launches the app with the room id as an extra.
 */
package im.vector.app.features.location.live.tracking

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.calbenex.app.R
import im.vector.app.features.notifications.NotificationActionIds
import im.vector.app.features.notifications.NotificationUtils
import resources.StringProvider
import time.Clock
import javax.inject.Inject

/** The notification shown while the user shares their live location; a tap opens the app. */
class LiveLocationNotificationBuilder @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val clock: Clock,
        private val actionIds: NotificationActionIds,
) {

    fun buildLiveLocationSharingNotification(roomId: String): Notification {
        // Null when the package has no launch activity; the notification then has no content
        // intent, and a tap opens nothing.
        val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.putExtra(NotificationUtils.EXTRA_ROOM_ID, roomId)
        val contentIntent = openApp?.let {
            // FLAG_IMMUTABLE is required for pending intents on recent Android versions.
            // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, so the latest
            // room id is used.
            PendingIntent.getActivity(context, clock.epochMillis().toInt(), it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        // Uses the silent channel, and is set ongoing so the user cannot swipe it away while
        // sharing.
        return NotificationCompat.Builder(context, NotificationUtils.SILENT_NOTIFICATION_CHANNEL_ID)
                .setContentTitle(stringProvider.getString(R.string.live_location_sharing_notification_title))
                .setContentText(stringProvider.getString(R.string.live_location_sharing_notification_description))
                .setSmallIcon(R.drawable.ic_notification)
                .setCategory(NotificationCompat.CATEGORY_LOCATION_SHARING)
                .setOngoing(true)
                .setContentIntent(contentIntent)
                .build()
    }
}
