/*
 * Holds typed references to the views of a flow-based button layout: a Flow helper, two
 * ButtonStateView buttons, an icon and three text views. The static bind method finds every child
 * by id under a given root and passes them to the constructor. If a child is absent, bind fails
 * with a NullPointerException that names the first missing id. There is no inflate method, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.platform.ButtonStateView;

import app.di.ResourceIds;

public final class ButtonFlowBinding implements ViewBinding {
  /**
   * The root is typed as plain View, so bind never casts the passed view and accepts a root of any
   * type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ButtonStateView primaryButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ButtonStateView secondaryButton;

  public ButtonFlowBinding(@NonNull View rootView, @NonNull Flow flow,
      @NonNull ButtonStateView primaryButton, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull ButtonStateView secondaryButton) {
    this.rootView = rootView;
    this.flow = flow;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the seven children in a fixed order: flow, primaryButton, icon, title, subtitle,
   * detail, secondaryButton. Each lookup first stores its id in id, so when one returns null the
   * break leaves id naming exactly that view. Only the first missing view is reported, even if
   * several are absent.
   */
  @NonNull
  public static ButtonFlowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = ResourceIds.primaryButton;
      ButtonStateView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.flowIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.flowTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.flowSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.flowDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryButton;
      ButtonStateView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ButtonFlowBinding(rootView, flow, primaryButton, iconImage, titleText, subtitleText,
          detailText, secondaryButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
