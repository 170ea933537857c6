/*
 * Binds a linear settings layout that holds a button and a switch. inflate creates the tree and
 * passes the root to bind. bind requires both children and throws on the first absent one; it then
 * builds the binding with the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwitchMaterial toggle;

  public SwitchSettingsBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button submitButton, @NonNull final SwitchMaterial toggle) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; addView below attaches it only on
    // request and needs a non-null parent then.
    View root = inflater.inflate(ResourceIds2.switchSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the missing view, skipping the return.
    missingId: {
      // The button is checked first, so when both views are absent the error names the button id.
      id = ResourceIds.switchSettingsSubmitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.switchSettingsToggle;
      SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups, and throws ClassCastException if the root is
      // not a LinearLayout.
      return new SwitchSettingsBinding((LinearLayout) rootView, submitButton, toggle);
    }
    // If the button is present but the switch is not, id holds ResourceIds.switchSettingsToggle,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
