/*
 * Runs as a started service that the two companion helpers drive. onOngoingCall starts it as a
 * foreground service with the call's title, and onCallTerminated sends a second command to the
 * same service, which cancels that call's popup alert and stops it. Each command arrives in
 * onStartCommand, which tells them apart by the intent's action alone.
 */
package im.vector.app.core.services

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.core.content.ContextCompat
import app.service.base.HiltCallAndroidService
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.popup.PopupAlertManager
import javax.inject.Inject

/**
 * Keeps the app in the foreground while a call is on, with the call's notification; when the call
 * ends, its alert is taken down and the service stops.
 */
class CallAndroidService : HiltCallAndroidService() {

    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var webRtcCallManager: WebRtcCallManager
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var popupAlertManager: PopupAlertManager

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives an empty call id rather than null.
        val callId = intent?.getStringExtra(EXTRA_CALL_ID).orEmpty()
        // Any other action, including a null intent after a sticky restart, is handled as an
        // ongoing call, shown with an empty title.
        if (intent?.action == ACTION_CALL_TERMINATED) {
            popupAlertManager.cancelAlert(callId)
            stopForegroundCompat()
            stopSelf()
            return START_NOT_STICKY
        }
        val notification = notificationUtils.buildCallNotification(intent?.getStringExtra(EXTRA_TITLE).orEmpty())
        // This must follow the startForegroundService call promptly, as Android requires; the
        // phone-call type declares what the foreground service is used for.
        startForegroundCompat(NotificationUtils.NOTIFICATION_ID_CALL, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        // START_STICKY asks the system to restart the service if it is killed, and that restart
        // may bring a null intent.
        return START_STICKY
    }

    companion object {
        const val ACTION_ONGOING_CALL = "im.vector.app.core.services.CallAndroidService.ACTION_ONGOING_CALL"
        const val ACTION_CALL_TERMINATED = "im.vector.app.core.services.CallAndroidService.ACTION_CALL_TERMINATED"
        const val EXTRA_CALL_ID = "EXTRA_CALL_ID"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        /** A call [callId] with [title] (the room's name) is on. */
        fun onOngoingCall(context: Context, callId: String, title: String) {
            ContextCompat.startForegroundService(context, Intent(context, CallAndroidService::class.java)
                    .setAction(ACTION_ONGOING_CALL).putExtra(EXTRA_CALL_ID, callId).putExtra(EXTRA_TITLE, title))
        }

        fun onCallTerminated(context: Context, callId: String) {
            context.startService(Intent(context, CallAndroidService::class.java).setAction(ACTION_CALL_TERMINATED).putExtra(EXTRA_CALL_ID, callId))
        }
    }
}
