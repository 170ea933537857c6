/*
 * Picks the device vibrator according to the API level, then fires a single vibration of the
 * requested length. It does nothing when no vibrator exists.
 */
package vibration

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.getSystemService
import javax.inject.Inject

/** Gives a short vibration, as a feedback to a touch (a page of the home changed, a message was shared). */
class VibrateUseCase @Inject constructor(private val context: Context) {

    fun vibrate(durationMillis: Long = DEFAULT_DURATION_MILLIS) {
        // From API 31 the vibrator comes from VibratorManager, while older releases get Vibrator
        // directly. If the service is missing, the call ends here.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService<VibratorManager>()?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService<Vibrator>()
        } ?: return
        if (!vibrator.hasVibrator()) return
        // One-shot effects exist from API 26. Older releases use the deprecated overload that
        // takes a duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMillis)
        }
    }

    companion object {
        /**
         * 30 ms, used when the caller passes no duration.
         */
        const val DEFAULT_DURATION_MILLIS = 30L
    }
}
