/*
 * Binds the PIN lock screen layout: a RelativeLayout root with many text views, two image views, a
 * code entry view and one button that may be absent. inflate inflates the layout and hands it to
 * bind, which looks up each child in a fixed order and throws a NullPointerException naming the
 * first required view it cannot find. The action button is the only optional child. It is looked
 * up without touching id and stored as a nullable field, so callers must null-check it. The root
 * is exposed twice, as rootView and contentLayout, both set to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

import im.vector.app.features.pin.lockscreen.views.LockScreenCodeView;

public final class PinLockScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView helperView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final TextView captionView;

  /**
   * When the bound view has no child with this id, bind still succeeds and this field is null.
   * Every other field is checked before the binding is built.
   */
  @Nullable
  public final Button actionButton;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LockScreenCodeView codeView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView labelView;

  /**
   * Takes actionButton as nullable. Every other argument is expected to be non-null and is stored
   * unchecked.
   */
  public PinLockScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintView,
      @NonNull TextView counterView, @NonNull TextView helperView, @NonNull TextView noteView,
      @NonNull TextView subtitleView, @NonNull TextView footerView, @NonNull TextView titleView,
      @NonNull TextView detailView, @NonNull TextView timerView, @NonNull TextView messageView,
      @NonNull ImageView rightIconView, @NonNull ImageView leftIconView,
      @NonNull TextView captionView, @Nullable Button actionButton, @NonNull TextView statusView,
      @NonNull LockScreenCodeView codeView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView descriptionView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.counterView = counterView;
    this.helperView = helperView;
    this.noteView = noteView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.detailView = detailView;
    this.timerView = timerView;
    this.messageView = messageView;
    this.rightIconView = rightIconView;
    this.leftIconView = leftIconView;
    this.captionView = captionView;
    this.actionButton = actionButton;
    this.statusView = statusView;
    this.codeView = codeView;
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach false, so it only supplies the root's
    // layout params. Attaching happens below, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.pin_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLockScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Thirteen required lookups come before the optional button. If any one of them is missing,
      // the rest are skipped, including the button and the code view.
      id = ResourceIds.pin_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.pin_counter;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = ResourceIds.pin_helper;
      TextView helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = ResourceIds.pin_note;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = ResourceIds.pin_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.pin_footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.pin_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.pin_detail;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = ResourceIds.pin_timer;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = ResourceIds.pin_message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = ResourceIds.pin_right_icon;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = ResourceIds.pin_left_icon;
      ImageView leftIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftIconView == null) {
        break missingId;
      }

      id = ResourceIds.pin_caption;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // Not required; may be null.
      Button actionButton = ViewBindings.findChildViewById(rootView, ResourceIds.pin_action_button);

      // The button lookup leaves id unchanged, so id still holds pin_caption here. Setting it now
      // ensures a missing status view is reported under its own name.
      id = ResourceIds.pin_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The code view is required like the text views, and a missing one stops binding before the
      // root cast below.
      id = ResourceIds.pin_code_view;
      LockScreenCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is taken by cast. The cast
      // throws ClassCastException if the root is not a RelativeLayout, but only after all the
      // earlier required lookups have succeeded.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ResourceIds.pin_description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ResourceIds.pin_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // contentLayout fills both the root slot and the content slot, so getRoot and contentLayout
      // return the same view.
      return new PinLockScreenBinding(contentLayout, hintView, counterView, helperView, noteView,
          subtitleView, footerView, titleView, detailView, timerView, messageView, rightIconView,
          leftIconView, captionView, actionButton, statusView, codeView, contentLayout,
          descriptionView, labelView);
    }
    // For example, if pin_label alone is missing, id holds it when the block is left and the
    // message names that resource. A missing action button never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
