/*
 * Binds R.layout.coordinator, whose CoordinatorLayout root fills two fields. Either inflate
 * overload leads to bind, which casts the root first and then finds five children by id in a fixed
 * order. It returns a binding only when all five are present; the first missing one produces a
 * NullPointerException naming its resource. Because rootView and contentLayout end up as the same
 * object, a change made through one is seen through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorBinding2 implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final CoordinatorLayout contentLayout;

  public final ConstraintLayout bodyLayout;

  public final FragmentContainerView fragmentContainer;

  public final Group contentGroup;

  public final ProgressBar progressBar;

  public final View separatorView;

  public CoordinatorBinding2(CoordinatorLayout rootView,
      CoordinatorLayout contentLayout, ConstraintLayout bodyLayout,
      FragmentContainerView fragmentContainer, Group contentGroup,
      ProgressBar progressBar, View separatorView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.fragmentContainer = fragmentContainer;
    this.contentGroup = contentGroup;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the null parent is never passed to
   * addView.
   */
  public static CoordinatorBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoordinatorBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent, and bind relies on that
    // root being the CoordinatorLayout.
    View root = inflater.inflate(R.layout.coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the child lookups, the cast of the root happens before any child is searched. A root of
   * the wrong type therefore throws ClassCastException even when children are also missing.
   */
  public static CoordinatorBinding2 bind(View rootView) {
    // The root view serves both as the root and as the content layout.
    CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

    // id tracks the lookup in progress, so the code after the block can name the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.coordinator_body_layout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.coordinator_content_group;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.coordinator_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.coordinator_separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new CoordinatorBinding2(contentLayout, contentLayout, bodyLayout, fragmentContainer, contentGroup, progressBar, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
