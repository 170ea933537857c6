/*
 * Drives the onboarding under Robolectric against the homeserver that SdkHome runs, clicking the
 * real views through their view bindings and waiting with eventually until each next screen is
 * resumed. openSheet gets from the splash to the homeserver bottom sheet, signUp goes on from
 * there through the use-case choice to a submitted sign-up form, answerPrompt fills one-field
 * dialogs, and opensHome waits for HomeActivity to start. Tests change the server's state under
 * its lock before the activity runs, and replace the app graph's feature flags before the activity
 * is built. Web screens are answered through sendJs, which hands the web view's client the js: URL
 * a page would open.
 */
package im.vector.app.features.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.binding.ActionPanelBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonPairBinding
import app.ui.binding.ChoiceRadioBinding
import app.ui.binding.ComposerRowsBinding
import app.ui.binding.GuidedLayoutBinding
import app.ui.binding.InputFormBinding
import app.ui.binding.LoginFormBinding
import app.ui.binding.LoginFormBinding2
import app.ui.binding.OnboardingBinding
import app.ui.binding.ScrollLayoutBinding
import app.ui.binding.TabsPagerBinding
import app.ui.binding.TextFormBinding
import app.ui.binding.TextInputFormBinding2
import app.ui.binding.ToolbarRecyclerBinding
import app.ui.binding.WebProgressBinding
import app.ui.binding.WebViewBinding2
import app.ui.binding.WebViewScreenBinding
import com.calbenex.app.features.walletconnect.EditHomeServerBottomSheet
import com.calbenex.app.features.walletconnect.EditUserNameBottomSheet
import com.calbenex.app.features.walletconnect.SelectWalletActivity
import com.calbenex.app.features.walletconnect.SelectWalletNoticeBottomSheet
import com.calbenex.app.features.walletconnect.WalletConnectHelper
import com.squareup.moshi.Moshi
import homeserver.ThreePidRecord
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.VectorFeatures
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.login.SSORedirectRouterActivity
import im.vector.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthSplashFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthWebFragment
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment
import im.vector.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.eventually
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.net.URL

/** The onboarding as the app starts it with no session: the splash, the home server sheet, then sign-up, sign-in or the wallet login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class) // its graph is made once the settings name the homeserver stand-in
class OnboardingActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own home with its own server
     * and state.
     */
    private val home = SdkHome()

    /**
     * Stops the home after every test, whether it passed or failed.
     */
    @After fun stop() = home.stop()

    /**
     * Builds the activity through create, start and resume, then presses the splash carousel's
     * second button for the wallet login or its first otherwise; either one opens the homeserver
     * sheet as a child of the splash, whose binding is returned with the controller.
     */
    private fun openSheet(walletLogin: Boolean): Pair<ActivityController<OnboardingActivity>, InputFormBinding> {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // Idling runs the posted fragment transactions; without it the fragment list can still be
        // empty and single would throw.
        idle()
        val splash = controller.get().supportFragmentManager.fragments.single() as FtueAuthSplashCarouselFragment
        val splashViews = TabsPagerBinding.bind(splash.requireView())
        (if (walletLogin) splashViews.secondButton else splashViews.firstButton).button.performClick()
        // Lets the bottom sheet's transaction run, so the splash's child fragment manager holds
        // exactly the sheet.
        idle()
        return controller to InputFormBinding.bind((splash.childFragmentManager.fragments.single() as EditHomeServerBottomSheet).requireView())
    }

    /** Signs up as [name] on a server whose registration asks for [stages]: the form is sent, the stages follow. */
    private fun signUp(name: String, stages: List<String>): OnboardingActivity {
        // One registration flow whose stages come in the given order; like every access to the
        // server's state in this file, it holds the state's lock.
        synchronized(home.server.state) { home.server.state.registrationFlows = listOf(stages) }
        val (controller, sheet) = openSheet(walletLogin = false)
        val activity = controller.get()
        // The sheet's second button goes on to sign-up, whose first screen is the use-case choice.
        sheet.secondButton.button.performClick()
        ChoiceRadioBinding.bind(activity.shown<FtueAuthUseCaseFragment>()).optionOneRadio.performClick()
        val form = TextInputFormBinding2.bind(activity.shown<FtueAuthCombinedRegisterFragment>())
        // The user name goes in the field bound as emailInput; the password is made from it, so a
        // name n signs up with pass-n.
        form.emailInput.setText(name)
        form.passwordInput.setText("pass-$name")
        form.submitButton.performClick()
        // The activity is returned as soon as the form is submitted; callers wait for the next
        // screen with shown.
        return activity
    }

    /** The screen of the onboarding once it is the one shown. */
    private inline fun <reified F : Fragment> OnboardingActivity.shown(): View =
            eventually { supportFragmentManager.fragments.lastOrNull { it is F && it.isResumed }?.view }

    /**
     * Polls the intents the activity started until one targets HomeActivity; each intent read is
     * taken off the shadow's queue, so intents started earlier are passed over.
     */
    private fun OnboardingActivity.opensHome() = eventually { shadowOf(this).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } }

    /** Types [text] in the dialog that asks for one value, and confirms. */
    private fun answerPrompt(text: String) {
        // Waits for the latest dialog to be a showing AlertDialog, since the prompt may be posted
        // after the click that asks for it.
        val dialog = eventually { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Flattens the view tree depth first, each view before its children, so the dialog's input
        // is found wherever it sits.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // single fails the test if the dialog has no text field or more than one.
        dialog.window!!.decorView.all().filterIsInstance<EditText>().single().setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun createAccountGoesThroughTheUseCaseAndTheServerToTheProfilePicture() {
        val (controller, sheet) = openSheet(walletLogin = false)
        val activity = controller.get()
        sheet.secondButton.button.performClick()
        ChoiceRadioBinding.bind(activity.shown<FtueAuthUseCaseFragment>()).optionOneRadio.performClick()
        // The register form's footer opens the server URL form.
        TextInputFormBinding2.bind(activity.shown<FtueAuthCombinedRegisterFragment>()).footerText.performClick()
        // The server form offers the server the settings name; continuing keeps it.
        OnboardingBinding.bind(activity.shown<FtueAuthServerUrlFormFragment>()).continue_button.performClick()
        // Continuing on the server form brings the register form back, where the account is then
        // filled in.
        val form = TextInputFormBinding2.bind(activity.shown<FtueAuthCombinedRegisterFragment>())
        form.emailInput.setText("dora")
        form.passwordInput.setText("pass-dora")
        form.submitButton.performClick()
        // The profile picture screen's second button moves on, after which HomeActivity must
        // start.
        ScrollLayoutBinding.bind(activity.shown<FtueAuthChooseProfilePictureFragment>()).secondButton.performClick()
        activity.opensHome()
        // Looks the new account up in the server's state, under the state's lock.
        synchronized(home.server.state) { home.server.state.account("@dora:localhost") }
    }

    @Test
    fun signUpPassesTheTermsTheEmailThePhoneAndTheCaptchaStagesOfTheServersFlowThenGoesHome() {
        // The stages are met in list order: terms, email, phone, then captcha.
        val activity = signUp("gina", listOf("m.login.terms", "m.login.email.identity", "m.login.msisdn", "m.login.recaptcha"))
        val terms = ToolbarRecyclerBinding.bind(activity.shown<FtueAuthTermsFragment>())
        // firstItem lays the terms list out so its first row exists; that row's policy checkbox is
        // ticked before the primary button accepts.
        terms.recyclerView.firstItem().findViewById<CheckBox>(resources.R.id.policyCheckBox).performClick()
        terms.primaryButton.performClick()
        // The email stage asks for the address in a one-field dialog.
        answerPrompt("gina@example.org")
        // Waiting for this screen makes sure the email was requested before its link is read from
        // the server.
        activity.shown<FtueAuthWaitForEmailFragment>()
        URL(home.server.sentMessages("gina@example.org").last()).readText() // the user opens the email's link
        // The screen asks again every few seconds: the clock goes on until it has seen the link opened.
        eventually { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.supportFragmentManager.fragments.lastOrNull { it is FtueAuthPhoneEntryFragment } }
        val phone = TextFormBinding.bind(activity.shown<FtueAuthPhoneEntryFragment>())
        phone.input.setText("07700 900123") // a number without its country code is refused
        phone.button.performClick()
        // The error shown under the field must equal the app's own string resource, compared as
        // text.
        assertEquals(home.app.getString(resources.R.string.login_msisdn_error_not_international), phone.inputLayout.error.toString())
        phone.input.setText("+447700900123")
        phone.button.performClick()
        // The text sent to the number is typed into the code prompt; lastOrNull keeps eventually
        // waiting until the server has sent one.
        answerPrompt(eventually { home.server.sentMessages("+447700900123").lastOrNull() })
        // The captcha page answers with its verifyCallback action and a response value, delivered
        // through sendJs.
        WebViewBinding2.bind(activity.shown<FtueAuthCaptchaFragment>()).webView.sendJs("""{"action":"verifyCallback","response":"captcha-answer"}""")
        ScrollLayoutBinding.bind(activity.shown<FtueAuthChooseProfilePictureFragment>()).secondButton.performClick()
        activity.opensHome()
        // The account ends with two three-pid media, email before msisdn, in the order their
        // stages ran.
        synchronized(home.server.state) { assertEquals(listOf("email", "msisdn"), home.server.state.account("@gina:localhost").threePids.map { it.medium }) }
    }

    @Test
    fun withoutTheCombinedRegisterTheTermsAndCaptchaStagesShowInTheirLegacyStyle() {
        (home.app as CoreTestApplication).graph.common.features = object : VectorFeatures {
            override fun isOnboardingCombinedRegisterEnabled() = false
        }
        val activity = signUp("ivy", listOf("m.login.terms", "m.login.recaptcha"))
        val terms = ButtonPairBinding.bind(activity.shown<FtueAuthLegacyStyleTermsFragment>())
        terms.recyclerView.firstItem().findViewById<CheckBox>(resources.R.id.policyCheckBox).performClick()
        // On the legacy terms screen the first button accepts the ticked policy.
        terms.firstButton.performClick()
        WebProgressBinding.bind(activity.shown<FtueAuthLegacyStyleCaptchaFragment>()).webView.sendJs("""{"action":"verifyCallback","response":"captcha-answer"}""")
        ScrollLayoutBinding.bind(activity.shown<FtueAuthChooseProfilePictureFragment>()).secondButton.performClick()
        activity.opensHome()
    }

    @Test
    fun aStageWithoutAScreenIsDoneOnTheServersSignUpPageWhoseAnswerSignsIn() {
        // A stage with no screen of its own, here example.confirm, sends the app to the server's
        // sign-up web page.
        val activity = signUp("hal", listOf("example.confirm"))
        val web = WebViewScreenBinding.bind(activity.shown<FtueAuthWebFragment>()).webView
        // The loaded page must contain the onRegistered callback that the app listens for.
        assert(URL(shadowOf(web).lastLoadedUrl).readText().contains("matrixRegistration.onRegistered"))
        // What the page's script does: it signs up, the stage's fallback page is confirmed, it signs up again and calls the app.
        fun post(path: String, body: String, type: String = "application/json") = OkHttpClient().newCall(
                Request.Builder().url(home.server.baseUrl + path).post(body.toRequestBody(type.toMediaType())).build()).execute().body!!.string()
        // A register call without auth starts the flow and answers with the session that the next
        // calls carry.
        val session = JSONObject(post("/_matrix/client/v3/register", """{"username":"hal","password":"pass-hal"}""")).getString("session")
        // The stage is completed by posting the session, form-encoded, to its fallback page.
        post("/_matrix/client/v3/auth/example.confirm/fallback/web", "session=$session", "application/x-www-form-urlencoded")
        // Registering again with the session finishes the flow; the answer carries user_id and
        // access_token.
        val account = JSONObject(post("/_matrix/client/v3/register", """{"username":"hal","password":"pass-hal","auth":{"session":"$session"}}"""))
        // The onRegistered message hands the server's address and these credentials to the app,
        // which must then reach the profile picture screen.
        web.sendJs("""{"action":"onRegistered","credentials":{"home_server":"${home.server.baseUrl}","user_id":"${account.getString("user_id")}","access_token":"${account.getString("access_token")}"}}""")
        ScrollLayoutBinding.bind(activity.shown<FtueAuthChooseProfilePictureFragment>()).secondButton.performClick()
        activity.opensHome()
    }

    @Test
    fun aForgottenPasswordIsResetByTheEmailsLinkThenSignsIn() {
        // The account is made straight on the server, without the app.
        runBlocking { home.register("carol") }
        synchronized(home.server.state) {
            // The password reset needs an email three-pid on the account; the record is added
            // under the state's lock.
            home.server.state.account("@carol:localhost").threePids += ThreePidRecord("email", "carol@example.org", 0, 0)
        }
        val (controller, sheet) = openSheet(walletLogin = false)
        val activity = controller.get()
        // Cancelling the sheet leads to the sign-in form instead of sign-up.
        sheet.cancelButton.performClick()
        LoginFormBinding.bind(activity.shown<FtueAuthCombinedLoginFragment>()).forgotPasswordText.performClick()
        // The forgotten-password link asks for the account's email in a prompt.
        answerPrompt("carol@example.org")
        val breaker = GuidedLayoutBinding.bind(activity.shown<FtueAuthResetPasswordBreakerFragment>())
        URL(home.server.sentMessages("carol@example.org").last()).readText() // the user opens the email's link
        // The link is opened before the breaker's primary button is pressed; the new password is
        // then asked for in a prompt.
        breaker.primaryButton.performClick()
        answerPrompt("new-pass")
        // Signing in with the new password must reach HomeActivity.
        val login = LoginFormBinding.bind(activity.shown<FtueAuthCombinedLoginFragment>())
        login.usernameInput.setText("carol")
        login.passwordInput.setText("new-pass")
        login.loginButton.performClick()
        activity.opensHome()
    }

    @Test
    fun aTakenNameAtSignUpShowsTheHomeserversMessageNotTheException() {
        // Registering the name first makes the sign-up's user name taken.
        runBlocking { home.register("dora") }
        signUp("dora", listOf("m.login.dummy"))
        // The error dialog must show the server's message text as it is.
        val dialog = eventually { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("User ID already taken", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aSignUpTappedTwiceAfterAnEmptyNameCreatesTheAccountWithNoErrorDialog() {
        val (controller, sheet) = openSheet(walletLogin = false)
        val activity = controller.get()
        sheet.secondButton.button.performClick()
        ChoiceRadioBinding.bind(activity.shown<FtueAuthUseCaseFragment>()).optionOneRadio.performClick()
        val form = TextInputFormBinding2.bind(activity.shown<FtueAuthCombinedRegisterFragment>())
        // Submitting with an empty name is refused on the form itself, shown as the name field's
        // error.
        form.submitButton.performClick()
        assertEquals(home.app.getString(resources.R.string.error_empty_field_choose_user_name), form.emailLayout.error.toString())
        form.emailInput.setText("hana")
        form.passwordInput.setText("pass-hana")
        // A second tap before the first one's answer sends the request again, which replaces the first.
        form.submitButton.performClick()
        // The button stays enabled after the second tap, so a third can be sent.
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        activity.shown<FtueAuthChooseProfilePictureFragment>()
        // Running what is still posted lets any late failure dialog appear before the check that
        // none is showing.
        idle()
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test
    fun aWrongPasswordAtSignInShowsTheHomeserversMessageUnderThePassword() {
        runBlocking { home.register("carol") }
        val (controller, sheet) = openSheet(walletLogin = false)
        sheet.cancelButton.performClick()
        val login = LoginFormBinding.bind(controller.get().shown<FtueAuthCombinedLoginFragment>())
        login.usernameInput.setText("carol")
        login.passwordInput.setText("wrong-pass")
        login.loginButton.performClick()
        // eventually waits for the server's answer to put its message under the password field.
        assertEquals("Invalid username or password", eventually { login.passwordLayout.error?.toString() })
    }

    @Test
    fun theBrowsersRedirectToTheRouterSignsInWithItsLoginToken() {
        // A login token is asked for from the session of a user already registered; the redirect
        // carries it as loginToken.
        val token = runBlocking { (home.register("erin") as DefaultSession).loginService().getLoginToken() }
        val (controller, sheet) = openSheet(walletLogin = false)
        sheet.cancelButton.performClick()
        // The sign-in form is on screen before the redirect comes.
        controller.get().shown<FtueAuthCombinedLoginFragment>()
        // The browser opens the app's redirect URL, which the manifest gives to the router.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("${SSORedirectRouterActivity.VECTOR_REDIRECT_URL}?loginToken=$token")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The redirect is resolved through the manifest: exactly one activity must handle it, and
        // it must be the router.
        val target = home.app.packageManager.queryIntentActivities(redirect, 0).single().activityInfo
        assertEquals(SSORedirectRouterActivity::class.java.name, target.name)
        // The router is started with the redirect made explicit to the resolved activity.
        val router = Robolectric.buildActivity(SSORedirectRouterActivity::class.java, redirect.setClassName(target.packageName, target.name)).setup().get()
        // The router forwards by starting OnboardingActivity.
        val back = shadowOf(router).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, back.component?.className)
        // The forwarded intent goes to the running onboarding activity as a new intent rather than
        // to a new activity, which must then open home.
        controller.newIntent(back)
        controller.get().opensHome()
    }

    @Test
    fun walletLoginConnectsTheWalletWhichSignsTheNonceAndANewUserNamesThemselvesThenGoesHome() {
        val (controller, sheet) = openSheet(walletLogin = true)
        // The sheet's first button starts the wallet choice.
        sheet.firstButton.button.performClick()
        idle()
        val choice = shadowOf(controller.get()).nextStartedActivity
        assertEquals(SelectWalletActivity::class.java.name, choice.component?.className)
        // A package is installed before SelectWalletActivity is built, so its list has a row to
        // tap.
        shadowOf(home.app.packageManager).installPackage(PackageInfo().apply { packageName = "io.metamask" })
        val select = Robolectric.buildActivity(SelectWalletActivity::class.java, choice).setup().get()
        val installed = select.views.recyclerView
        // Measured and laid out at 1080 by 2000 pixels, as firstItem does, so the first row
        // exists.
        installed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        installed.layout(0, 0, 1080, 2000)
        installed.getChildAt(0).performClick()
        val notice = eventually { select.supportFragmentManager.fragments.filterIsInstance<SelectWalletNoticeBottomSheet>().firstOrNull()?.view }
        // As VectorApplication.onCreate does; the test's application doesn't run it.
        WalletConnectHelper.client = OkHttpClient.Builder().build()
        WalletConnectHelper.moshi = Moshi.Builder().build()
        // Sessions are restored from a file in the app's files directory.
        WalletConnectHelper.restoreStorageFromFile(File(home.app.filesDir, "walletconnect_sessions.json"))
        // The same graph the activity uses, read again at the end for the active session.
        val graph = (home.app as CoreTestApplication).graph
        eventually { graph.sdk.authenticationService.get().getHomeServerConnectionConfig() } // the homeserver the sheet named answered
        // The notice's button starts the connection, once the wait above has found the homeserver
        // config set.
        ComposerRowsBinding.bind(notice).button.performClick()
        // The stand-in wallet approves; the server knows no user of its address, so the app asks for a name.
        val name = LoginFormBinding2.bind(eventually { select.supportFragmentManager.fragments.lastOrNull { it is EditUserNameBottomSheet && it.isResumed }?.view })
        // The typed name becomes the local part of the new user's id.
        name.inputLayout.editText!!.setText("frank")
        name.submitButton.performClick()
        // Home is started from SelectWalletActivity, not from the onboarding.
        eventually { shadowOf(select).nextStartedActivity?.takeIf { it.component?.className == HomeActivity::class.java.name } }
        // The active session's user id joins the typed name with the server's localhost domain.
        assertEquals("@frank:localhost", graph.common.activeSessionHolder.get().getActiveSession().myUserId)
    }

    @Test
    fun withTheCarouselOffThePlainSplashLeadsToTheWalletLoginAndToSignUp() {
        (home.app as CoreTestApplication).graph.common.features = object : VectorFeatures {
            // With the carousel off the splash is a plain FtueAuthSplashFragment, so openSheet,
            // whose cast expects the carousel, is not used here.
            override fun isOnboardingSplashCarouselEnabled() = false
        }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        val splash = activity.supportFragmentManager.fragments.single() as FtueAuthSplashFragment
        val views = ActionPanelBinding.bind(splash.requireView())
        // Each call waits again for the latest homeserver sheet, since each splash button opens
        // its own.
        fun sheet() = InputFormBinding.bind(eventually { splash.childFragmentManager.fragments.filterIsInstance<EditHomeServerBottomSheet>().lastOrNull()?.view })
        // The secondary button opens the sheet that leads to the wallet choice.
        views.secondaryButton.performClick()
        sheet().firstButton.button.performClick()
        assertEquals(SelectWalletActivity::class.java.name, eventually { shadowOf(activity).nextStartedActivity }.component?.className)
        // Idling before the next button lets the first flow's posted work finish.
        idle()
        // The primary button's sheet leads to sign-up and its use-case screen.
        views.primaryButton.performClick()
        sheet().secondButton.button.performClick()
        activity.shown<FtueAuthUseCaseFragment>()
    }

    /**
     * Runs every task queued on the main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/** The first item of a list, once laid out on a phone's screen. */
fun RecyclerView.firstItem(): View {
    // Measured exactly at 1080 by 2000 pixels and laid out, the list creates its visible rows;
    // child 0 is then the top row.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 2000)
    return getChildAt(0)
}

/** What a page's script does to answer the app: it opens a js: url with [json], which the web view's client reads. */
fun WebView.sendJs(json: String) {
    // A main-frame GET with a gesture and no headers, carrying only what the client needs to read
    // the URL.
    val request = object : WebResourceRequest {
        // The JSON is URI-encoded after the js: prefix so its quotes, braces and spaces survive
        // inside the URL.
        override fun getUrl() = Uri.parse("js:" + Uri.encode(json))
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    // The client must take the URL over by returning true, or the test fails.
    assertEquals(true, shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, request))
}
