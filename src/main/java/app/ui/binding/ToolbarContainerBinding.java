/*
 * Binds a container screen rooted at a ConstraintLayout, holding an app bar, a toolbar and a
 * FrameLayout. bind resolves the three children in order and throws, naming the first missing id.
 * It then exposes the root a second time, as mainContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.R;

/**
 * ViewBinding for toolbar_container.xml.
 */
public final class ToolbarContainerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout fragmentContainerView;

  public final MaterialToolbar toolbar;

  /** The root layout itself, also exposed as a named child. */
  public final ConstraintLayout mainContainer;

  /**
   * rootView and mainContainer are separate parameters, but bind passes the same object for both.
   */
  public ToolbarContainerBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      FrameLayout fragmentContainerView,
      MaterialToolbar toolbar,
      ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
    this.mainContainer = mainContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null; the root is added before bind checks any
   * child.
   */
  public static ToolbarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarContainerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The toolbar field is filled from id containerToolbar, and a missing toolbar is reported
      // under that name.
      id = R.id.containerToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly instead of
      // being looked up. The cast throws ClassCastException for any other root class.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;
      return new ToolbarContainerBinding((ConstraintLayout) rootView, appBarLayout, fragmentContainerView, toolbar,
          mainContainer);
    }
    // Only reached after a break; id holds the failing lookup, never the root's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
