/*
 * Wraps a single view as a binding without looking up any children.
 */
package app.ui.binding;

import android.view.View;

public final class RootViewBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  public RootViewBinding(View p0) {
    this.rootView = p0;
  }

  public static RootViewBinding bind(View rootView) {
    // Rejects null up front, since there is no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RootViewBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
