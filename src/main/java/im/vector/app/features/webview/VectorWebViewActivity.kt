/*
 * Opens a URL from the intent in a web view under a toolbar and shows a progress bar while a page
 * loads; getIntent builds the intent and initUiAndData reads it back.
 */
package im.vector.app.features.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebViewScreenBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shows a web page ([EXTRA_URL]) inside the app, under a toolbar with its title. */
@AndroidEntryPoint
class VectorWebViewActivity : Hilt_VectorWebViewActivity<WebViewScreenBinding>() {

    override fun getBinding() = WebViewScreenBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        val url = intent.getStringExtra(EXTRA_URL)
        // Without a URL there is nothing to show, so the screen closes at once.
        if (url == null) {
            finish()
            return
        }
        val title = intent.getStringExtra(EXTRA_TITLE)
        // A null title is allowed here; the page's own title then fills the toolbar when loading
        // ends.
        setupToolbar(views.toolbar).setTitle(title).allowBack(useCross = true)
        views.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                views.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                views.progressBar.visibility = View.GONE
                if (title == null) views.toolbar.title = view.title
            }
        }
        // A recreated activity does not call loadUrl again.
        if (isFirstCreation()) views.webView.loadUrl(url)
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * Leaving out title makes the toolbar show the page's title.
         */
        fun getIntent(context: Context, url: String, title: String? = null): Intent =
                Intent(context, VectorWebViewActivity::class.java)
                        .putExtra(EXTRA_URL, url)
                        .putExtra(EXTRA_TITLE, title)
    }
}
