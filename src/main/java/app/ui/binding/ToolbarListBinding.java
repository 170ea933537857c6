/*
 * Binds a ConstraintLayout screen with an app bar, toolbar, title text, action button and list.
 * inflate builds it unattached, adds it to parent when asked, and hands the root to bind. bind
 * looks up five children by id in order and throws on the first one missing. The root is cast only
 * once all five are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppBarLayout appBar;

  public final Button actionButton;

  public final RecyclerView listView;

  public final TextView titleText;

  public final MaterialToolbar toolbar;

  public ToolbarListBinding(ConstraintLayout p0, AppBarLayout p1,
      Button p2, RecyclerView p3, TextView p4,
      MaterialToolbar p5) {
    this.rootLayout = p0;
    this.appBar = p1;
    this.actionButton = p2;
    this.listView = p3;
    this.titleText = p4;
    this.toolbar = p5;
  }

  public static ToolbarListBinding bind(View rootView) {
    int id;
    // Breaking from this block skips the return, and id then names the view that was not found.
    missingId: {
      // The same app bar id is also used by both coordinator bindings.
      id = ResourceIds.appBar;
      AppBarLayout appBar_field = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar_field == null) {
        break missingId;
      }

      id = ResourceIds.toolbarListActionButton;
      Button actionButton_field = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton_field == null) {
        break missingId;
      }

      id = ResourceIds.toolbarListListView;
      RecyclerView listView_field = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView_field == null) {
        break missingId;
      }

      id = ResourceIds.toolbarListTitleText;
      TextView titleText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText_field == null) {
        break missingId;
      }

      id = ResourceIds.toolbarListToolbar;
      MaterialToolbar toolbar_field = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar_field == null) {
        break missingId;
      }

      // Constructor order is root, app bar, button, list, title, toolbar.
      return new ToolbarListBinding((ConstraintLayout) rootView, appBar_field, actionButton_field, listView_field, titleText_field, toolbar_field);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root, so bind receives it rather than parent.
    View root = inflater.inflate(ResourceIds2.toolbarListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root that was cast during bind.
    return rootLayout;
  }
}
