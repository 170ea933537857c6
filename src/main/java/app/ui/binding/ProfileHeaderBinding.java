/*
 * Holds references to the views of a profile header: two image-and-row pairs plus four text views.
 * Only bind is provided, and it takes an already inflated view. It checks each of the eight
 * children in turn and throws at the first one it cannot find, with the resource name in the
 * message. The root is kept as a plain View with no cast, so a view of any type can serve as the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ResourceIds;

public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept uncast, so getRoot returns a plain View.
   */
  public final View rootView;

  public final ImageView iconImage;

  public final LinearLayout iconRow;

  public final TextView titleText;

  public final ImageView secondImage;

  public final LinearLayout secondRow;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * Argument order is the root, then the children in the order bind looks them up.
   */
  public ProfileHeaderBinding(View p0, ImageView p1, LinearLayout p2,
      TextView p3, ImageView p4, LinearLayout p5, TextView p6,
      TextView p7, TextView p8) {
    this.rootView = p0;
    this.iconImage = p1;
    this.iconRow = p2;
    this.titleText = p3;
    this.secondImage = p4;
    this.secondRow = p5;
    this.subtitleText = p6;
    this.detailText = p7;
    this.footerText = p8;
  }

  public static ProfileHeaderBinding bind(View rootView) {
    int id;
    // Each break exits with id naming the view just looked up, so only the first missing child is
    // reported even when several are absent.
    missingId: {
      id = ResourceIds.profileIconImage;
      // The lookup is by id under rootView. A view with the id but another class throws
      // ClassCastException instead.
      ImageView iconImage_field = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage_field == null) {
        break missingId;
      }

      id = ResourceIds.profileIconRow;
      LinearLayout iconRow_field = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconRow_field == null) {
        break missingId;
      }

      id = ResourceIds.profileTitleText;
      TextView titleText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText_field == null) {
        break missingId;
      }

      id = ResourceIds.profileSecondImage;
      ImageView secondImage_field = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondImage_field == null) {
        break missingId;
      }

      id = ResourceIds.profileSecondRow;
      LinearLayout secondRow_field = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondRow_field == null) {
        break missingId;
      }

      id = ResourceIds.profileSubtitleText;
      TextView subtitleText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText_field == null) {
        break missingId;
      }

      id = ResourceIds.profileDetailText;
      TextView detailText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText_field == null) {
        break missingId;
      }

      id = ResourceIds.profileFooterText;
      TextView footerText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText_field == null) {
        break missingId;
      }

      // rootView is passed through unchanged; with no cast, the root has no type requirement.
      return new ProfileHeaderBinding(rootView, iconImage_field, iconRow_field, titleText_field, secondImage_field, secondRow_field, subtitleText_field, detailText_field, footerText_field);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
