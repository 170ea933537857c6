/*
 * Binds the qr_code_login screen: a ConstraintLayout root with a QR code image, a header, an
 * instructions view and a continue button. inflate builds the layout detached, attaches it to
 * parent only when asked, and calls bind. bind resolves the four children by id in order and
 * throws naming the first one absent. On success every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.QrCodeImageView;
import im.vector.app.features.login.qr.QrCodeLoginHeaderView;
import im.vector.app.features.login.qr.QrCodeLoginInstructionsView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class QrCodeLoginBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final QrCodeImageView imageView;

  @NonNull
  public final QrCodeLoginHeaderView header;

  @NonNull
  public final QrCodeLoginInstructionsView instructionsView;

  /**
   * Parameter order (image, button, header, instructions) follows bind's lookup order rather than
   * field declaration order. bind's positional call must stay in step with it.
   */
  public QrCodeLoginBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final QrCodeImageView imageView,
      @NonNull final Button continueButton, @NonNull final QrCodeLoginHeaderView header,
      @NonNull final QrCodeLoginInstructionsView instructionsView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.continueButton = continueButton;
    this.header = header;
    this.instructionsView = instructionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeLoginBinding2 bind(@NonNull final View rootView) {
    final int id;
    // A missing id stops the lookups at once. If the continue button is absent, id holds
    // qr_code_login_continue_button and the header and instructions are not searched.
    missingId: {
      final QrCodeImageView imageView = ViewBindings.findChildViewById(rootView, ResourceIds.qr_code_login_image);
      if (imageView == null) {
        id = ResourceIds.qr_code_login_image;
        break missingId;
      }

      final Button continueButton = ViewBindings.findChildViewById(rootView, ResourceIds.qr_code_login_continue_button);
      if (continueButton == null) {
        id = ResourceIds.qr_code_login_continue_button;
        break missingId;
      }

      final QrCodeLoginHeaderView header = ViewBindings.findChildViewById(rootView, ResourceIds.qr_code_login_header);
      if (header == null) {
        id = ResourceIds.qr_code_login_header;
        break missingId;
      }

      final QrCodeLoginInstructionsView instructionsView = ViewBindings.findChildViewById(rootView, ResourceIds.qr_code_login_instructions);
      if (instructionsView == null) {
        id = ResourceIds.qr_code_login_instructions;
        break missingId;
      }

      return new QrCodeLoginBinding2((ConstraintLayout) rootView, imageView, continueButton, header,
          instructionsView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrCodeLoginBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than
    // parent. That root is what bind expects to cast to ConstraintLayout.
    final View root = inflater.inflate(LayoutIds.qr_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
