/*
 * Binds a progress layout from an existing view; there is no inflate method, and DrawerBinding
 * builds one from a child of the drawer. bind resolves two progress bars, a status text and a
 * bottom linear layout, and throws a NullPointerException naming the first one that is absent. The
 * root is stored as both rootView and contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar firstProgressBar;

  @NonNull
  public final ProgressBar secondProgressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  public ProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar firstProgressBar, @NonNull ProgressBar secondProgressBar,
      @NonNull TextView statusText, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.progress_first_bar;
      ProgressBar firstProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (firstProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.progress_second_bar;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.progress_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root cannot be found that way and
      // is cast instead. A root that is not a ConstraintLayout throws ClassCastException once the
      // three earlier lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.progress_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root and once as the content field, so both
      // refer to one view.
      return new ProgressBinding(contentLayout, firstProgressBar, secondProgressBar, statusText,
          contentLayout, bottomLayout);
    }
    // When this binding is built from the drawer, an exception here names a progress-layout id and
    // propagates out of DrawerBinding.bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
