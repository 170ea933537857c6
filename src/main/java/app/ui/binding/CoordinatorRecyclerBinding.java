/*
 * Binds a screen whose root is a CoordinatorLayout holding an app bar, a toolbar, a title layout,
 * a RecyclerView and an included progress layout. inflate creates the layout from
 * LayoutIds.coordinatorRecycler and defers to bind. bind finds each child by id, wraps the
 * included view in a ProgressBinding, and builds the binding. A missing child stops bind with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calbenex.app.core.ui.views.VectorTitleLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class CoordinatorRecyclerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: bind fills both from the one cast of the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VectorTitleLayout titleLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nested binding for the included layout, built by ProgressBinding.bind from the view found
   * under ResourceIds.included.
   */
  @NonNull
  public final ProgressBinding progress;

  public CoordinatorRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerView, @NonNull VectorTitleLayout titleLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ProgressBinding progress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorRecyclerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast after only the app bar lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException here unless the app bar is already missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.titleLayout;
      VectorTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception from ProgressBinding.bind is not caught here; it propagates unchanged
      // instead of going through the missing-id message below.
      ProgressBinding progress = ProgressBinding.bind(included);

      return new CoordinatorRecyclerBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout,
          recyclerView, titleLayout, toolbar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates detached, so parent only lends layout params, and attaches manually when asked.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static CoordinatorRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.coordinatorRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
