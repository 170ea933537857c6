/*
 * Callback that receives a WebView once the caller reports it ready.
 */
package app.webview;

import android.webkit.WebView;

public interface WebViewListener {
    void onWebViewReady(final WebView web);
}
