package im.vector.app.features.call.webrtc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** Starts the screen capture service, binds to it, and stops it when the sharing ends. */
class ScreenCaptureServiceConnection @Inject constructor(
        private val context: Context
) : ServiceConnection {

    interface Callback {
        fun onServiceConnected()
    }

    private var isBound = false
    private var screenCaptureAndroidService: ScreenCaptureAndroidService? = null
    private var callback: Callback? = null

    fun bind(callback: Callback) {
        this.callback = callback
        if (isBound) {
            callback.onServiceConnected()
        } else {
            val intent = Intent(context, ScreenCaptureAndroidService::class.java)
            ContextCompat.startForegroundService(context, intent)
            context.bindService(intent, this, 0)
        }
    }

    fun stopScreenCapturing() {
        screenCaptureAndroidService?.stopService()
    }

    override fun onServiceConnected(className: ComponentName, binder: IBinder) {
        screenCaptureAndroidService = (binder as ScreenCaptureAndroidService.LocalBinder).getService()
        isBound = true
        callback?.onServiceConnected()
    }

    override fun onServiceDisconnected(className: ComponentName) {
        isBound = false
        screenCaptureAndroidService = null
        callback = null
    }
}
