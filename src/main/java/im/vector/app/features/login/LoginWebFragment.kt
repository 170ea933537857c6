/*
 * Loads the homeserver's static login or registration page in a web view, chosen by the sign mode,
 * and injects a script from the app's assets after each page load. The page reports back by
 * navigating to a "js:" url carrying JSON. An onLogin or onRegistered message with credentials is
 * passed to the login view model as WebLoginSuccess, which builds the session.
 */
package im.vector.app.features.login

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebViewBinding3
import assets.AssetReader
import com.airbnb.mvrx.withState
import org.gallarel.android.sdk.internal.di.MoshiProvider
import dagger.hilt.android.AndroidEntryPoint
import resources.R
import javax.inject.Inject

/**
 * Signs in or up on the homeserver's own web page; a script of the app's assets sends the
 * credentials back through a "js:" url.
 */
@AndroidEntryPoint
class LoginWebFragment : AbstractLoginFragment<WebViewBinding3>() {

    @Inject lateinit var assetReader: AssetReader

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewBinding3.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        withState(loginViewModel) { state ->
            val signUp = state.signMode == SignMode.SignUp
            views.toolbar.setTitle(if (signUp) R.string.login_signup else R.string.login_signin)
            // A trailing slash is trimmed first, so joining the path does not give a double slash.
            val homeServer = (state.homeServerUrl ?: loginViewModel.defaultHomeserverUrl).trimEnd('/')
            setupWebView(homeServer + if (signUp) "/_matrix/static/client/register/" else "/_matrix/static/client/login/")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        views.webView.settings.javaScriptEnabled = true
        views.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // The script is injected after every finished page; if the asset cannot be read,
                // nothing is injected.
                assetReader.readAssetFile("sendObject.js")?.let { view.evaluateJavascript(it, null) }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // Any other scheme returns false, so the web view loads it normally.
                if (uri.scheme != "js") return false
                // The text after "js:" is url-decoded and parsed. Parse errors become null and are
                // dropped, as are other actions and messages without credentials.
                runCatching { JavascriptResponseJsonAdapter(MoshiProvider.providesMoshi()).fromJson(Uri.decode(uri.toString().substringAfter("js:"))) }
                        .getOrNull()
                        ?.takeIf { it.action == "onLogin" || it.action == "onRegistered" }
                        ?.credentials
                        ?.let { loginViewModel.handle(LoginAction.WebLoginSuccess(it)) }
                // A js url is always consumed, so the web view never tries to open it.
                return true
            }
        }
        views.webView.loadUrl(url)
    }
}
