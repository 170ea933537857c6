/*
 * Gives typed access to the views of a button bar whose root is a LinearLayout. bind looks up the
 * inner layout, action button, content frame and spacer under an already inflated root, in that
 * order. It stops at the first one that is absent and throws a NullPointerException naming its id;
 * otherwise it builds the binding with the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class ButtonBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button actionButton;

  public final FrameLayout contentFrame;

  public final LinearLayout innerLayout;

  public final Space spacer;

  /**
   * Arguments come in a different order from the field declarations: root, inner layout, action
   * button, content frame, spacer.
   */
  public ButtonBarBinding(LinearLayout rootView, LinearLayout innerLayout,
      Button actionButton, FrameLayout contentFrame, Space spacer) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.spacer = spacer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ButtonBarBinding bind(View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the view it was looking for,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.button_bar_inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.button_bar_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button_bar_content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.button_bar_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast runs after every lookup. A root of another type therefore fails with
      // ClassCastException, not with the missing-id message.
      return new ButtonBarBinding((LinearLayout) rootView, innerLayout, actionButton, contentFrame,
          spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
