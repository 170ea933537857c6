/*
 * Binds a scrolling layout with a title, a switch and a button to final fields. inflate builds the
 * tree and gives its root to bind. bind finds the three children in turn and throws at the first
 * missing one; otherwise it constructs the binding with the root cast to NestedScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ScrollSwitchBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchMaterial enabledSwitch;

  @NonNull
  public final Button actionButton;

  public ScrollSwitchBinding(@NonNull final NestedScrollView rootView,
      @NonNull final TextView titleText, @NonNull final SwitchMaterial enabledSwitch,
      @NonNull final Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.enabledSwitch = enabledSwitch;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself; when attaching, parent
    // must be non-null for addView below.
    View root = inflater.inflate(ResourceIds2.scrollSwitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the three children are looked up. The root's NestedScrollView cast runs after them,
      // so a missing child is reported before a wrong root type.
      id = ResourceIds.scrollSwitchTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.scrollSwitchEnabledSwitch;
      // A view under this id that is not a SwitchMaterial fails the cast with ClassCastException
      // instead of reaching the null check.
      SwitchMaterial enabledSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = ResourceIds.scrollSwitchActionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ScrollSwitchBinding((NestedScrollView) rootView, titleText, enabledSwitch,
          actionButton);
    }
    // If the title and switch exist but the button does not, id still holds
    // ResourceIds.scrollSwitchActionButton, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
