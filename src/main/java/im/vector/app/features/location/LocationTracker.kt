/*
 * Follows the device location through Android's LocationManager and fans each fix out to the
 * registered callbacks. start checks the fine location permission, keeps GPS and network if they
 * are enabled, pushes each one's last known location through onLocationChanged, and registers this
 * object as their listener on the main looper. The newest fix is stored in lastLocation so
 * requestLastKnownLocation can replay it. Removing the last callback stops updates, and turning
 * off both providers stops tracking and tells every callback.
 */
package im.vector.app.features.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import im.vector.app.core.di.ActiveSessionHolder
import resources.BuildMeta
import timber.log.Timber
import javax.inject.Inject

/**
 * Follows the device's location through Android's location providers (GPS first, then the network),
 * and hands each new fix to the callbacks; the last fix is kept for the callbacks added later.
 */
class LocationTracker @Inject constructor(
        context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
        private val buildMeta: BuildMeta,
) : LocationListener {

    private val appContext = context.applicationContext
    /**
     * May be null if the system service is unavailable; start then treats the device as having no
     * provider.
     */
    private val locationManager: LocationManager? = ContextCompat.getSystemService(appContext, LocationManager::class.java)

    interface Callback {
        fun onLocationUpdate(locationData: LocationData)
        fun onNoLocationProviderAvailable()
    }

    /**
     * Every notification iterates over a copy (toList), so a callback that adds or removes
     * callbacks while being called does not disturb the loop.
     */
    private val callbacks = mutableListOf<Callback>()

    /**
     * Stops repeated start calls from registering this listener with the providers a second time.
     */
    private var isStarted = false

    /** The last location given to the callbacks. */
    var lastLocation: LocationData? = null
        private set

    fun addCallback(callback: Callback) {
        // Adding the same callback twice is ignored, so it is never told about a fix twice.
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
        // Removing the last callback also stops location updates.
        if (callbacks.isEmpty()) stop()
    }

    /** Starts listening to the enabled providers; the callbacks are told when there is none. */
    fun start() {
        if (isStarted) return
        val manager = locationManager
        val granted = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val providers = if (manager != null && granted) {
            // GPS is listed before network. Both enabled providers are listened to at once; this
            // is not a fallback.
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { manager.isProviderEnabled(it) }
        } else {
            emptyList()
        }
        if (providers.isEmpty()) {
            // When there is no provider, isStarted stays false, so a later start checks again.
            callbacks.toList().forEach { it.onNoLocationProviderAvailable() }
            return
        }
        isStarted = true
        try {
            providers.forEach { provider ->
                manager!!.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
                // Updates come at most every 5,000 ms and only after 10 m of movement, and they
                // are delivered on the main thread.
                manager.requestLocationUpdates(provider, MIN_TIME_TO_UPDATE_LOCATION_MILLIS, MIN_DISTANCE_TO_UPDATE_LOCATION_METERS, this, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            Timber.e(e, "## LocationTracker. No permission to follow the location")
        }
    }

    fun stop() {
        locationManager?.removeUpdates(this)
        isStarted = false
    }

    /** Gives the last location again to the callbacks, e.g. to a screen that just opened. */
    fun requestLastKnownLocation() {
        // Does nothing before the first fix; it never asks the providers for a new one.
        lastLocation?.let { location -> callbacks.toList().forEach { it.onLocationUpdate(location) } }
    }

    override fun onLocationChanged(location: Location) {
        if (buildMeta.isDebugBuild()) Timber.d("## LocationTracker. New location from %s", location.provider)
        // Android's accuracy, in metres, becomes the uncertainty of the LocationData.
        val locationData = LocationData(location.latitude, location.longitude, location.accuracy.toDouble())
        lastLocation = locationData
        callbacks.toList().forEach { it.onLocationUpdate(locationData) }
    }

    override fun onProviderDisabled(provider: String) {
        // The test is true when there is no manager or when neither GPS nor network is still
        // enabled. For example, turning off GPS while network stays on leaves tracking running.
        if (locationManager?.let { manager -> manager.getProviders(true).none { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER } } != false) {
            stop()
            callbacks.toList().forEach { it.onNoLocationProviderAvailable() }
        }
    }

    companion object {
        const val MIN_TIME_TO_UPDATE_LOCATION_MILLIS = 5_000L
        const val MIN_DISTANCE_TO_UPDATE_LOCATION_METERS = 10f
    }
}
