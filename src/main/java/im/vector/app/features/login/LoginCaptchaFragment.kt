/*
 * Shows the sign-up captcha in a web view. The web view is built from the site key in the
 * fragment's arguments and the homeserver url in the login state. The captcha response goes to the
 * login view model, which submits it as the next registration step.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.WebViewBinding2
import assets.AssetReader
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.ftueauth.CaptchaWebview
import resources.R
import javax.inject.Inject

/** The captcha stage of the sign up. */
@AndroidEntryPoint
class LoginCaptchaFragment : AbstractLoginFragment<WebViewBinding2>() {

    @Inject lateinit var assetReader: AssetReader

    private val params: LoginCaptchaFragmentArgument by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.auth_recaptcha_message)
        // withState reads the state once here, so the page keeps the homeserver url that was
        // current when the view was created.
        withState(loginViewModel) { state ->
            CaptchaWebview(assetReader).setupWebView(views.webView, views.progress, params.siteKey, state.homeServerUrl) {
                loginViewModel.handle(LoginAction.CaptchaDone(it))
            }
        }
    }
}
