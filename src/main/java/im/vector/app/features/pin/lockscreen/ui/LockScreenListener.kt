package im.vector.app.features.pin.lockscreen.ui

/** What the screen that shows [LockScreenFragment] hears of it. */
interface LockScreenListener {
    fun onAuthenticationSuccess(authMethod: AuthMethod) = Unit
    fun onAuthenticationFailure(authMethod: AuthMethod) = Unit
    fun onAuthenticationError(authMethod: AuthMethod, throwable: Throwable) = Unit
    fun onPinCodeCreated() = Unit
    fun onNewCodeValidationFailed() = Unit
    fun onBiometricKeyInvalidated() = Unit
}
