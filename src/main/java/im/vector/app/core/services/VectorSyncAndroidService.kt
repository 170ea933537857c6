/*
 * Gives the sync service base the app's Matrix instance and reacts to its callbacks. onStart puts
 * the service in the foreground with a notification. onRescheduleAsked and onNetworkError set an
 * alarm that starts the service again with a periodic intent, and onDestroyRequested leaves the
 * foreground state. The companion builds the intents, which carry the session id and the sync
 * timing as extras under the keys of SyncAndroidService.
 */
package im.vector.app.core.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.content.ContextCompat
import app.service.base.HiltVectorSyncService
import com.calbenex.app.R
import im.vector.app.features.notifications.NotificationUtils
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.Matrix2
import org.gallarel.android.sdk.api.session.sync.job.SyncAndroidService
import time.Clock
import javax.inject.Inject

/**
 * Syncs the session in the background when no push service wakes the app: in the foreground with a
 * notification while it syncs, then again after a delay when the sync is periodic.
 */
class VectorSyncAndroidService : HiltVectorSyncService() {

    @Inject lateinit var matrix: Matrix2
    @Inject lateinit var clock: Clock
    @Inject lateinit var notificationUtils: NotificationUtils

    override fun provideMatrix(): Matrix = matrix

    override fun onStart(isInitialSync: Boolean) {
        // The initial sync gets its own notification text, and the flag is passed on to the
        // notification builder as well.
        val text = if (isInitialSync) R.string.notification_initial_sync else R.string.notification_listening_for_notifications
        val notification = notificationUtils.buildForegroundServiceNotification(text, isInitialSync)
        // The overload that takes a foreground service type exists only from Android Q (API 29),
        // so older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NotificationUtils.NOTIFICATION_ID_FOREGROUND_SERVICE, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NotificationUtils.NOTIFICATION_ID_FOREGROUND_SERVICE, notification)
        }
    }

    override fun onRescheduleAsked(sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int) {
        scheduleSync(sessionId, syncTimeoutSeconds, syncDelaySeconds, isNetworkBack = false)
    }

    override fun onNetworkError(sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int, isPeriodic: Boolean) {
        // A failed one-shot sync is not retried; only a periodic one is scheduled again, flagged
        // as a restart after the network comes back.
        if (isPeriodic) scheduleSync(sessionId, syncTimeoutSeconds, syncDelaySeconds, isNetworkBack = true)
    }

    override fun onDestroyRequested() {
        // Removes the notification along with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /** Starts the next sync [syncDelaySeconds] from now, with an alarm. */
    private fun scheduleSync(sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int, isNetworkBack: Boolean) {
        val intent = newPeriodicIntent(this, sessionId, syncTimeoutSeconds, syncDelaySeconds, isNetworkBack)
        // From Android O the alarm must start a foreground service, since background starts are
        // restricted. Request code 0 with FLAG_UPDATE_CURRENT means each schedule updates the
        // extras of the one pending intent instead of adding a second one.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val alarmManager = getSystemService(AlarmManager::class.java)
        // This is a wake-up alarm on wall-clock time. The delay is multiplied by a Long, so 90
        // seconds adds 90000 ms to the current epoch time without Int overflow.
        alarmManager.set(AlarmManager.RTC_WAKEUP, clock.epochMillis() + syncDelaySeconds * 1000L, pendingIntent)
    }

    companion object {
        fun newOneShotIntent(context: Context, sessionId: String): Intent =
                Intent(context, VectorSyncAndroidService::class.java).putExtra(SyncAndroidService.EXTRA_SESSION_ID, sessionId)

        fun newPeriodicIntent(
                context: Context,
                sessionId: String,
                syncTimeoutSeconds: Int,
                syncDelaySeconds: Int,
                isNetworkBack: Boolean = false,
        ): Intent = newOneShotIntent(context, sessionId)
                .putExtra(SyncAndroidService.EXTRA_TIMEOUT_SECONDS, syncTimeoutSeconds)
                .putExtra(SyncAndroidService.EXTRA_DELAY_SECONDS, syncDelaySeconds)
                .putExtra(SyncAndroidService.EXTRA_PERIODIC, true)
                .putExtra(SyncAndroidService.EXTRA_NETWORK_BACK_RESTART, isNetworkBack)

        /** Starts the periodic background sync of [sessionId]. */
        fun start(context: Context, sessionId: String, syncTimeoutSeconds: Int, syncDelaySeconds: Int) {
            ContextCompat.startForegroundService(context, newPeriodicIntent(context, sessionId, syncTimeoutSeconds, syncDelaySeconds))
        }
    }
}
