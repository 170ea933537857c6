/*
 * Binds a layout whose root is a FrameLayout containing one LinearLayout. Both inflate overloads
 * inflate the layout resource and hand the root to bind. bind casts the root, finds the single
 * child and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameLinearBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout contentLayout;

  public final FrameLayout frameLayout;

  public FrameLinearBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout frameLayout, @NonNull final LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static FrameLinearBinding bind(@NonNull View rootView) {
    // frameLayout is the root itself, so frameLayout and rootView end up as the same object.
    // Casting first means a root of another type fails with ClassCastException before the child
    // lookup.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // With a single required child there is no labelled block; a missing child throws straight
    // away with its resource name.
    int id = ResourceIds.frame_content_layout;
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FrameLinearBinding((FrameLayout) rootView, frameLayout, contentLayout);
  }

  @NonNull
  public static FrameLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(ResourceIds2.frame_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
