/*
 * Binds the QR login screen layout: a constraint root with primary, secondary and cancel buttons,
 * a logo, a header view, title, description, footer and hint texts, a nested content layout, a
 * button container and a progress frame. inflate inflates the layout and passes it to bind, which
 * resolves all twelve children in a fixed order and throws a NullPointerException naming the first
 * one missing. Unlike the bindings that reuse their root as a content field, this one finds
 * contentLayout by id as a separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

import im.vector.app.features.login.qr.QrCodeLoginHeaderView;

public final class QrLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView logoView;

  /**
   * This is a child view looked up by id, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final QrCodeLoginHeaderView headerView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final Button cancelButton;

  /**
   * Stores each view as given, without checks. bind is what guarantees that every view is present.
   */
  public QrLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull ImageView logoView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleView, @NonNull Button secondaryButton,
      @NonNull QrCodeLoginHeaderView headerView, @NonNull LinearLayout buttonContainer,
      @NonNull TextView descriptionView, @NonNull FrameLayout progressContainer,
      @NonNull TextView footerView, @NonNull TextView hintView, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.logoView = logoView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.secondaryButton = secondaryButton;
    this.headerView = headerView;
    this.buttonContainer = buttonContainer;
    this.descriptionView = descriptionView;
    this.progressContainer = progressContainer;
    this.footerView = footerView;
    this.hintView = hintView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach false, so it only shapes the root's layout
    // params. Attaching is done below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.qr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the listed order, and the first missing view ends the block with id set to
      // it. For example, with qr_title and qr_hint both absent, only qr_title is reported.
      id = ResourceIds.qr_primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.qr_logo;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // findChildViewById searches the full subtree under each direct child of rootView, so any of
      // these views may sit at any depth below the root.
      id = ResourceIds.qr_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.qr_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.qr_secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.qr_header;
      QrCodeLoginHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ResourceIds.qr_button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = ResourceIds.qr_description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ResourceIds.qr_progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ResourceIds.qr_footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ResourceIds.qr_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = ResourceIds.qr_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast last, after all twelve lookups. A root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view error.
      return new QrLoginBinding((ConstraintLayout) rootView, primaryButton, logoView,
          contentLayout, titleView, secondaryButton, headerView, buttonContainer, descriptionView,
          progressContainer, footerView, hintView, cancelButton);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, so
    // the report does not show the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
