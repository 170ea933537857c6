/*
 * Shows the sign-up form for the selected homeserver and checks only that both fields are filled.
 * It then sends a Register action with the default session name to the shared view model. The user
 * name is typed into emailInput, whose layout gets the username hint. onError maps an invalid user
 * name and the server's weak-password code to the two fields. updateWithState fills the footer and
 * the helper text from the server in the state.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.AppConfig
import app.ui.binding.TextInputFormBinding2
import dagger.hilt.android.AndroidEntryPoint
import org.gallarel.android.sdk.api.failure.isInvalidUsername
import org.gallarel.android.sdk.api.failure.Failure
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.OnboardingViewEvents
import im.vector.app.features.onboarding.OnboardingViewState
import resources.R
import util.toReducedUrl
import javax.inject.Inject

/** Creates an account with a user name and a password on the selected homeserver. */
@AndroidEntryPoint
class FtueAuthCombinedRegisterFragment : AbstractFtueAuthFragment<TextInputFormBinding2>() {

    @Inject lateinit var homeServerLocalConfig: AppConfig

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = TextInputFormBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.ftue_auth_create_account_title)
        views.emailLayout.setHint(R.string.ftue_auth_create_account_username_entry_title)
        views.passwordLayout.setHint(R.string.ftue_auth_create_account_password_entry_title)
        views.submitButton.setOnClickListener { submit() }
        // Tapping the footer, which names the server, posts the same EditServerSelection event as
        // the sign-in screen, so FtueAuthVariant opens the server URL form.
        views.footerText.setOnClickListener { viewModel.handle(OnboardingAction.PostViewEvent(OnboardingViewEvents.EditServerSelection)) }
    }

    private fun submit() {
        views.emailLayout.error = null
        views.passwordLayout.error = null
        // The user name is trimmed but the password is not, so spaces in a password are kept. An
        // empty user name is reported before an empty password, and at most one error shows per
        // submit.
        val login = views.emailInput.text.toString().trim()
        val password = views.passwordInput.text.toString()
        when {
            login.isEmpty() -> views.emailLayout.error = getString(R.string.error_empty_field_choose_user_name)
            password.isEmpty() -> views.passwordLayout.error = getString(R.string.error_empty_field_choose_password)
            else -> viewModel.handle(
                    OnboardingAction.AuthenticateAction.Register(login, password, getString(R.string.login_default_session_public_name))
            )
        }
    }

    override fun onError(throwable: Throwable) {
        when {
            // A server error with the code M_WEAK_PASSWORD goes under the password field. Any
            // other failure, including other server errors, goes to the base class.
            throwable.isInvalidUsername() -> views.emailLayout.error = throwable.localizedMessage ?: getString(R.string.unknown_error)
            (throwable as? Failure.ServerError)?.error?.code == WEAK_PASSWORD -> views.passwordLayout.error = throwable.localizedMessage ?: getString(R.string.unknown_error)
            else -> super.onError(throwable)
        }
    }

    override fun updateWithState(state: OnboardingViewState) {
        // The server's user-facing URL, or the app's default when it has none, in reduced form. It
        // is compared below with the reduced default URL.
        val server = (state.selectedHomeserver.userFacingUrl ?: viewModel.defaultHomeserverUrl).toReducedUrl()
        views.footerText.text = getString(R.string.ftue_auth_create_account_choose_server_header, server)
        // The account's full id, as it will read once created: on the app's own homeserver, its configured server name.
        val serverName = if (server == viewModel.defaultHomeserverUrl.toReducedUrl()) homeServerLocalConfig.homeServerName else server
        views.emailLayout.helperText = getString(R.string.ftue_auth_create_account_username_entry_footer, serverName)
        // The button stays disabled while a request runs, so a second tap cannot send a second
        // Register.
        views.submitButton.isEnabled = !state.isLoading
    }

    private companion object {
        const val WEAK_PASSWORD = "M_WEAK_PASSWORD"
    }
}
