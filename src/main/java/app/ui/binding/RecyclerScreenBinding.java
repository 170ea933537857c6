/*
 * Gives typed access to a scrolling screen whose NestedScrollView root contains a
 * ConstraintLayout, a RecyclerView, guidelines, spacers, an image, title and subtitle text and an
 * action button. inflate creates the layout and hands the root to bind. bind looks up eleven
 * children by id in a fixed order and only then builds the binding. Any absent child stops the
 * lookup and raises a NullPointerException naming its resource, so bind never returns a binding
 * with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class RecyclerScreenBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final Button actionButton;

  public final Guideline endGuideline;

  public final Space footerSpacer;

  public final ImageView imageView;

  public final Space bottomSpacer;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final Guideline startGuideline;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Space topSpacer;

  /**
   * Parameter order matches the lookup order in bind, not the field declaration order: content
   * layout, spacers, recycler view, guidelines, image, texts, button, footer spacer. Callers
   * constructing this directly must follow the parameters. The three Space and two Guideline
   * arguments share types, so a swap among them compiles unnoticed.
   */
  public RecyclerScreenBinding(NestedScrollView rootView, ConstraintLayout contentLayout,
      Space topSpacer, Space bottomSpacer, RecyclerView recyclerView,
      Guideline startGuideline, Guideline endGuideline, ImageView imageView,
      TextView titleText, TextView subtitleText, Button actionButton, Space footerSpacer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.endGuideline = endGuideline;
    this.footerSpacer = footerSpacer;
    this.imageView = imageView;
    this.bottomSpacer = bottomSpacer;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topSpacer = topSpacer;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the new root is added to it.
   */
  public static RecyclerScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the inflater returns the new scroll view itself. Attaching
    // here would return parent instead, and bind would then cast the parent to NestedScrollView.
    View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout, or the final cast fails after all
   * lookups.
   */
  public static RecyclerScreenBinding bind(View rootView) {
    int id;
    // Guidelines and spacers are checked like any other view, so removing one from the layout
    // makes bind throw. For example, a missing end guideline is reported as
    // recycler_screen_end_guideline after five earlier lookups succeed.
    missingId: {
      id = R.id.recycler_screen_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_screen_top_spacer;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.recycler_screen_bottom_spacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.recycler_screen_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_screen_start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.recycler_screen_end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.recycler_screen_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_screen_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_screen_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recycler_screen_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.recycler_screen_footer_spacer;
      Space footerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (footerSpacer == null) {
        break missingId;
      }

      // Runs only when all eleven children were found.
      return new RecyclerScreenBinding((NestedScrollView) rootView, contentLayout, topSpacer,
          bottomSpacer, recyclerView, startGuideline, endGuideline, imageView, titleText,
          subtitleText, actionButton, footerSpacer);
    }
    // The message carries the resource name of the failing id, looked up through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
