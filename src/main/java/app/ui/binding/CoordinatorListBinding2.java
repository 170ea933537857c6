/*
 * Binds the views of a coordinator list layout. inflate builds the layout detached, optionally
 * adds it to a parent, then calls bind, which resolves the app bar, list and toolbar by id.
 * Lookups run in a fixed order, and the first missing one aborts binding with an exception naming
 * its resource. The root CoordinatorLayout fills both rootLayout and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CoordinatorListBinding2 implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final AppBarLayout appBar;

  public final CoordinatorLayout contentLayout;

  public final RecyclerView listView;

  public final MaterialToolbar toolbar;

  public CoordinatorListBinding2(CoordinatorLayout p0, AppBarLayout p1,
      CoordinatorLayout p2, RecyclerView p3, MaterialToolbar p4) {
    this.rootLayout = p0;
    this.appBar = p1;
    this.contentLayout = p2;
    this.listView = p3;
    this.toolbar = p4;
  }

  public static CoordinatorListBinding2 bind(View rootView) {
    int id;
    // Any null lookup breaks out to the throw, with id still holding the value of the failed
    // lookup.
    missingId: {
      id = ResourceIds.appBar;
      AppBarLayout appBar_field = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar_field == null) {
        break missingId;
      }

      // The root itself serves as contentLayout. The cast fails with ClassCastException if the
      // layout root is not a CoordinatorLayout.
      CoordinatorLayout contentLayout_field = (CoordinatorLayout) rootView;

      id = ResourceIds.coordListListView;
      RecyclerView listView_field = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView_field == null) {
        break missingId;
      }

      id = ResourceIds.coordListToolbar;
      MaterialToolbar toolbar_field = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar_field == null) {
        break missingId;
      }

      return new CoordinatorListBinding2(contentLayout_field, appBar_field, contentLayout_field, listView_field, toolbar_field);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CoordinatorListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root, not parent, so bind receives the view it
    // expects.
    View root = inflater.inflate(ResourceIds2.coordinatorListLayout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
