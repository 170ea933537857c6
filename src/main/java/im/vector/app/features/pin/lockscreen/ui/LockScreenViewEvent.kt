package im.vector.app.features.pin.lockscreen.ui

sealed class LockScreenViewEvent {
    /** The new PIN code was typed once: clear it for its confirmation, or after a confirmation that did not match. */
    data class ClearPinCode(val confirmationFailed: Boolean) : LockScreenViewEvent()
    object CodeCreationComplete : LockScreenViewEvent()
    data class AuthSuccessful(val method: AuthMethod) : LockScreenViewEvent()
    data class AuthFailure(val method: AuthMethod) : LockScreenViewEvent()
    data class AuthError(val method: AuthMethod, val throwable: Throwable) : LockScreenViewEvent()
    object ShowBiometricKeyInvalidatedMessage : LockScreenViewEvent()
    object ShowBiometricPromptAutomatically : LockScreenViewEvent()
}

enum class AuthMethod {
    PIN_CODE,
    BIOMETRICS
}
