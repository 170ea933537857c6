/*
 * Turns lock screen actions into state changes and one-off view events. The init block runs the
 * key migration, decides from the device and the biometric key whether biometrics can be offered,
 * and reports an invalidated key. A typed code either moves the create flow forward through
 * pinCodeState or is checked by PinCodeHelper. Biometric requests collect BiometricHelper's flow
 * in viewModelScope and post one event per result.
 */
package im.vector.app.features.pin.lockscreen.ui

import android.app.KeyguardManager
import android.security.keystore.KeyPermanentlyInvalidatedException
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.pin.lockscreen.biometrics.BiometricHelper
import im.vector.app.features.pin.lockscreen.configuration.LockScreenMode
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeysMigrator
import im.vector.app.features.pin.lockscreen.pincode.PinCodeHelper
import app.factory.ViewModelFactoryDelegate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import platform.VectorViewModel
import sdk.SdkInt

/**
 * Checks a PIN code (or biometrics) in [LockScreenMode.VERIFY], makes a new PIN code in [LockScreenMode.CREATE], typed
 * twice when the configuration asks so. The keys of an older install are migrated first.
 */
class LockScreenViewModel @AssistedInject constructor(
        @Assisted initialState: LockScreenViewState,
        private val pinCodeHelper: PinCodeHelper,
        biometricHelperFactory: BiometricHelper.BiometricHelperFactory,
        private val lockScreenKeysMigrator: LockScreenKeysMigrator,
        private val versionProvider: SdkInt,
        private val keyguardManager: KeyguardManager,
) : VectorViewModel<LockScreenViewState, LockScreenAction, LockScreenViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LockScreenViewModel, LockScreenViewState> {
        override fun create(initialState: LockScreenViewState): LockScreenViewModel
    }

    companion object : MavericksViewModelFactory<LockScreenViewModel, LockScreenViewState> by ViewModelFactoryDelegate(LockScreenViewModel::class.java)

    /**
     * Built from the configuration in the initial state before init runs, since properties are set
     * in declaration order.
     */
    private val biometricHelper = biometricHelperFactory.create(initialState.lockScreenConfiguration)

    init {
        /**
         * Runs first, before any key state is read below.
         */
        lockScreenKeysMigrator.migrateIfNeeded()
        val configuration = initialState.lockScreenConfiguration
        /**
         * Example: a system key that exists but is no longer valid sets this to true; no key at
         * all leaves it false.
         */
        val isBiometricKeyInvalidated = biometricHelper.hasSystemKey && !biometricHelper.isSystemKeyValid
        // Biometrics need a secure lock screen: without one they were turned off on the device
        val canUseBiometricAuth = configuration.mode == LockScreenMode.VERIFY &&
                keyguardManager.isDeviceSecure &&
                !isBiometricKeyInvalidated &&
                biometricHelper.isSystemAuthEnabledAndValid
        /**
         * showBiometricPromptAutomatically is never true without canUseBiometricAuth, which itself
         * holds only in VERIFY mode.
         */
        setState {
            copy(
                    canUseBiometricAuth = canUseBiometricAuth,
                    showBiometricPromptAutomatically = canUseBiometricAuth && configuration.autoStartBiometric,
                    isBiometricKeyInvalidated = isBiometricKeyInvalidated,
            )
        }
        /**
         * The key is disabled and the message is posted once, at creation; the state keeps the
         * flag.
         */
        if (isBiometricKeyInvalidated) {
            biometricHelper.disableAuthentication()
            _viewEvents.post(LockScreenViewEvent.ShowBiometricKeyInvalidatedMessage)
        }
    }

    override fun handle(action: LockScreenAction) {
        when (action) {
            is LockScreenAction.PinCodeEntered -> onPinCodeEntered(action.value)
            is LockScreenAction.ShowBiometricPrompt -> showBiometricPrompt(action)
            // Only posts the event; the fragment answers it with a ShowBiometricPrompt action
            // carrying its activity.
            LockScreenAction.OnUIReady -> withState { state ->
                if (state.showBiometricPromptAutomatically) {
                    _viewEvents.post(LockScreenViewEvent.ShowBiometricPromptAutomatically)
                }
            }
        }
    }

    private fun onPinCodeEntered(code: String) = withState { state ->
        val configuration = state.lockScreenConfiguration
        when (configuration.mode) {
            LockScreenMode.CREATE -> {
                val pinCodeState = state.pinCodeState
                when {
                    // Example with needsNewCodeValidation: typing 1234 stores
                    // FirstCodeEntered(1234) and clears the view. Typing 1234 again creates the
                    // code. Typing 1243 instead resets to Idle and clears with confirmationFailed,
                    // so the user starts again from the first entry.
                    pinCodeState is PinCodeState.FirstCodeEntered && pinCodeState.pinCode == code -> createPinCode(code)
                    pinCodeState is PinCodeState.FirstCodeEntered -> {
                        setState { copy(pinCodeState = PinCodeState.Idle) }
                        _viewEvents.post(LockScreenViewEvent.ClearPinCode(confirmationFailed = true))
                    }
                    // Without validation the first code typed is saved at once.
                    configuration.needsNewCodeValidation -> {
                        setState { copy(pinCodeState = PinCodeState.FirstCodeEntered(code)) }
                        _viewEvents.post(LockScreenViewEvent.ClearPinCode(confirmationFailed = false))
                    }
                    else -> createPinCode(code)
                }
            }
            LockScreenMode.VERIFY -> {
                // A wrong code only posts a failure; nothing here counts or limits attempts.
                if (pinCodeHelper.verifyPinCode(code)) {
                    _viewEvents.post(LockScreenViewEvent.AuthSuccessful(AuthMethod.PIN_CODE))
                } else {
                    _viewEvents.post(LockScreenViewEvent.AuthFailure(AuthMethod.PIN_CODE))
                }
            }
        }
    }

    /**
     * The code is encrypted and saved before CodeCreationComplete is posted.
     */
    private fun createPinCode(code: String) {
        pinCodeHelper.createPinCode(code)
        _viewEvents.post(LockScreenViewEvent.CodeCreationComplete)
    }

    private fun showBiometricPrompt(action: LockScreenAction.ShowBiometricPrompt) {
        // Each request starts a new collection of the authenticate flow; every emitted result
        // posts a success or a failure event.
        viewModelScope.launch {
            biometricHelper.authenticate(action.callingActivity)
                    .catch { error ->
                        if (error is KeyPermanentlyInvalidatedException) {
                            biometricHelper.disableAuthentication()
                            setState { copy(canUseBiometricAuth = false, isBiometricKeyInvalidated = true) }
                            _viewEvents.post(LockScreenViewEvent.ShowBiometricKeyInvalidatedMessage)
                        } else {
                            _viewEvents.post(LockScreenViewEvent.AuthError(AuthMethod.BIOMETRICS, error))
                        }
                    }
                    .collect { success ->
                        val event = if (success) {
                            LockScreenViewEvent.AuthSuccessful(AuthMethod.BIOMETRICS)
                        } else {
                            LockScreenViewEvent.AuthFailure(AuthMethod.BIOMETRICS)
                        }
                        _viewEvents.post(event)
                    }
        }
    }
}
