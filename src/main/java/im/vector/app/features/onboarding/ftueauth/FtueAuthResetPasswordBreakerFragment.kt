/*
 * Waits while the user follows the reset link sent to the email in its argument. The primary
 * button tells the view model the mail was confirmed, and FtueAuthVariant answers
 * OnResetPasswordBreakerConfirmed with a prompt for the new password. The secondary button asks
 * for the email to be sent again. The fragment keeps no state beyond its argument.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.GuidedLayoutBinding
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.themes.ThemeProvider
import kotlinx.parcelize.Parcelize
import resources.R
import javax.inject.Inject

/**
 * Built by FtueAuthVariant from the email of OnResetPasswordEmailConfirmationSent and read back
 * through `by args()`.
 */
@Parcelize
data class FtueAuthResetPasswordBreakerArgument(val email: String) : Parcelable

/** Tells the user to open the link of the reset email, then to come back and choose the new password. */
@AndroidEntryPoint
class FtueAuthResetPasswordBreakerFragment : AbstractFtueAuthFragment<GuidedLayoutBinding>() {

    @Inject lateinit var themeProvider: ThemeProvider

    private val params: FtueAuthResetPasswordBreakerArgument by args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = GuidedLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon follows the current theme, with the dark variant on dark themes.
        views.icon.setImageResource(if (themeProvider.isLightTheme()) R.drawable.ic_email else R.drawable.ic_email_dark)
        views.titleText.text = getString(R.string.ftue_auth_reset_password_breaker_title)
        // The email from the argument fills the body text, so the user sees where the link was
        // sent.
        views.bodyText.text = getString(R.string.ftue_auth_email_verification_subtitle, params.email)
        views.primaryButton.setText(R.string.ftue_auth_reset_password_breaker_confirm)
        views.secondaryButton.setText(R.string.ftue_auth_email_resend_email)
        views.primaryButton.setOnClickListener { viewModel.handle(OnboardingAction.ResetPasswordMailConfirmed) }
        views.secondaryButton.setOnClickListener { viewModel.handle(OnboardingAction.ResendResetPassword) }
    }
}
