/*
 * Binds a password entry form rooted at a ConstraintLayout: a title, an input layout with its edit
 * text, a strength bar, an error text and a next button. inflate produces the tree, and bind
 * resolves the six children in order, throwing with the name of the first id not present. The
 * binding only holds references. Reading the password, showing errors and updating the strength
 * bar are all left to callers, through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.ui.views.PasswordStrengthBar;

import app.R;

/**
 * ViewBinding for item_form_password2.xml.
 */
public final class PasswordFormBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView passwordErrorView;

  public final Button passwordNextButton;

  public final TextView passwordFieldTitleView;

  /**
   * The editable field shown inside passwordFieldLayout. Both are bound separately, and both must
   * exist for bind to succeed.
   */
  public final TextInputEditText passwordFieldEditText;

  public final TextInputLayout passwordFieldLayout;

  public final PasswordStrengthBar passwordStrengthBar;

  public PasswordFormBinding2(ConstraintLayout rootView, TextView passwordErrorView,
      Button passwordNextButton,
      TextView passwordFieldTitleView,
      TextInputEditText passwordFieldEditText,
      TextInputLayout passwordFieldLayout,
      PasswordStrengthBar passwordStrengthBar) {
    this.rootView = rootView;
    this.passwordErrorView = passwordErrorView;
    this.passwordNextButton = passwordNextButton;
    this.passwordFieldTitleView = passwordFieldTitleView;
    this.passwordFieldEditText = passwordFieldEditText;
    this.passwordFieldLayout = passwordFieldLayout;
    this.passwordStrengthBar = passwordStrengthBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked. A null parent with
   * attachToParent true throws from addView before bind runs.
   */
  public static PasswordFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: error view, next button, title, edit text, input layout, strength
   * bar. If two views are missing, only the earlier one in this order is reported, since the break
   * skips the rest.
   */
  public static PasswordFormBinding2 bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.passwordErrorView;
      TextView passwordErrorView = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorView == null) {
        break missingId;
      }

      id = R.id.passwordNextButton;
      Button passwordNextButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordNextButton == null) {
        break missingId;
      }

      id = R.id.passwordFieldTitleView;
      TextView passwordFieldTitleView = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldTitleView == null) {
        break missingId;
      }

      id = R.id.passwordFieldEditText;
      TextInputEditText passwordFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldEditText == null) {
        break missingId;
      }

      id = R.id.passwordFieldLayout;
      TextInputLayout passwordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLayout == null) {
        break missingId;
      }

      id = R.id.passwordStrengthBar;
      PasswordStrengthBar passwordStrengthBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthBar == null) {
        break missingId;
      }

      // All six locals are non-null here; the root cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new PasswordFormBinding2((ConstraintLayout) rootView, passwordErrorView, passwordNextButton,
          passwordFieldTitleView, passwordFieldEditText, passwordFieldLayout, passwordStrengthBar);
    }
    // Only reached via a break. getResourceName turns the failing id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
