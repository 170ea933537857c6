package im.vector.app.features.pin

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether the app must be locked behind the PIN code. It observes the process lifecycle
 * (the application adds it to ProcessLifecycleOwner): the app locks at its start and when it comes
 * back from the background, after the grace period if the user asked for one, as long as a PIN
 * code is set and the PIN code lock is on. The activities observe [getLiveState] and open the PIN
 * screen while it is [State.LOCKED]; the PIN screen calls [unlock].
 */
@Singleton
class PinLocker @Inject constructor(
        private val pinCodeStore: PinCodeStore,
        private val vectorPreferences: VectorPreferences
) : DefaultLifecycleObserver {

    enum class State {
        // App is locked, the PIN screen must be shown
        LOCKED,

        // App is unlocked
        UNLOCKED
    }

    private val liveState = MutableLiveData<State>()

    private var shouldBeLocked = true
    private var entersBackgroundTs = 0L

    fun getLiveState(): LiveData<State> {
        return liveState
    }

    private fun computeState() {
        val state = if (shouldBeLocked && vectorPreferences.useFlagPinCode() && pinCodeStore.hasEncodedPin()) {
            State.LOCKED
        } else {
            State.UNLOCKED
        }
        if (state != liveState.value) {
            liveState.postValue(state)
        }
    }

    /** The right PIN code was entered (or the PIN code was just set). */
    fun unlock() {
        shouldBeLocked = false
        computeState()
    }

    override fun onResume(owner: LifecycleOwner) {
        val timeElapsedSinceBackground = SystemClock.elapsedRealtime() - entersBackgroundTs
        shouldBeLocked = shouldBeLocked || !vectorPreferences.useGracePeriod() || timeElapsedSinceBackground >= PERIOD_OF_GRACE_IN_MS
        computeState()
    }

    override fun onPause(owner: LifecycleOwner) {
        entersBackgroundTs = SystemClock.elapsedRealtime()
    }

    companion object {
        const val PERIOD_OF_GRACE_IN_MS = 2 * 60 * 1000L
    }
}
