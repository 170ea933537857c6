package im.vector.app.features.location.live.tracking

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/** The connection to the service that shares the user's live location: tells the callbacks which rooms it shares in. */
class LocationSharingServiceConnection @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder
) : ServiceConnection, LocationSharingAndroidService.Callback {

    interface Callback {
        fun onLocationServiceRunning(roomIds: Set<String>)
        fun onLocationServiceStopped()
        fun onLocationServiceError(error: Throwable)
    }

    private val callbacks = mutableSetOf<Callback>()
    private var isBound = false
    private var locationSharingAndroidService: LocationSharingAndroidService? = null

    fun bind(callback: Callback) {
        callbacks.add(callback)
        if (isBound) {
            callback.onLocationServiceRunning(locationSharingAndroidService?.getRoomIdsOfActiveLives().orEmpty())
        } else if (activeSessionHolder.hasActiveSession()) {
            context.bindService(Intent(context, LocationSharingAndroidService::class.java), this, 0)
        }
    }

    fun unbind(callback: Callback) {
        callbacks.remove(callback)
    }

    override fun onServiceConnected(className: ComponentName, binder: IBinder) {
        locationSharingAndroidService = (binder as LocationSharingAndroidService.LocalBinder).getService().also {
            it.callback = this
        }
        isBound = true
        val roomIds = locationSharingAndroidService?.getRoomIdsOfActiveLives().orEmpty()
        callbacks.toList().forEach { it.onLocationServiceRunning(roomIds) }
    }

    override fun onServiceDisconnected(className: ComponentName) {
        isBound = false
        locationSharingAndroidService?.callback = null
        locationSharingAndroidService = null
        callbacks.toList().forEach { it.onLocationServiceStopped() }
    }

    override fun onServiceError(error: Throwable) {
        callbacks.toList().forEach { it.onLocationServiceError(error) }
    }
}
