/*
 * Wraps a root that is itself a WebView; bind checks for null, casts and stores it, with no
 * children looked up.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  public final WebView rootView;

  public WebViewBinding(@NonNull final WebView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming rootView, instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WebViewBinding((WebView) rootView);
  }

  @NonNull
  @Override
  public WebView getRoot() {
    return rootView;
  }
}
