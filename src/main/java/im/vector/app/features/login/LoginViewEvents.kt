package im.vector.app.features.login

import org.gallarel.android.sdk.api.auth.registration.Stage

/** What the [LoginViewModel] tells the login screens, once each. */
sealed class LoginViewEvents {
    data class Failure(val throwable: Throwable) : LoginViewEvents()
    object OutdatedHomeserver : LoginViewEvents()

    /** The homeserver answered: the screens go on with the sign in or the sign up. */
    object OnLoginFlowRetrieved : LoginViewEvents()
    data class OnSignModeSelected(val signMode: SignMode) : LoginViewEvents()

    data class RegistrationStage(val stage: Stage) : LoginViewEvents()

    /** The homeserver's own web page signs in or up. */
    object OpenWebLogin : LoginViewEvents()

    object OnLoginSuccess : LoginViewEvents()
}
