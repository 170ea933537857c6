/*
 * Shows the captcha stage of the sign up. It sets the title and hands the web view, the site key
 * from its arguments and the homeserver's upstream url to CaptchaWebview, then posts the captcha
 * answer to the view model as a registration action.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.WebViewBinding2
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.RegisterAction
import kotlinx.parcelize.Parcelize
import resources.R
import javax.inject.Inject

/**
 * Carries the site key that the captcha page needs into the fragment's arguments.
 */
@Parcelize
data class FtueAuthCaptchaFragmentArgument(val siteKey: String) : Parcelable

/** The captcha stage of the sign up. */
@AndroidEntryPoint
class FtueAuthCaptchaFragment : AbstractFtueAuthFragment<WebViewBinding2>() {

    @Inject lateinit var captchaWebview: CaptchaWebview

    private val params: FtueAuthCaptchaFragmentArgument by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.title.setText(R.string.ftue_auth_captcha_title)
        // The state is read only once, when the view is created, so later changes to the
        // homeserver url don't reload the page.
        withState(viewModel) { state ->
            captchaWebview.setupWebView(views.webView, views.progress, params.siteKey, state.selectedHomeserver.upstreamUrl) {
                viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.CaptchaDone(it)))
            }
        }
    }
}
