/*
 * Binds a login form whose root is a FrameLayout holding a logo, title and description texts, and
 * username and password fields, each inside a TextInputLayout. It also holds login and register
 * buttons, a forgot-password text, an info text, a social login view and a footer. inflate
 * inflates the layout resource and hands the root to bind. bind looks up thirteen children by id
 * in a fixed order, throws with the first absent id's name, and treats the root itself as
 * contentFrame. Once bind returns, every field is set and non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import im.vector.app.features.login.SocialLoginButtonsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final Button loginButton;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final FrameLayout contentFrame;

  public final TextView titleText;

  public final TextView descriptionText;

  public final ImageView logoImage;

  public final SocialLoginButtonsView socialLoginButtons;

  public final LinearLayout footerLayout;

  public final TextView forgotPasswordText;

  public final Button registerButton;

  public final TextView infoText;

  public final TextInputEditText usernameInput;

  public final TextInputLayout usernameLayout;

  /**
   * Fifteen positional arguments in an order unlike the field order. Arguments of the same type
   * can be swapped without a compile error: the two TextInputEditText, the two TextInputLayout,
   * the two Button and the four TextView arguments. Keep the call in bind in step with this order.
   */
  public LoginFormBinding(@NonNull final FrameLayout rootView, @NonNull final Button loginButton,
      @NonNull final TextInputEditText passwordInput,
      @NonNull final TextInputLayout passwordLayout, @NonNull final FrameLayout contentFrame,
      @NonNull final TextView titleText, @NonNull final TextView descriptionText,
      @NonNull final ImageView logoImage,
      @NonNull final SocialLoginButtonsView socialLoginButtons,
      @NonNull final LinearLayout footerLayout, @NonNull final TextView forgotPasswordText,
      @NonNull final Button registerButton, @NonNull final TextView infoText,
      @NonNull final TextInputEditText usernameInput,
      @NonNull final TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.logoImage = logoImage;
    this.socialLoginButtons = socialLoginButtons;
    this.footerLayout = footerLayout;
    this.forgotPasswordText = forgotPasswordText;
    this.registerButton = registerButton;
    this.infoText = infoText;
    this.usernameInput = usernameInput;
    this.usernameLayout = usernameLayout;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run password before username, and each input before its TextInputLayout, so when
    // several are absent the error names the first in this order. For example, with both
    // login_password_input and login_username_layout absent, the message names
    // login_password_input.
    missingId: {
      id = ResourceIds.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = ResourceIds.login_password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.login_password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // contentFrame is the root, not a looked-up child, so it and rootView are one object. A root
      // that is not a FrameLayout throws ClassCastException here, after the three lookups above
      // have passed.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ResourceIds.login_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.login_description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.login_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.login_social_buttons;
      SocialLoginButtonsView socialLoginButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginButtons == null) {
        break missingId;
      }

      id = ResourceIds.login_footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.login_forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = ResourceIds.login_register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = ResourceIds.login_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ResourceIds.login_username_input;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = ResourceIds.login_username_layout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; this cast cannot fail, because the same cast
      // already succeeded for contentFrame.
      return new LoginFormBinding((FrameLayout) rootView, loginButton, passwordInput, passwordLayout, contentFrame, titleText, descriptionText, logoImage, socialLoginButtons, footerLayout, forgotPasswordText, registerButton, infoText, usernameInput, usernameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters. Attaching happens below
    // through addView, and bind receives the inflated root.
    View root = inflater.inflate(ResourceIds2.login_form_combined, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the FrameLayout that is also held as contentFrame.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
