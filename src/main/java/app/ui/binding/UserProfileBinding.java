/*
 * Binds a user profile layout whose root is a StateView, exposing avatar, shield and presence
 * image views, several text views and two inner layouts. There is no inflate method, so the caller
 * supplies a view that is already inflated. bind looks up nine children in order and throws a
 * NullPointerException naming the first absent one. The root is cast to StateView and stored both
 * as rootView and as contentStateView.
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

import app.di.ResourceIds;

import im.vector.app.core.platform.StateView;
import im.vector.app.core.ui.views.PresenceStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  public final StateView rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ShieldImageView shieldView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final PresenceStateImageView presenceView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final StateView contentStateView;

  @NonNull
  public final TextView footerText;

  /**
   * Fields are stored as given; bind is the path that checks each view is present.
   */
  public UserProfileBinding(@NonNull StateView rootView, @NonNull ImageView avatarView,
      @NonNull ShieldImageView shieldView, @NonNull TextView nameText,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout infoLayout,
      @NonNull TextView displayNameText, @NonNull TextView userIdText,
      @NonNull PresenceStateImageView presenceView, @NonNull StateView contentStateView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.shieldView = shieldView;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.displayNameText = displayNameText;
    this.userIdText = userIdText;
    this.presenceView = presenceView;
    this.contentStateView = contentStateView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The avatar's id is checked before any other, so a missing avatar is reported first and the
      // remaining lookups never run.
      id = ResourceIds.profile_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.profile_shield;
      ShieldImageView shieldView = ViewBindings.findChildViewById(rootView, id);
      if (shieldView == null) {
        break missingId;
      }

      id = ResourceIds.profile_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The header layout and the info layout are both required and are each searched from the
      // root, not from one another, so their relative order in the tree does not change the
      // result.
      id = ResourceIds.profile_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.profile_info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.profile_display_name;
      TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = ResourceIds.profile_user_id;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = ResourceIds.profile_presence;
      PresenceStateImageView presenceView = ViewBindings.findChildViewById(rootView, id);
      if (presenceView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is obtained by cast. A
      // root that is not a StateView throws ClassCastException here, after the eight lookups above
      // have passed.
      StateView contentStateView = (StateView) rootView;

      id = ResourceIds.profile_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // contentStateView is passed both as the root and as the content field, so getRoot and
      // contentStateView return the same instance.
      return new UserProfileBinding(contentStateView, avatarView, shieldView, nameText,
          headerLayout, infoLayout, displayNameText, userIdText, presenceView, contentStateView,
          footerText);
    }
    // With the footer as the only missing view, id holds profile_footer when the block is left,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
