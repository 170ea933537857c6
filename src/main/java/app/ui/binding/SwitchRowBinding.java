/*
 * Binds a switch row's title, divider, toggle and subtitle for a layout inflated straight into a
 * caller's parent. inflate attaches the layout's contents to that parent and then binds the parent
 * itself, so getRoot returns the parent rather than a new view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class SwitchRowBinding implements ViewBinding {
  public final View rootView;

  /**
   * Typed as plain View, so the divider may be any view type in the layout.
   */
  public final View divider;

  public final TextView subtitleText;

  public final SwitchCompat toggleSwitch;

  public final TextView titleText;

  /**
   * Parameters run title, divider, toggle, subtitle, unlike the field order. The two TextViews
   * share a type, so swapping title and subtitle compiles but exchanges them.
   */
  public SwitchRowBinding(View rootView, TextView titleText,
      View divider, SwitchCompat toggleSwitch,
      TextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SwitchRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Attachment is unconditional here, so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.switch_row, parent);
    // The two-argument inflate attaches the content to parent, so binding parent covers the newly
    // added views.
    return bind(parent);
  }

  public static SwitchRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.switch_row_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.switch_row_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switch_row_toggle;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.switch_row_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View works as the root.
      return new SwitchRowBinding(rootView, titleText, divider, toggleSwitch, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
