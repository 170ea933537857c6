/*
 * Hosts the login fragments in one container and moves between them on the view model's events. It
 * watches the loading state to show the progress bar, and handles a login token from a redirect
 * intent, both at first creation and on a new intent. On success it opens the home screen.
 * Subclasses may change the first fragment and the event handling.
 */
package im.vector.app.features.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.ui.binding.CoordinatorBinding2
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.login.terms.LoginTermsFragment
import im.vector.app.features.login.terms.LoginTermsFragmentArgument
import im.vector.app.features.login.terms.toLocalizedLoginTerms
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.registration.Stage
import resources.R

/**
 * The login screens of the app before the onboarding: the homeserver, then the sign in on its web
 * page, or the sign up with its captcha and terms. The soft logout runs on the same screens.
 */
@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity<CoordinatorBinding2>() {

    /**
     * Shared with the fragments, which read it as an activity view model.
     */
    protected val loginViewModel: LoginViewModel by viewModel()

    override fun getBinding() = CoordinatorBinding2.inflate(layoutInflater)

    protected val containerId: Int
        get() = views.fragmentContainer.id

    override fun initUiAndData() {
        // Runs only on first creation; after a recreation the fragment manager restores the
        // existing fragments, and the redirect was already handled.
        if (isFirstCreation()) {
            addFirstFragment()
        }
        lifecycleScope.launch {
            // distinctUntilChanged touches the progress bar only when the loading flag changes.
            loginViewModel.stateFlow.map { it.isLoading }.distinctUntilChanged().collect { views.progressBar.isVisible = it }
        }
        loginViewModel.observeViewEvents { handleLoginViewEvents(it) }
        if (isFirstCreation()) {
            handleRedirect(intent)
        }
    }

    protected open fun addFirstFragment() {
        supportFragmentManager.commit { replace(containerId, LoginSplashFragment::class.java, null) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With FLAG_ACTIVITY_SINGLE_TOP, a redirect to a running instance arrives here instead of
        // starting a new activity.
        handleRedirect(intent)
    }

    private fun handleRedirect(intent: Intent?) {
        // A data URI such as ...?loginToken=abc sends LoginWithToken("abc"); with no data or no
        // parameter, nothing happens.
        intent?.data?.getQueryParameter(LOGIN_TOKEN_PARAMETER_NAME)?.let { loginViewModel.handle(LoginAction.LoginWithToken(it)) }
    }

    protected open fun handleLoginViewEvents(event: LoginViewEvents) {
        when (event) {
            is LoginViewEvents.OnSignModeSelected -> addToBackstack(LoginServerUrlFormFragment::class.java)
            LoginViewEvents.OnLoginFlowRetrieved -> Unit
            // Web login, and any registration stage other than ReCaptcha or Terms, use the web
            // page. ReCaptcha passes its public key, and Terms passes its localized policies.
            LoginViewEvents.OpenWebLogin -> addToBackstack(LoginWebFragment::class.java)
            is LoginViewEvents.RegistrationStage -> when (val stage = event.stage) {
                is Stage.ReCaptcha -> addToBackstack(LoginCaptchaFragment::class.java, LoginCaptchaFragmentArgument(stage.publicKey))
                is Stage.Terms -> addToBackstack(LoginTermsFragment::class.java, LoginTermsFragmentArgument(stage.policies.toLocalizedLoginTerms()))
                else -> addToBackstack(LoginWebFragment::class.java)
            }
            LoginViewEvents.OutdatedHomeserver -> MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.login_error_outdated_homeserver_title)
                    .setMessage(R.string.login_error_outdated_homeserver_warning_content)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            LoginViewEvents.OnLoginSuccess -> {
                // finish removes the login from the back stack, so pressing back does not return
                // to it.
                startActivity(HomeActivity.newIntent(this, firstStartMainActivity = false))
                finish()
            }
            // Each screen shows the failures of what it asked.
            is LoginViewEvents.Failure -> Unit
        }
    }

    /**
     * Each screen replaces the current one and is pushed under its class name, so back returns to
     * the previous screen. Args travel under Mavericks.KEY_ARG, where Mavericks fragments read
     * them.
     */
    protected fun addToBackstack(fragmentClass: Class<out Fragment>, args: Parcelable? = null) {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(containerId, fragmentClass, args?.let { Bundle().apply { putParcelable(Mavericks.KEY_ARG, it) } }, fragmentClass.name)
            addToBackStack(fragmentClass.name)
        }
    }

    companion object {
        const val LOGIN_TOKEN_PARAMETER_NAME = "loginToken"

        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        /** Brings the login back with the data of a redirect, which holds the login token. */
        fun redirectIntent(context: Context, data: Uri?): Intent =
                Intent(context, LoginActivity::class.java).apply {
                    setData(data)
                    // CLEAR_TOP with SINGLE_TOP brings back an existing login activity, closes the
                    // activities above it, and delivers the intent to onNewIntent.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
    }
}
