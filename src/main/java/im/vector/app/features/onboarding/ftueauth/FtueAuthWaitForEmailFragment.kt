/*
 * Shows the screen that waits for the user to confirm the email address given during sign up,
 * built from the address in its argument. Both ways out go through the shared onboarding view
 * model as post-register actions. Each time the screen comes to the front, it asks for the
 * validation to be checked. The button asks for an email to be sent again to the same address.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ProgressCardBinding
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.RegisterAction
import im.vector.app.features.themes.ThemeProvider
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.auth.registration.RegisterThreePid
import resources.R
import javax.inject.Inject

/**
 * Carries the address to show in the message and to resend to. It is parcelled so that it can
 * travel in the fragment's arguments.
 */
@Parcelize
data class FtueAuthWaitForEmailFragmentArgument(val email: String) : Parcelable

/**
 * Waits, once the validation email is sent, for its link to be opened: it asks the homeserver
 * again every few seconds while it is shown.
 */
@AndroidEntryPoint
class FtueAuthWaitForEmailFragment : AbstractFtueAuthFragment<ProgressCardBinding>() {

    @Inject lateinit var themeProvider: ThemeProvider

    private val params: FtueAuthWaitForEmailFragmentArgument by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ProgressCardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the icon that matches the light or dark theme.
        views.image.setImageResource(if (themeProvider.isLightTheme()) R.drawable.ic_email else R.drawable.ic_email_dark)
        views.titleText.setText(R.string.ftue_auth_email_verification_title)
        views.messageText.text = getString(R.string.ftue_auth_email_verification_subtitle, params.email)
        views.actionButton.setText(R.string.ftue_auth_email_resend_email)
        views.actionButton.setOnClickListener {
            viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.AddThreePid(RegisterThreePid.Email(params.email))))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first one, so coming back to the screen
        // starts another check. delayMillis = 0 asks for that check without waiting.
        viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.CheckIfEmailHasBeenValidated(delayMillis = 0)))
    }
}
