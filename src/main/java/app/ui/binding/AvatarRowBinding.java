/*
 * Holds typed references to the views of an avatar row so callers can use them without repeated
 * lookups. bind works on a view that is already inflated. It looks up five child views by id in a
 * fixed order and passes them, with the root, to the constructor. The first lookup that returns
 * null ends the sequence with an exception that names that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class AvatarRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final LinearLayout container;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Parameter order differs from field order: container, icon image, avatar image, then the two
   * texts. Callers building this directly must follow the parameter list, not the field
   * declarations.
   */
  public AvatarRowBinding(ConstraintLayout rootView, LinearLayout container,
      AppCompatImageView iconImage, ImageView avatarImage,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AvatarRowBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path. When the
    // block is left, id holds the id that failed. For example, if only the icon image is absent,
    // id is avatar_row_icon_image.
    missingId: {
      id = R.id.avatar_row_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar_row_icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.avatar_row_avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_row_primary_text;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.avatar_row_secondary_text;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AvatarRowBinding((ConstraintLayout) rootView, container, iconImage, avatarImage,
          primaryText, secondaryText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
