package im.vector.app.features.start

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.notifications.NotificationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Keeps the app alive in the foreground, with a notification, while it opens the last session at
 * its start; it stops itself once the session is open.
 */
@AndroidEntryPoint
class StartAppAndroidService : Hilt_StartAppAndroidService() {

    @Inject lateinit var globalScope: CoroutineScope
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundCompat(NotificationUtils.NOTIFICATION_ID_FOREGROUND_SERVICE, notificationUtils.buildStartAppNotification(), FOREGROUND_TYPE_DATA_SYNC)
        globalScope.launch(Dispatchers.IO) {
            activeSessionHolder.getSafeActiveSession()
            withContext(Dispatchers.Main) {
                stopForegroundCompat()
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }
}
