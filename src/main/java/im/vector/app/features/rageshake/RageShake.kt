/*
 * Turns accelerometer readings into shakes and answers each shake with a bug report prompt. start
 * registers for readings only when the stored setting allows it and an accelerometer exists, and
 * stop unregisters. onSensorChanged turns each reading into acceleration beyond gravity and hands
 * it to onAcceleration, which counts strong moves in a time window and calls onShake. onShake
 * gives the shake to interceptor when one is set; otherwise it shows one dialog at a time, whose
 * neutral button turns the setting off and stops listening.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * Listens, while its screen is shown, for the user shaking the device; a shake offers to report a
 * bug, or to stop listening for shakes.
 */
class RageShake @Inject constructor(
        private val activity: FragmentActivity,
        private val bugReporter: BugReporter,
        private val navigator: Navigator,
        private val sessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
) : SensorEventListener {

    /**
     * Set only once the listener is registered, so stop has something to unregister; null while
     * not listening.
     */
    private var sensorManager: SensorManager? = null
    /**
     * True from showing the dialog until it is dismissed, so further shakes in the meantime show
     * no second dialog.
     */
    private var dialogDisplayed = false
    /**
     * Time in milliseconds of the first strong move in the current window; zero after a shake, so
     * the next move opens a new window.
     */
    private var shakeStart = 0L
    private var shakeCount = 0

    /** Takes the shakes instead of the dialog, when set. */
    var interceptor: (() -> Unit)? = null

    /** The acceleration, in m/s² beyond gravity, that counts as a shake. */
    private var threshold = THRESHOLDS[DEFAULT_SENSITIVITY]

    fun start() {
        if (!isEnabled()) return
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager = manager
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    /** Sets how hard a shake must be, from 0 (the lightest) to 4. */
    fun setSensitivity(sensitivity: Int) {
        // Out-of-range values are clamped: for example, -3 gives 9 m/s² and 9 gives 17.
        threshold = THRESHOLDS[sensitivity.coerceIn(0, THRESHOLDS.lastIndex)]
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // Magnitude of the acceleration vector less standard gravity, so a device lying still
        // reads about zero.
        val acceleration = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH
        // The event timestamp is in nanoseconds; dividing gives milliseconds, the unit of the
        // window.
        onAcceleration(acceleration, event.timestamp / 1_000_000)
    }

    /** Counts the strong moves; enough of them within a short time make a shake. */
    internal fun onAcceleration(acceleration: Float, timeMillis: Long) {
        if (acceleration < threshold) return
        // With the default threshold of 13, strong moves at t, t+300 and t+600 ms make a shake. A
        // move more than 1000 ms after the window's first move opens a new window and counts from
        // 1.
        if (timeMillis - shakeStart > SHAKE_WINDOW_MILLIS) {
            shakeStart = timeMillis
            shakeCount = 0
        }
        if (++shakeCount >= SHAKE_MOVES) {
            shakeCount = 0
            shakeStart = 0
            onShake()
        }
    }

    private fun onShake() {
        interceptor?.let { return it() }
        if (dialogDisplayed || activity.isFinishing) return
        dialogDisplayed = true
        AlertDialog.Builder(activity)
                .setMessage(R.string.send_bug_report_alert_message)
                .setPositiveButton(android.R.string.yes) { _, _ -> bugReporter.openBugReportScreen(activity) }
                .setNeutralButton(R.string.rage_shake_disable) { _, _ -> setEnabled(false) }
                .setNegativeButton(android.R.string.no, null)
                .setOnDismissListener { dialogDisplayed = false }
                .show()
    }

    private fun isEnabled() = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(SETTINGS_USE_RAGE_SHAKE_KEY, true)

    private fun setEnabled(enabled: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(SETTINGS_USE_RAGE_SHAKE_KEY, enabled).apply()
        if (!enabled) stop()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    companion object {
        const val SETTINGS_USE_RAGE_SHAKE_KEY = "SETTINGS_USE_RAGE_SHAKE_KEY"
        private val THRESHOLDS = floatArrayOf(9f, 11f, 13f, 15f, 17f)
        private const val DEFAULT_SENSITIVITY = 2
        private const val SHAKE_WINDOW_MILLIS = 1_000L
        private const val SHAKE_MOVES = 3
    }
}
