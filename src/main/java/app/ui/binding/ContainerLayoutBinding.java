/*
 * Binds a LinearLayout-rooted container holding an image, a title, a subtitle and an included
 * footer row. There is only bind, so the caller must already own the view tree. The lookups run in
 * a fixed order. The footer is first found as a plain View and then wrapped by
 * RowIconLabelBinding.bind, so callers get a nested binding instead of a raw view. The root is
 * stored twice, as rootLayout and as contentView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;

public final class ContainerLayoutBinding implements ViewBinding {
  /**
   * The same object as rootLayout, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding, so the footer's own views are reached through this field's members.
   */
  @NonNull
  public final RowIconLabelBinding footerLayout;

  public ContainerLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout contentView,
      @NonNull RowIconLabelBinding footerLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull LinearLayout linearLayout) {
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentView = contentView;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout != null) {
        id = Ids.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
          id = Ids.containerImage;
          ImageView imageView = ViewBindings.findChildViewById(rootView, id);
          if (imageView != null) {
            // Runs only after three lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException here, not the missing-ID error.
            LinearLayout contentView = (LinearLayout) rootView;

            id = Ids.footerLayout;
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout != null) {
              // Runs before the subtitle, title and linearLayout lookups. Anything thrown while
              // binding the footer propagates before those IDs are checked.
              RowIconLabelBinding binding_footerLayout = RowIconLabelBinding.bind(footerLayout);
              id = Ids.containerSubtitle;
              TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
              if (subtitleText != null) {
                id = Ids.containerTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                  id = Ids.linearLayout;
                  LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                  if (linearLayout != null) {
                    // The root appears twice, once as rootLayout and once as contentView.
                    return new ContainerLayoutBinding((LinearLayout) rootView,
                        relativeLayout, frameLayout, imageView, contentView,
                        binding_footerLayout, subtitleText, titleText, linearLayout);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // If, for example, footerLayout is absent, id still holds Ids.footerLayout and the exception
    // names it. The three IDs after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
