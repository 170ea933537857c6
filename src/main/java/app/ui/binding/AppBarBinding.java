/*
 * Binds the views of R.layout.app_bar to typed final fields. inflate inflates the layout and hands
 * its root to bind, which looks up six children by id and returns a binding only once all of them
 * are found. A missing child ends bind with a NullPointerException naming that child's resource.
 * The root is cast to ConstraintLayout last, so a root of the wrong type shows up as a
 * ClassCastException only after every child was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final EditText searchField;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final View divider;

  /**
   * Parameter order differs from field order: titleText and divider come before searchField here,
   * and bind passes its arguments in this order, not in the order the fields are declared.
   */
  public AppBarBinding(ConstraintLayout rootView, AppBarLayout appBar,
      TextView titleText, View divider,
      RecyclerView recyclerView, EditText searchField, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.searchField = searchField;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent,
    // which is what bind needs, while parent still supplies layout params. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // the lookups stop at the first missing view. For example, a layout lacking both the title and
    // the toolbar reports only the title, because the title is checked second.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.app_bar_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.app_bar_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.app_bar_search_field;
      EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.app_bar_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarBinding((ConstraintLayout) rootView, appBar, titleText, divider, recyclerView, searchField, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
