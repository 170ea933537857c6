/*
 * Gives typed access to a settings screen under a ConstraintLayout root: an app bar, toolbar,
 * title text, a text input field, a TextInputLayout, a session warning view and an action button.
 * inflate builds the layout and passes its root to bind. bind resolves the seven children by id in
 * a fixed order and either returns the binding or throws a NullPointerException naming the first
 * absent resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.features.settings.devices.v2.SessionWarningInfoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class SessionSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Button actionButton;

  public final TextView titleText;

  public final MaterialToolbar toolbar;

  public final TextInputEditText textInput;

  public final TextInputLayout textInputLayout;

  public final SessionWarningInfoView sessionWarningInfo;

  /**
   * Parameter order follows the lookups in bind: app bar, title, input, warning view, input
   * layout, button, toolbar. This differs from the field order, so callers must follow the
   * parameter list. Every argument is stored without checks.
   */
  public SessionSettingsBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, TextView titleText,
      TextInputEditText textInput, SessionWarningInfoView sessionWarningInfo,
      TextInputLayout textInputLayout, Button actionButton, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.sessionWarningInfo = sessionWarningInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  public static SessionSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that the inflater returns the new ConstraintLayout,
    // which bind then casts.
    View root = inflater.inflate(R.layout.session_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SessionSettingsBinding bind(View rootView) {
    int id;
    // The text input is looked up before the TextInputLayout, so if both are absent the message
    // names session_text_input.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.session_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.session_text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.session_warning_info;
      SessionWarningInfoView sessionWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (sessionWarningInfo == null) {
        break missingId;
      }

      id = R.id.session_text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.session_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.session_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups have succeeded here. The only remaining failure is the cast of a root
      // that is not a ConstraintLayout.
      return new SessionSettingsBinding((ConstraintLayout) rootView, appBarLayout, titleText,
          textInput, sessionWarningInfo, textInputLayout, actionButton, toolbar);
    }
    // id still holds the resource of the lookup that broke out, and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
