/*
 * Wraps an inflated drawer layout and exposes its main content area, two fragment containers and a
 * nested progress binding as typed final fields. Callers either use inflate, which inflates the
 * drawer layout and then delegates to bind, or hand an existing view straight to bind. bind looks
 * up each required child in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that view's resource. The root is stored twice, as rootView and
 * viewRoot, and both point at the same DrawerLayout instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class DrawerBinding implements ViewBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout mainContentLayout;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout viewRoot;

  @NonNull
  public final FragmentContainerView drawerFragmentFirst;

  @NonNull
  public final FragmentContainerView drawerFragmentSecond;

  @NonNull
  public final ProgressBinding contentBinding;

  public DrawerBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull CoordinatorLayout mainContentLayout,
      @NonNull androidx.drawerlayout.widget.DrawerLayout viewRoot,
      @NonNull FragmentContainerView drawerFragmentFirst,
      @NonNull FragmentContainerView drawerFragmentSecond,
      @NonNull ProgressBinding contentBinding) {
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.viewRoot = viewRoot;
    this.drawerFragmentFirst = drawerFragmentFirst;
    this.drawerFragmentSecond = drawerFragmentSecond;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built from any parent and the view is
    // not attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is always passed to the inflater with attach set to false, so the root still gets
    // layout params built from that parent while attaching stays under this method's control. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.drawer_main_content;
      CoordinatorLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root itself is taken by
      // casting. A root that is not a DrawerLayout throws ClassCastException here, after the main
      // content check has passed.
      androidx.drawerlayout.widget.DrawerLayout viewRoot = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = ResourceIds.drawer_fragment_first;
      FragmentContainerView drawerFragmentFirst = ViewBindings.findChildViewById(rootView, id);
      if (drawerFragmentFirst == null) {
        break missingId;
      }

      id = ResourceIds.drawer_fragment_second;
      FragmentContainerView drawerFragmentSecond = ViewBindings.findChildViewById(rootView, id);
      if (drawerFragmentSecond == null) {
        break missingId;
      }

      id = ResourceIds.drawer_progress;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own NullPointerException, naming an id from
      // the progress layout rather than one from this drawer.
      ProgressBinding contentBinding = ProgressBinding.bind(contentView);

      return new DrawerBinding(viewRoot, mainContentLayout, viewRoot, drawerFragmentFirst,
          drawerFragmentSecond, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
