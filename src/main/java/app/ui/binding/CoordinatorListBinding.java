/*
 * Binds a list screen whose root is a CoordinatorLayout holding an add button, a RecyclerView and
 * a toolbar. inflate creates the layout from its resource and passes the new root to bind. bind
 * finds the three children by id in order, throws naming the first absent one, and builds the
 * binding. containerLayout is not looked up: it is the root itself, so it and rootView refer to
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorListBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FloatingActionButton addButton;

  public final CoordinatorLayout containerLayout;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  /**
   * containerLayout is expected to be the same object as rootView; the constructor does not check
   * this.
   */
  public CoordinatorListBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FloatingActionButton addButton, @NonNull final CoordinatorLayout containerLayout,
      @NonNull final RecyclerView recyclerView, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CoordinatorListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.list_add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here, but only after addButton was found, since an absent add button
      // breaks out first.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = ResourceIds.list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.list_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CoordinatorListBinding((CoordinatorLayout) rootView, addButton, containerLayout, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters for the new root. Attaching
    // is done by hand below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(ResourceIds2.coordinator_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
