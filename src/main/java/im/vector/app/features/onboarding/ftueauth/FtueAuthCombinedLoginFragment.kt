/*
 * Shows the sign-in form for the homeserver in the view model's state, checks both fields locally
 * and sends a Login action to the shared view model. Clicks go to submit, forgotPassword or a
 * posted view event. updateWithState receives each OnboardingViewState. It decides from the
 * server's login types which inputs show, and it disables the button while loading. Server
 * failures come back through onError, which puts each error under the field it concerns and passes
 * the rest to the base class.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.LoginFormBinding
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.VectorFeatures
import im.vector.app.features.login.qr.QrCodeLoginActivity
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.OnboardingViewEvents
import im.vector.app.features.onboarding.OnboardingViewState
import resources.R
import util.toReducedUrl
import javax.inject.Inject

/** Signs in with a user name and a password on the selected homeserver. */
@AndroidEntryPoint
class FtueAuthCombinedLoginFragment : AbstractFtueAuthFragment<LoginFormBinding>() {

    @Inject lateinit var loginFieldsValidation: LoginFieldsValidation
    @Inject lateinit var loginErrorParser: LoginErrorParser
    @Inject lateinit var vectorFeatures: VectorFeatures

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = LoginFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.logoImage.setImageResource(R.drawable.element_logo_green)
        views.titleText.setText(R.string.ftue_auth_welcome_back_title)
        views.registerButton.setText(R.string.ftue_auth_edit_server)
        // Edit server only posts a view event. FtueAuthVariant turns EditServerSelection into the
        // server URL form on the back stack.
        views.registerButton.setOnClickListener { viewModel.handle(OnboardingAction.PostViewEvent(OnboardingViewEvents.EditServerSelection)) }
        views.loginButton.setOnClickListener { submit() }
        views.forgotPasswordText.setOnClickListener { forgotPassword() }
        // The social row gets a single entry, the QR code sign-in, which opens
        // QrCodeLoginActivity. Whether the row shows at all is decided in updateWithState.
        views.socialLoginButtons.render(listOf(getString(R.string.login_scan_qr_code) to { startActivity(QrCodeLoginActivity.newIntent(requireContext())) }))
        // Any focus change on a field clears that field's error, so a message from the last submit
        // does not linger while the user edits.
        views.usernameInput.setOnFocusChangeListener { _, _ -> views.usernameLayout.error = null }
        views.passwordInput.setOnFocusChangeListener { _, _ -> views.passwordLayout.error = null }
    }

    private fun submit() {
        // Errors from an earlier attempt are cleared first, so only the problems of this attempt
        // are shown.
        cleanupUi()
        // The validator's callbacks are chained: each field's error goes under its own layout, and
        // the Login action is sent only from onValid, with the values it hands back.
        loginFieldsValidation.validate(views.usernameInput.text.toString(), views.passwordInput.text.toString())
                .onUsernameOrIdError { views.usernameLayout.error = it }
                .onPasswordError { views.passwordLayout.error = it }
                .onValid { usernameOrId, password ->
                    val initialDeviceName = getString(R.string.login_default_session_public_name)
                    viewModel.handle(OnboardingAction.AuthenticateAction.Login(usernameOrId, password, initialDeviceName))
                }
    }

    private fun forgotPassword() {
        // Asks for an email in a dialog. promptText calls back only with a trimmed, non-blank
        // value, so a blank or cancelled entry sends no ResetPassword.
        promptText(
                requireContext(),
                getString(R.string.ftue_auth_reset_password),
                getString(R.string.login_set_email_hint),
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        ) { viewModel.handle(OnboardingAction.ResetPassword(it)) }
    }

    private fun cleanupUi() {
        views.usernameLayout.error = null
        views.passwordLayout.error = null
    }

    override fun onError(throwable: Throwable) {
        // The typed password is passed to the parser with the failure. Failures it reports as
        // unknown go to the base handler, and the others go under the username or password field.
        loginErrorParser.parse(throwable, views.passwordInput.text.toString())
                .onUnknown { super.onError(it) }
                .onUsernameOrIdError { views.usernameLayout.error = it }
                .onPasswordError { views.passwordLayout.error = it }
    }

    override fun updateWithState(state: OnboardingViewState) {
        val server = state.selectedHomeserver
        views.descriptionText.text = getString(R.string.ftue_auth_sign_in_choose_server_header)
        views.infoText.text = (server.userFacingUrl ?: viewModel.defaultHomeserverUrl).toReducedUrl()
        // An empty list of login types counts as password support, so the form still shows when
        // the server lists no types. With the types ["m.login.qrcode"], the three password views
        // hide and only the QR row shows.
        val passwordSupported = server.supportedLoginTypes.isEmpty() || LOGIN_TYPE_PASSWORD in server.supportedLoginTypes
        views.usernameLayout.isVisible = passwordSupported
        views.passwordLayout.isVisible = passwordSupported
        views.forgotPasswordText.isVisible = passwordSupported
        views.socialLoginButtons.isVisible = LOGIN_TYPE_QR_CODE in server.supportedLoginTypes
        // The button stays disabled while a request runs, so a second tap cannot send a second
        // Login.
        views.loginButton.isEnabled = !state.isLoading
    }

    private companion object {
        const val LOGIN_TYPE_PASSWORD = "m.login.password"
        const val LOGIN_TYPE_QR_CODE = "m.login.qrcode"
    }
}
