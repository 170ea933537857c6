/*
 * Loads the widget's URL in a JavaScript-enabled web view and reports each page start, finish and
 * main-frame error to the activity's WidgetViewModel, whose state drives the progress bar. After
 * each page load a script forwards the page's postMessage data to a JavaScript bridge, which hands
 * widget requests to the view model. The view model's answers come back as PostToWidget events and
 * are posted into the page. Web permission requests are granted when already held, and prompted
 * for otherwise.
 */
package im.vector.app.features.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.ui.binding.WebViewScreenBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import im.vector.app.core.di.MediaFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.widgets.webview.WebviewPermissionUtils
import org.json.JSONObject
import webview.CheckWebViewPermissionsUseCase
import javax.inject.Inject

/** Shows a room's widget: its page in a web view that may talk to the app through postMessage. */
class WidgetFragment : VectorBaseFragment<WebViewScreenBinding>() {

    @Inject lateinit var permissionUtils: WebviewPermissionUtils
    @Inject lateinit var checkWebViewPermissionsUseCase: CheckWebViewPermissionsUseCase
    @Inject lateinit var vectorPreferences: VectorPreferences

    /**
     * Shared with WidgetActivity, which owns it.
     */
    private val viewModel: WidgetViewModel by activityViewModel()

    /**
     * Registered as a field because AndroidX needs the launcher before the fragment is created;
     * the prompt hands it to permissionUtils.
     */
    private val permissionResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        permissionUtils.onPermissionResult(result)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = WebViewScreenBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        MediaFragmentInjectors.of(this).injectWidgetFragment(this)
        super.onAttach(context)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(viewModel) { state -> setupToolbar(views.toolbar).setTitle(state.widgetName).allowBack(useCross = true) }
        // This switch covers every web view in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(vectorPreferences.developerMode())
        views.webView.settings.javaScriptEnabled = true
        views.webView.settings.domStorageEnabled = true
        views.webView.addJavascriptInterface(WidgetBridge(), BRIDGE_NAME)
        views.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = viewModel.handle(WidgetAction.OnWebViewStartedToLoad(url))

            override fun onPageFinished(view: WebView, url: String) {
                // A new page loses the listener, so it is added again after each load.
                view.evaluateJavascript(LISTEN_TO_WIDGET_SCRIPT, null)
                viewModel.handle(WidgetAction.OnWebViewLoadingSuccess(url))
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failing subresources, such as images, leave the load state alone.
                if (request.isForMainFrame) viewModel.handle(WidgetAction.OnWebViewLoadingError(request.url.toString(), error.description.toString()))
            }
        }
        views.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // When the permissions are already held, the page gets everything it asked for;
                // otherwise the user is prompted.
                if (checkWebViewPermissionsUseCase.execute(requireActivity(), request)) {
                    request.grant(request.resources)
                } else {
                    permissionUtils.promptForPermissions(R.string.room_widget_resource_permission_title, request, requireActivity(), permissionResult)
                }
            }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is WidgetViewEvents.OnURLFormatted -> views.webView.loadUrl(event.formattedURL)
                is WidgetViewEvents.PostToWidget -> views.webView.evaluateJavascript("window.postMessage(${event.json}, '*');", null)
                WidgetViewEvents.Close -> requireActivity().finish()
            }
        }
        // The URL event is posted once, from the view model's init. A recreated view takes the URL
        // from the state instead, and loads it only while the web view has none.
        withState(viewModel) { state -> state.formattedURL()?.let { if (views.webView.url == null) views.webView.loadUrl(it) } }
    }

    override fun onDestroyView() {
        // The bridge is an inner class of this fragment, so removing it keeps the page from
        // calling back in once the view is gone.
        views.webView.removeJavascriptInterface(BRIDGE_NAME)
        super.onDestroyView()
    }

    /**
     * Loading shows the bar; both success and failure hide it.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.progressBar.isVisible = state.webviewLoadedUrl is Loading
    }

    /** What the widget's page posts to the app, handed to the view model on the main thread. */
    private inner class WidgetBridge {
        @JavascriptInterface
        fun onWidgetMessage(json: String) {
            // Malformed JSON, or an api other than fromWidget, yields false, and the message is
            // dropped.
            val isRequest = runCatching { JSONObject(json).optString("api") == "fromWidget" }.getOrDefault(false)
            // Bridge calls arrive off the main thread; posting to the view moves them onto it, and
            // a destroyed view drops them.
            if (isRequest) view?.post { viewModel.handle(WidgetAction.OnWidgetMessage(json)) }
        }
    }

    companion object {
        private const val BRIDGE_NAME = "WidgetBridge"
        /**
         * Skips messages whose source is another window, such as a frame, and sends the rest to
         * the bridge as JSON text.
         */
        private const val LISTEN_TO_WIDGET_SCRIPT =
                "window.addEventListener('message', function(event) { if (event.source !== window) return; $BRIDGE_NAME.onWidgetMessage(JSON.stringify(event.data)); }, false);"
    }
}
