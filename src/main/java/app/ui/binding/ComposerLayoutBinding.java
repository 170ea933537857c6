/*
 * Holds typed references to the fifteen child views of a composer layout whose root is a
 * LinearLayout, so callers reach them as fields instead of repeated lookups. bind takes a root
 * that already exists and looks each child up by id in a fixed order. It stops at the first absent
 * child and throws with that id's resource name. Only when every child is found does it cast the
 * root and call the constructor. There is no inflate here, so the root has to be created elsewhere
 * and handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds;
import im.vector.app.features.home.room.detail.composer.ComposerEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposerLayoutBinding implements ViewBinding {
  /**
   * The view bind was given, stored after its cast; getRoot hands this same object back.
   */
  public final LinearLayout rootView;

  public final ImageButton attachButton;

  public final Barrier barrier;

  public final FrameLayout composerContainer;

  public final ComposerEditText composerEditText;

  public final ImageView closeIcon;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final ImageView leftIcon;

  public final ImageButton moreButton;

  public final ImageView rightIcon;

  public final ImageButton sendButton;

  public final View separatorView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageButton voiceButton;

  /**
   * Arguments are positional and in an order unlike the field order above. Several share a type:
   * four ImageButtons, three ImageViews, two TextViews and two plain Views. Swapping two of the
   * same type still compiles and binds the wrong view, so the call in bind must keep this exact
   * order.
   */
  public ComposerLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton attachButton, @NonNull final ComposerEditText composerEditText,
      @NonNull final FrameLayout composerContainer, @NonNull final ImageButton sendButton,
      @NonNull final Barrier barrier, @NonNull final ImageView leftIcon,
      @NonNull final ImageView rightIcon, @NonNull final ImageButton voiceButton,
      @NonNull final TextView titleText, @NonNull final ImageView closeIcon,
      @NonNull final TextView subtitleText, @NonNull final View separatorView,
      @NonNull final View divider, @NonNull final ConstraintLayout contentLayout,
      @NonNull final ImageButton moreButton) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.composerEditText = composerEditText;
    this.composerContainer = composerContainer;
    this.sendButton = sendButton;
    this.barrier = barrier;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.voiceButton = voiceButton;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.separatorView = separatorView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.moreButton = moreButton;
  }

  /**
   * Needs a root whose descendants carry every id below. findChildViewById returns null for an
   * absent id, which breaks out of the labelled block instead of returning, so a binding from bind
   * never holds a null field.
   */
  @NonNull
  public static ComposerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A normal end of this block returns a binding, and any break falls through to the throw
    // below. For example, if the layout lacks composer_send_button, the check after its lookup
    // breaks with id still set to it. The eleven lookups after it are skipped, and the message
    // names that id.
    missingId: {
      id = ResourceIds.composer_attach_button;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = ResourceIds.composer_edit_text;
      ComposerEditText composerEditText = ViewBindings.findChildViewById(rootView, id);
      if (composerEditText == null) {
        break missingId;
      }

      id = ResourceIds.composer_container;
      FrameLayout composerContainer = ViewBindings.findChildViewById(rootView, id);
      if (composerContainer == null) {
        break missingId;
      }

      id = ResourceIds.composer_send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ResourceIds.composer_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.composer_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.composer_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.composer_voice_button;
      ImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = ResourceIds.composer_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.composer_close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.composer_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.composer_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.composer_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.composer_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.composer_more_button;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fifteen lookups succeed. A root of another
      // type therefore passes every check and then fails here with a ClassCastException, not with
      // the missing-view message.
      return new ComposerLayoutBinding((LinearLayout) rootView, attachButton, composerEditText, composerContainer, sendButton, barrier, leftIcon, rightIcon, voiceButton, titleText, closeIcon, subtitleText, separatorView, divider, contentLayout, moreButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
