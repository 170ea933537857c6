/*
 * Loads the homeserver's static sign up or sign in web page in a WebView. The choice between them
 * comes from the onboarding flow in the view model's state. After every page load, a script read
 * from the assets is injected. The page reports back by navigating to a url whose scheme is "js",
 * and everything after "js:" is url-encoded JSON. That navigation is intercepted and parsed. A
 * registered or logged in action that carries credentials goes to the view model as a web login
 * success, and anything else is dropped.
 */
package im.vector.app.features.onboarding.ftueauth

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.ui.binding.WebViewScreenBinding
import assets.AssetReader
import com.airbnb.mvrx.withState
import org.gallarel.android.sdk.internal.di.MoshiProvider
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.login.JavascriptResponseJsonAdapter
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.OnboardingFlow
import resources.R
import javax.inject.Inject

/**
 * Signs up or in on the homeserver's own web page, for the stages the app has no screen for. The
 * page gives the credentials back through a "js:" url, which a script of the app's assets sends.
 */
@AndroidEntryPoint
class FtueAuthWebFragment : AbstractFtueAuthFragment<WebViewScreenBinding>() {

    @Inject lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        withState(viewModel) { state ->
            val signUp = state.onboardingFlow == OnboardingFlow.SignUp
            views.toolbar.setTitle(if (signUp) R.string.login_signup else R.string.login_signin)
            // Falls back to the view model's default url when the selected homeserver has no
            // upstream url. Trailing slashes are trimmed because both paths start with "/": a base
            // ending in "/" would otherwise give "//_matrix/static/client/login/".
            val homeServer = (state.selectedHomeserver.upstreamUrl ?: viewModel.defaultHomeserverUrl).trimEnd('/')
            setupWebView(homeServer + if (signUp) REGISTER_PATH else LOGIN_PATH)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        // JavaScript has to be on for the page itself and for the injected script to run.
        views.webView.settings.javaScriptEnabled = true
        views.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                views.progressBar.isVisible = true
            }

            // Runs after every finished load, so the script is injected again after each
            // navigation. If the asset can't be read, nothing is injected.
            override fun onPageFinished(view: WebView, url: String?) {
                views.progressBar.isVisible = false
                // The page calls the app through this script once the account is signed up or in.
                assetReader.readAssetFile("sendObject.js")?.let { view.evaluateJavascript(it, null) }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // Only js urls are handled here. Returning false lets the WebView load any other
                // url as usual.
                if (uri.scheme != "js") return false
                val response = runCatching {
                    // Drops the "js:" prefix and url-decodes the rest before parsing it as JSON.
                    // runCatching turns a parse error into null, so a malformed message is
                    // ignored.
                    JavascriptResponseJsonAdapter(MoshiProvider.providesMoshi()).fromJson(Uri.decode(uri.toString().substringAfter("js:")))
                }.getOrNull()
                // Any other action, an unparsed message, or a response without credentials leaves
                // the view model untouched.
                if (response?.action in listOf(ACTION_REGISTERED, ACTION_LOGGED_IN)) {
                    response?.credentials?.let { viewModel.handle(OnboardingAction.WebLoginSuccess(it)) }
                }
                // A js url is consumed whatever it held, so the WebView never tries to load it.
                return true
            }
        }
        views.webView.loadUrl(url)
    }

    private companion object {
        /**
         * Paths, under the homeserver's base url, of the static register and login pages.
         */
        const val REGISTER_PATH = "/_matrix/static/client/register/"
        const val LOGIN_PATH = "/_matrix/static/client/login/"
        const val ACTION_REGISTERED = "onRegistered"
        const val ACTION_LOGGED_IN = "onLogin"
    }
}
