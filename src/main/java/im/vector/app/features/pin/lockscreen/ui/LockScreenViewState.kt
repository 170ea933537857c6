/*
 * State of the lock screen: its fixed configuration, what biometrics allow, and where the create
 * flow stands.
 */
package im.vector.app.features.pin.lockscreen.ui

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration

data class LockScreenViewState(
        val lockScreenConfiguration: LockScreenConfiguration,
        val canUseBiometricAuth: Boolean,
        val showBiometricPromptAutomatically: Boolean,
        val pinCodeState: PinCodeState,
        val isBiometricKeyInvalidated: Boolean,
) : MavericksState {
    /**
     * Starting state from the configuration alone: no biometrics, no automatic prompt, no first
     * code, and the key not invalidated.
     */
    constructor(lockScreenConfiguration: LockScreenConfiguration) : this(
            lockScreenConfiguration, false, false, PinCodeState.Idle, false
    )
}

sealed class PinCodeState {
    object Idle : PinCodeState()

    /** A new PIN code was typed once and waits for its confirmation. */
    data class FirstCodeEntered(val pinCode: String) : PinCodeState()
}
