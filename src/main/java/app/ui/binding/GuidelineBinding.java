/*
 * Binds a root of any View type to six children found by id: two ImageViews, three TextViews and a
 * ConstraintLayout Guideline. bind is the only factory, so callers inflate the layout elsewhere.
 * It checks the children in a fixed order and builds the binding only if none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineBinding implements ViewBinding {
  public final View rootView;

  public final ImageView iconStart;

  public final TextView titleText;

  public final ImageView iconEnd;

  public final TextView subtitleText;

  public final Guideline guideline;

  public final TextView actionText;

  public GuidelineBinding(View rootView, ImageView iconStart,
      TextView titleText, ImageView iconEnd, TextView subtitleText,
      Guideline guideline, TextView actionText) {
    this.rootView = rootView;
    this.iconStart = iconStart;
    this.titleText = titleText;
    this.iconEnd = iconEnd;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.actionText = actionText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Each cast happens right after its lookup. A child with the right id but a different class
   * throws ClassCastException at that step, before any later id is checked.
   */
  public static GuidelineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_icon_start;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.guideline_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.guideline_icon_end;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.guideline_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.guideline_view;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is not cast, so getRoot returns whatever view bind received.
      return new GuidelineBinding(rootView, iconStart, titleText, iconEnd, subtitleText, guideline, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
