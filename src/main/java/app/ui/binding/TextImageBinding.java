/*
 * Binds a title text, a description text and an icon image under a root of any View type. bind
 * looks the three up by id, throws with the resource name of the first absent one, and keeps the
 * root uncast. There is no inflate, so the root must be inflated elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageBinding implements ViewBinding {
  public final View rootView;

  public final TextView descriptionText;

  public final ImageView iconImage;

  public final TextView titleText;

  /**
   * descriptionText and titleText share a type, with description first, then icon, then title;
   * swapping the two texts in a call compiles.
   */
  public TextImageBinding(@NonNull final View rootView, @NonNull final TextView descriptionText,
      @NonNull final ImageView iconImage, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If text_image_description is absent, the block breaks before any other lookup and the
    // message names it.
    missingId: {
      id = ResourceIds.text_image_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.text_image_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.text_image_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TextImageBinding(rootView, descriptionText, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
