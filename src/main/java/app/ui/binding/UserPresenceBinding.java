/*
 * Binds a StateView root holding an avatar image with a shield image, a presence image, name,
 * subtitle, pronouns and description texts, and the ConstraintLayout and LinearLayout that contain
 * them. bind looks the children up by id in a fixed order, throws naming the first absent id, and
 * otherwise builds the binding. The root is exposed twice, as rootView and stateView, both
 * pointing at the same cast root object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.platform.StateView;
import im.vector.app.core.ui.views.PresenceStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;

import app.di.ResourceIds;

public final class UserPresenceBinding implements ViewBinding {
  @NonNull
  public final StateView rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PresenceStateImageView presenceImage;

  @NonNull
  public final TextView pronounsText;

  @NonNull
  public final ShieldImageView shieldImage;

  /**
   * Holds the same object as rootView, since bind passes its one cast result for both parameters.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Parameter order mirrors bind's lookup order. The name, subtitle, pronouns and description
   * parameters are all TextViews, so a swap in bind's call would compile yet mislabel the texts.
   */
  public UserPresenceBinding(@NonNull final StateView rootView,
      @NonNull final ImageView avatarImage, @NonNull final ShieldImageView shieldImage,
      @NonNull final TextView nameText, @NonNull final ConstraintLayout contentLayout,
      @NonNull final LinearLayout infoLayout, @NonNull final TextView subtitleText,
      @NonNull final TextView pronounsText, @NonNull final PresenceStateImageView presenceImage,
      @NonNull final StateView stateView, @NonNull final TextView descriptionText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.shieldImage = shieldImage;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.pronounsText = pronounsText;
    this.presenceImage = presenceImage;
    this.stateView = stateView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPresenceBinding bind(@NonNull final View rootView) {
    final int id;
    // Each lookup either succeeds or stores its id and exits the block, so id is assigned exactly
    // once on every path that reaches the throw. If the pronouns text is missing, six lookups
    // succeed, and the presence image and description are never searched.
    missingId: {
      final ImageView avatarImage = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_avatar_image);
      if (avatarImage == null) {
        id = ResourceIds.user_presence_avatar_image;
        break missingId;
      }

      final ShieldImageView shieldImage = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_shield_image);
      if (shieldImage == null) {
        id = ResourceIds.user_presence_shield_image;
        break missingId;
      }

      final TextView nameText = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_name_text);
      if (nameText == null) {
        id = ResourceIds.user_presence_name_text;
        break missingId;
      }

      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_content_layout);
      if (contentLayout == null) {
        id = ResourceIds.user_presence_content_layout;
        break missingId;
      }

      final LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_info_layout);
      if (infoLayout == null) {
        id = ResourceIds.user_presence_info_layout;
        break missingId;
      }

      final TextView subtitleText = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_subtitle_text);
      if (subtitleText == null) {
        id = ResourceIds.user_presence_subtitle_text;
        break missingId;
      }

      final TextView pronounsText = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_pronouns_text);
      if (pronounsText == null) {
        id = ResourceIds.user_presence_pronouns_text;
        break missingId;
      }

      final PresenceStateImageView presenceImage = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_presence_image);
      if (presenceImage == null) {
        id = ResourceIds.user_presence_presence_image;
        break missingId;
      }

      // The root is cast, not looked up, so it is never reported as missing. A root that is not a
      // StateView fails here with ClassCastException, after eight lookups but before the
      // description lookup.
      final StateView stateView = (StateView) rootView;

      final TextView descriptionText = ViewBindings.findChildViewById(rootView, ResourceIds.user_presence_description_text);
      if (descriptionText == null) {
        id = ResourceIds.user_presence_description_text;
        break missingId;
      }

      // stateView is passed twice, filling both the rootView and stateView fields.
      return new UserPresenceBinding(stateView, avatarImage, shieldImage, nameText,
          contentLayout, infoLayout, subtitleText, pronounsText, presenceImage, stateView,
          descriptionText);
    }
    // On the error path, the stored id becomes its resource name in the NullPointerException
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
