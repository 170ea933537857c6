/*
 * Lists the requests the login screens send to LoginViewModel: choosing the sign mode and the
 * homeserver, finishing the captcha and the terms, completing a web or token login, and starting
 * over.
 */
package im.vector.app.features.login

import org.gallarel.android.sdk.api.auth.data.Credentials
import platform.SpaceIntent

/** What the login screens ask the [LoginViewModel] to do. */
sealed interface LoginAction : SpaceIntent {
    data class UpdateSignMode(val signMode: SignMode) : LoginAction
    data class UpdateHomeServer(val homeServerUrl: String) : LoginAction
    data class CaptchaDone(val captchaResponse: String) : LoginAction
    object AcceptTerms : LoginAction
    data class WebLoginSuccess(val credentials: Credentials) : LoginAction
    data class LoginWithToken(val loginToken: String) : LoginAction
    object ResetLogin : LoginAction
}
