/*
 * Binds an icon, a label and a placeholder container, plus a title and a subtitle whose IDs come
 * from ResourceIds instead of Ids. There is no inflate, so the caller supplies an existing tree to
 * bind. bind checks the five IDs in order and throws naming the first one missing. Two pairs of
 * fields hold one view each: imageView and iconImage, and rootView and root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import res.Ids;

public final class ImageTextBinding implements ViewBinding {
  /**
   * The same view is also exposed as iconImage.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as View so that getRoot can return it. root gives the same view as a LinearLayout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textView;

  /**
   * The same view as rootView, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  public ImageTextBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout root, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Holds whichever Ids or ResourceIds constant was tried last, so the error names it whichever
    // class it came from.
    int id;
    missingId: {
      id = Ids.imageTextIcon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
        id = Ids.imageTextLabel;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          id = Ids.placeholderContent;
          LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
          if (linearLayout != null) {
            // The icon is the view found first; title and subtitle follow. A root that is not a
            // LinearLayout fails the cast.
            final ImageView iconImage = imageView;
            id = ResourceIds.imageTextTitle;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
              id = ResourceIds.imageTextSubtitle;
              final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (subtitleText != null) {
                // The LinearLayout cast runs only here, after all five lookups succeed, so a
                // missing ID is always reported before a wrong root type.
                return new ImageTextBinding(rootView, imageView, textView, linearLayout,
                    (LinearLayout) rootView, iconImage, titleText, subtitleText);
              }
            }
          }
        }
      }
      break missingId;
    }
    // If, for example, the placeholder is found but the title is not, id holds
    // ResourceIds.imageTextTitle and the subtitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
