/*
 * Holds typed references to a loading-state panel: a progress bar, an icon, an action button, and
 * title and subtitle text, all under a ConstraintLayout root. bind expects an already inflated
 * view and looks up the five children in the order progress bar, icon, button, title, subtitle. It
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class LoadingStateBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button actionButton;

  public final ImageView iconImage;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Constructor parameters follow the lookup order in bind, which differs from the field
   * declaration order. The fields are assigned as given, without checks.
   */
  public LoadingStateBinding2(ConstraintLayout rootView,
      ProgressBar progressBar, ImageView iconImage, Button actionButton,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingStateBinding2 bind(View rootView) {
    int id;
    // All five lookups must succeed before the constructor runs. For example, a layout without a
    // subtitle view passes four checks and then reports loading_subtitle_text.
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.loading_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loading_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.loading_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LoadingStateBinding2((ConstraintLayout) rootView, progressBar, iconImage,
          actionButton, titleText, subtitleText);
    }
    // The id still holds the failed lookup here, so the message names the view that was absent,
    // not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
