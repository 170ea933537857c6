/*
 * setupWebView builds and loads the page and installs a client whose url hook calls handleUrl.
 * handleUrl decodes the JSON carried in each "js:" url and passes the response to the callback
 * only when its action is "verifyCallback". Urls with any other scheme load normally.
 */
package im.vector.app.features.onboarding.ftueauth

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import assets.AssetReader
import org.gallarel.android.sdk.internal.di.MoshiProvider
import im.vector.app.features.login.JavascriptResponse
import im.vector.app.features.login.JavascriptResponseJsonAdapter
import java.util.Locale
import javax.inject.Inject

/**
 * Shows the homeserver's captcha in a web view: the page the app ships, with the server's site key
 * and the user's language; the page sends its answer back as a "js:" url.
 */
class CaptchaWebview @Inject constructor(
        private val assetReader: AssetReader
) {

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(
            webView: WebView,
            progressView: View,
            siteKey: String,
            homeServerUrl: String?,
            onCaptchaResult: (String) -> Unit
    ) {
        webView.settings.javaScriptEnabled = true
        // If the asset file can't be read, the method returns without loading anything.
        val page = assetReader.readAssetFile("reCaptchaPage.html")
                ?.replace("%PUBLIC_API_KEY%", siteKey)
                ?.replace("%LANGUAGE%", Locale.getDefault().language)
                ?: return
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressView.isVisible = true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressView.isVisible = false
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUrl(request.url, onCaptchaResult)
            }
        }
        // The base url gives the page the homeserver's origin; when there is no homeserver url, a
        // localhost origin is used.
        webView.loadDataWithBaseURL(homeServerUrl ?: "https://localhost", page, "text/html", "utf-8", null)
    }

    private fun handleUrl(url: Uri, onCaptchaResult: (String) -> Unit): Boolean {
        if (url.scheme != "js") return false
        // The JSON after the "js:" prefix is url-encoded, so it is decoded before parsing;
        // malformed JSON gives a null response instead of throwing.
        val json = Uri.decode(url.toString().substringAfter("js:"))
        val response = runCatching { JavascriptResponseJsonAdapter(MoshiProvider.providesMoshi()).fromJson(json) }.getOrNull()
        if (response?.action == "verifyCallback") {
            response.response?.let(onCaptchaResult)
        }
        // Every "js:" url is consumed, even one that fails to parse or has another action, so the
        // web view never tries to load it.
        return true
    }
}
