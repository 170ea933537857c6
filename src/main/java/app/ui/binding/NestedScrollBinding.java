/*
 * Binds a scrolling screen whose root is a NestedScrollView. It holds a toolbar, avatar and icon
 * images, title, subtitle, message and hint texts, an input layout, a form ConstraintLayout,
 * action and confirm buttons, two guidelines, six Space views and a divider. inflate inflates the
 * layout resource and passes the root to bind. bind looks up all twenty children by id in a fixed
 * order, stops at the first absent one and throws with its resource name. Only then does it cast
 * the root and build the binding. Spaces and guidelines are bound like any other child, and each
 * one is required.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollBinding implements ViewBinding {
  /**
   * Stored after the cast in bind, which runs only once every child has been found.
   */
  public final NestedScrollView rootView;

  public final Button actionButton;

  public final MaterialToolbar toolbar;

  public final Button confirmButton;

  public final ConstraintLayout formLayout;

  public final TextView hintText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView messageText;

  public final ImageView avatarImage;

  public final ImageView iconImage;

  public final TextInputLayout inputLayout;

  public final Space spacerStart;

  public final Space spacerEnd;

  public final Space spacerTop;

  public final Space spacerBottom;

  public final Space spacerMiddle;

  public final View dividerView;

  public final Space topSpace;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Twenty-one positional arguments in lookup order, not field order. Many share a type: six
   * Space, four TextView, two Guideline, two ImageView and two Button arguments. Swapping any
   * same-typed pair compiles and binds the wrong view, so keep the call in bind in this exact
   * order.
   */
  public NestedScrollBinding(@NonNull final NestedScrollView rootView,
      @NonNull final Space topSpace, @NonNull final View dividerView,
      @NonNull final ImageView avatarImage, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final Button actionButton,
      @NonNull final Guideline startGuideline, @NonNull final Guideline endGuideline,
      @NonNull final ImageView iconImage, @NonNull final TextView messageText,
      @NonNull final TextView hintText, @NonNull final TextInputLayout inputLayout,
      @NonNull final ConstraintLayout formLayout, @NonNull final Button confirmButton,
      @NonNull final MaterialToolbar toolbar, @NonNull final Space spacerStart,
      @NonNull final Space spacerEnd, @NonNull final Space spacerTop,
      @NonNull final Space spacerBottom, @NonNull final Space spacerMiddle) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.formLayout = formLayout;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.spacerMiddle = spacerMiddle;
  }

  @NonNull
  public static NestedScrollBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so on a break id names the absent view. For example,
    // if nested_hint_text is missing, the ten lookups before it succeed, the nine after it are
    // skipped, and the message names nested_hint_text.
    missingId: {
      id = ResourceIds.nested_top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ResourceIds.nested_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.nested_avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.nested_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.nested_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.nested_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so a layout without them fails bind even
      // though a Guideline only positions other views.
      id = ResourceIds.nested_start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ResourceIds.nested_end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ResourceIds.nested_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.nested_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.nested_hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.nested_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // findChildViewById searches below each direct child of the root, so a view nested at any
      // depth is found; the root itself is never matched.
      id = ResourceIds.nested_form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = ResourceIds.nested_confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.nested_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.nested_spacer_start;
      Space spacerStart = ViewBindings.findChildViewById(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = ResourceIds.nested_spacer_end;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = ResourceIds.nested_spacer_top;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = ResourceIds.nested_spacer_bottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = ResourceIds.nested_spacer_middle;
      Space spacerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spacerMiddle == null) {
        break missingId;
      }

      // The NestedScrollView cast comes last, so a root of another type passes all twenty lookups
      // and then throws ClassCastException instead of the missing-view error.
      return new NestedScrollBinding((NestedScrollView) rootView, topSpace, dividerView, avatarImage, titleText, subtitleText, actionButton, startGuideline, endGuideline, iconImage, messageText, hintText, inputLayout, formLayout, confirmButton, toolbar, spacerStart, spacerEnd, spacerTop, spacerBottom, spacerMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout parameters; addView below attaches it
    // when asked.
    View root = inflater.inflate(ResourceIds2.nested_scroll, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
