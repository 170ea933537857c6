/*
 * Binds a FrameLayout-rooted layout holding one required Button and exposes the root twice, as
 * rootView and container. Either inflate overload creates the hierarchy from
 * ResourceIds2.view_frame_button_1 and calls bind, which looks up the button or throws a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the result of {@link LayoutInflater#inflate(int, ViewGroup)} with {@code
 * layout/view_frame_button_1} to generate a type-safe reference to the inflated view
 * hierarchy.
 */
@SuppressWarnings("this-escape")
public final class FrameButtonBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button button;

  public FrameButtonBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull Button button) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent no parent layout parameters are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.view_frame_button_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameButtonBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before id is set, which is sound because no break can occur until the button
      // lookup assigns id; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = ResourceIds.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FrameButtonBinding2((FrameLayout) rootView, container, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
