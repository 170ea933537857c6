/*
 * Binds a FrameLayout holding a title text and an action button. inflate builds the layout without
 * attaching it, optionally adds it to parent, then calls bind. bind finds the two children by id
 * and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class FrameButtonBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootFrame;

  public final TextView titleText;

  public final Button actionButton;

  public FrameButtonBinding(FrameLayout p0, TextView p1, Button p2) {
    this.rootFrame = p0;
    this.titleText = p1;
    this.actionButton = p2;
  }

  public static FrameButtonBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the missing
    // view.
    missingId: {
      id = ResourceIds.frameButtonTitleText;
      TextView titleText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText_field == null) {
        break missingId;
      }

      id = ResourceIds.frameButtonActionButton;
      Button actionButton_field = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton_field == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast is its only check.
      return new FrameButtonBinding((FrameLayout) rootView, titleText_field, actionButton_field);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FrameButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.frameButtonLayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootFrame;
  }
}
