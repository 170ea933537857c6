/*
 * Shows a registration captcha in a web view and hands the value it returns to the view model as a
 * CaptchaDone register action. The site key arrives as the fragment argument. The homeserver's
 * upstream URL is read once from the current state when the view is created, so a later change of
 * server does not reach the web view.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.WebProgressBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.RegisterAction
import kotlinx.parcelize.Parcelize
import resources.R
import javax.inject.Inject

/**
 * Built by FtueAuthVariant from the ReCaptcha stage's public key and put into the fragment's
 * arguments under Mavericks.KEY_ARG, where `by args()` reads it.
 */
@Parcelize
data class FtueAuthLegacyStyleCaptchaFragmentArgument(val siteKey: String) : Parcelable

/** The captcha stage of the sign up, in the layout of the screens before the combined forms. */
@AndroidEntryPoint
class FtueAuthLegacyStyleCaptchaFragment : AbstractFtueAuthFragment<WebProgressBinding>() {

    @Inject lateinit var captchaWebview: CaptchaWebview

    private val params: FtueAuthLegacyStyleCaptchaFragmentArgument by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebProgressBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.textView.setText(R.string.auth_recaptcha_message)
        withState(viewModel) { state ->
            captchaWebview.setupWebView(views.webView, views.progressBar, params.siteKey, state.selectedHomeserver.upstreamUrl) {
                // The value that CaptchaWebview passes to its callback is posted as the captcha
                // response; the view model decides the next stage.
                viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.CaptchaDone(it)))
            }
        }
    }
}
