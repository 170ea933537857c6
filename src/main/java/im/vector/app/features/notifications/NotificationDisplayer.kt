/*
 * Posts and cancels notifications by tag and id through NotificationManagerCompat. Posting and
 * cancelling all log and swallow their exceptions; cancelling one catches nothing.
 */
package im.vector.app.features.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber
import javax.inject.Inject

/** Posts and cancels the app's notifications. */
class NotificationDisplayer @Inject constructor(context: Context) {

    private val notificationManager = NotificationManagerCompat.from(context)

    fun showNotificationMessage(tag: String?, id: Int, notification: Notification) {
        try {
            notificationManager.notify(tag, id, notification)
        } catch (e: SecurityException) {
            // The user took back the permission to post notifications.
            Timber.w(e, "Notification not shown")
        }
    }

    /**
     * A notification is matched by tag and id together, so a null tag cancels only what was posted
     * with a null tag.
     */
    fun cancelNotificationMessage(tag: String?, id: Int) {
        notificationManager.cancel(tag, id)
    }

    fun cancelAllNotifications() {
        try {
            notificationManager.cancelAll()
        } catch (e: Exception) {
            Timber.e(e, "cancelAllNotifications failed")
        }
    }
}
