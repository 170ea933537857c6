package service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

/** The base of the app's services: none is bound, and each may run in the foreground with a notification. */
abstract class BaseService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /** Puts the service in the foreground, with the type its manifest entry declares from Android 14 on. */
    protected fun startForegroundCompat(id: Int, notification: Notification, foregroundServiceType: Int = 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && foregroundServiceType != 0) {
            startForeground(id, notification, foregroundServiceType)
        } else {
            startForeground(id, notification)
        }
    }

    protected fun stopForegroundCompat() {
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    companion object {
        /** The foreground type of a service that syncs data. */
        const val FOREGROUND_TYPE_DATA_SYNC = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
    }
}
