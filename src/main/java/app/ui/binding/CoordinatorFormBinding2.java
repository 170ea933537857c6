/*
 * Holds typed references to the views of a coordinator-based form so callers need not repeat id
 * lookups. inflate builds the layout and hands the new root to bind. bind looks up each required
 * child by id in a fixed order and fails at the first one that is absent. The root
 * CoordinatorLayout is stored twice, in rootLayout and contentLayout, so both fields point to the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CoordinatorFormBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * Same object as contentLayout, because bind passes the root view for both.
   */
  public final CoordinatorLayout rootLayout;

  public final AppBarLayout appBar;

  public final CoordinatorLayout contentLayout;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final Button primaryButton;

  public final LinearLayout buttonRow;

  public final Button secondaryButton;

  public final ProgressBar progressBar;

  public final RecyclerView listView;

  public final ImageView imageView;

  public CoordinatorFormBinding2(CoordinatorLayout p0, AppBarLayout p1,
      CoordinatorLayout p2, MaterialToolbar p3, TextView p4,
      Button p5, LinearLayout p6, Button p7, ProgressBar p8,
      RecyclerView p9, ImageView p10) {
    this.rootLayout = p0;
    this.appBar = p1;
    this.contentLayout = p2;
    this.toolbar = p3;
    this.titleText = p4;
    this.primaryButton = p5;
    this.buttonRow = p6;
    this.secondaryButton = p7;
    this.progressBar = p8;
    this.listView = p9;
    this.imageView = p10;
  }

  public static CoordinatorFormBinding2 bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. id was assigned just before
    // that lookup, so the error names the first missing view, not the last.
    missingId: {
      id = ResourceIds.appBar;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id, which triggers the break.
      AppBarLayout appBar_field = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar_field == null) {
        break missingId;
      }

      // The cast runs only after the app bar is found, so a layout missing the app bar reports
      // that id before a wrong root type can raise ClassCastException.
      CoordinatorLayout contentLayout_field = (CoordinatorLayout) rootView;

      id = ResourceIds.coordFormToolbar;
      MaterialToolbar toolbar_field = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar_field == null) {
        break missingId;
      }

      id = ResourceIds.coordFormTitleText;
      TextView titleText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText_field == null) {
        break missingId;
      }

      id = ResourceIds.coordFormPrimaryButton;
      Button primaryButton_field = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton_field == null) {
        break missingId;
      }

      id = ResourceIds.coordFormButtonRow;
      LinearLayout buttonRow_field = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonRow_field == null) {
        break missingId;
      }

      id = ResourceIds.coordFormSecondaryButton;
      Button secondaryButton_field = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton_field == null) {
        break missingId;
      }

      id = ResourceIds.coordFormProgressBar;
      ProgressBar progressBar_field = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar_field == null) {
        break missingId;
      }

      id = ResourceIds.coordFormListView;
      RecyclerView listView_field = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView_field == null) {
        break missingId;
      }

      id = ResourceIds.coordFormImageView;
      ImageView imageView_field = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView_field == null) {
        break missingId;
      }

      // The root goes in twice, as rootLayout and contentLayout, following constructor order p0
      // through p10.
      return new CoordinatorFormBinding2(contentLayout_field, appBar_field, contentLayout_field, toolbar_field, titleText_field, primaryButton_field, buttonRow_field, secondaryButton_field, progressBar_field, listView_field, imageView_field);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/entry,
    // so the message is readable. The exception type is NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CoordinatorFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs. parent is still passed so that layout params are
    // generated for the root.
    View root = inflater.inflate(ResourceIds2.coordinatorFormLayout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned view the root. With attachToParent
      // true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the coordinator root that the ViewBinding contract requires.
    return rootLayout;
  }
}
