package im.vector.app.features.login

import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import app.ui.binding.ItemActionsBinding
import app.ui.binding.RecyclerListBinding
import app.ui.binding.ScrollableFormBinding
import app.ui.binding.WebViewBinding2
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.login.terms.LoginTermsFragment
import im.vector.app.features.onboarding.firstItem
import im.vector.app.features.onboarding.sendJs
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login screens, by their intent: nothing in the app opens them (the onboarding took their place;
 * the soft logout extends the activity). The splash, the server form, the web login, whose redirect signs in;
 * the sign up with the captcha and terms stages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class LoginActivityTest {
    private val home = SdkHome()

    @After fun stop() = home.stop()

    private inline fun <reified F : Fragment> LoginActivity.shown(): View =
            eventually { supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed }?.view }

    @Test
    fun signInGoesThroughTheServerFormToTheWebLoginWhoseRedirectSignsIn() {
        val token = runBlocking { (home.register("finn") as DefaultSession).loginService().getLoginToken() }
        val controller = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(home.app)).setup()
        val activity = controller.get()
        ItemActionsBinding.bind(activity.shown<LoginSplashFragment>()).secondButton.performClick()
        // The form offers the homeserver the settings name.
        ScrollableFormBinding.bind(activity.shown<LoginServerUrlFormFragment>()).submitButton.performClick()
        activity.shown<LoginWebFragment>()
        controller.newIntent(LoginActivity.redirectIntent(home.app, Uri.parse("${SSORedirectRouterActivity.VECTOR_REDIRECT_URL}?loginToken=$token")))
        eventually { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } }
    }

    @Test
    fun signUpPassesTheCaptchaAndTheTermsThenGoesHome() {
        synchronized(home.server.state) { home.server.state.registrationFlows = listOf(listOf("m.login.recaptcha", "m.login.terms")) }
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(home.app)).setup().get()
        ItemActionsBinding.bind(activity.shown<LoginSplashFragment>()).firstButton.performClick()
        ScrollableFormBinding.bind(activity.shown<LoginServerUrlFormFragment>()).submitButton.performClick()
        WebViewBinding2.bind(activity.shown<LoginCaptchaFragment>()).webView.sendJs("""{"action":"verifyCallback","response":"captcha-answer"}""")
        val terms = RecyclerListBinding.bind(activity.shown<LoginTermsFragment>())
        terms.recyclerView.firstItem().findViewById<CheckBox>(resources.R.id.policyCheckBox).performClick()
        terms.firstButton.performClick()
        eventually { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } }
    }
}
