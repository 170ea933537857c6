/*
 * Declares the call through which a Hilt component injects a VectorWebViewActivity.
 */
package im.vector.app.features.webview;

public interface VectorWebViewActivity_GeneratedInjector {
  void injectVectorWebViewActivity(VectorWebViewActivity vectorWebViewActivity);
}
