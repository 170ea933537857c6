/*
 * Wraps a RelativeLayout-rooted layout with a ProgressBar and a FragmentContainerView, both
 * required. inflate builds the hierarchy from ResourceIds2.activity_progress_layout_5, attaches it
 * to a parent only when asked, and passes the root to bind. bind looks up the progress bar, then
 * the fragment container, and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the result of {@link LayoutInflater#inflate(int, ViewGroup)} with {@code
 * layout/activity_progress_layout_5} to generate a type-safe reference to the inflated
 * view hierarchy.
 */
@SuppressWarnings("this-escape")
public final class ProgressFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ProgressFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, is returned and bound; a
    // true attachToParent requires a non-null parent for the explicit addView.
    View root = inflater.inflate(ResourceIds2.activity_progress_layout_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If both views are absent, only progressBar is reported, because the break above happens
      // before id is set to fragment_container.
      id = ResourceIds.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after both children are found, so a wrong root type
      // shows up as ClassCastException.
      return new ProgressFragmentBinding((RelativeLayout) rootView, progressBar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
