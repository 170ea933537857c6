/*
 * Gives typed access to the views of an editor form with a RelativeLayout root: an input field, an
 * image, a title, an action row and seven panel layouts. inflate creates the layout detached,
 * attaches it when asked and passes the root to bind. bind looks up eleven children by id in
 * declaration order and stops at the first one missing, throwing an exception that names it. Only
 * when all are found does it cast the root and build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class EditorFormBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root view passed to bind; it is never looked up by id.
   */
  public final RelativeLayout rootLayout;

  public final EditText inputField;

  public final ImageView imageView;

  public final RelativeLayout topPanel;

  public final RelativeLayout middlePanel;

  public final LinearLayout actionRow;

  public final TextView titleText;

  public final RelativeLayout bottomPanel;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final RelativeLayout footerPanel;

  public final RelativeLayout extraPanel;

  /**
   * Parameter order must match the argument order in bind: p0 is the root, then the children in
   * the order they are looked up.
   */
  public EditorFormBinding(RelativeLayout p0, EditText p1,
      ImageView p2, RelativeLayout p3, RelativeLayout p4,
      LinearLayout p5, TextView p6, RelativeLayout p7,
      RelativeLayout p8, RelativeLayout p9, RelativeLayout p10,
      RelativeLayout p11) {
    this.rootLayout = p0;
    this.inputField = p1;
    this.imageView = p2;
    this.topPanel = p3;
    this.middlePanel = p4;
    this.actionRow = p5;
    this.titleText = p6;
    this.bottomPanel = p7;
    this.leftPanel = p8;
    this.rightPanel = p9;
    this.footerPanel = p10;
    this.extraPanel = p11;
  }

  public static EditorFormBinding bind(View rootView) {
    int id;
    // A full match returns from inside this block, so control reaches the throw after it only
    // through a break.
    missingId: {
      id = ResourceIds.editorInputField;
      // A view with this id but another class fails here with ClassCastException rather than the
      // missing-view exception.
      EditText inputField_field = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputField_field == null) {
        break missingId;
      }

      id = ResourceIds.editorImageView;
      ImageView imageView_field = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView_field == null) {
        break missingId;
      }

      id = ResourceIds.editorTopPanel;
      RelativeLayout topPanel_field = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topPanel_field == null) {
        break missingId;
      }

      id = ResourceIds.editorMiddlePanel;
      RelativeLayout middlePanel_field = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (middlePanel_field == null) {
        break missingId;
      }

      id = ResourceIds.editorActionRow;
      LinearLayout actionRow_field = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionRow_field == null) {
        break missingId;
      }

      id = ResourceIds.editorTitleText;
      TextView titleText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText_field == null) {
        break missingId;
      }

      id = ResourceIds.editorBottomPanel;
      RelativeLayout bottomPanel_field = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel_field == null) {
        break missingId;
      }

      id = ResourceIds.editorLeftPanel;
      RelativeLayout leftPanel_field = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftPanel_field == null) {
        break missingId;
      }

      id = ResourceIds.editorRightPanel;
      RelativeLayout rightPanel_field = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightPanel_field == null) {
        break missingId;
      }

      id = ResourceIds.editorFooterPanel;
      RelativeLayout footerPanel_field = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerPanel_field == null) {
        break missingId;
      }

      id = ResourceIds.editorExtraPanel;
      RelativeLayout extraPanel_field = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraPanel_field == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup has succeeded.
      return new EditorFormBinding((RelativeLayout) rootView, inputField_field, imageView_field, topPanel_field, middlePanel_field, actionRow_field, titleText_field, bottomPanel_field, leftPanel_field, rightPanel_field, footerPanel_field, extraPanel_field);
    }
    // id holds the last id attempted, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EditorFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root. Passing parent still lets the
    // inflater create layout params for it.
    View root = inflater.inflate(ResourceIds2.editorFormLayout, parent, false);
    if (attachToParent) {
      // Adding after inflation has the same effect as attaching during inflate, while keeping the
      // returned view the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
