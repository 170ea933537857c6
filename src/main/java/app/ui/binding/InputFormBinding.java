/*
 * Binds the input form layout: a constraint root holding a non-editable input wrapper and its text
 * field, two ButtonStateView buttons, a cancel button, title, label and helper texts, a spacer and
 * two guidelines. inflate inflates the layout and passes it to bind, which resolves all eleven
 * children in a fixed order and throws a NullPointerException naming the first one missing. The
 * resulting fields are final and non-null, so code holding an InputFormBinding from bind can use
 * every view without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calbenex.app.core.ui.views.NonEditableTextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

import im.vector.app.core.platform.ButtonStateView;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NonEditableTextInputLayout inputLayout;

  @NonNull
  public final ButtonStateView firstButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ButtonStateView secondButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView helperText;

  /**
   * Fields are assigned as passed, with no checks. A binding built by hand skips the presence
   * guarantees that bind provides.
   */
  public InputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonEditableTextInputLayout inputLayout, @NonNull ButtonStateView firstButton,
      @NonNull TextView titleText, @NonNull ButtonStateView secondButton,
      @NonNull Button cancelButton, @NonNull Space spacer, @NonNull TextInputEditText inputField,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView labelText, @NonNull TextView helperText) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.cancelButton = cancelButton;
    this.spacer = spacer;
    this.inputField = inputField;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.labelText = labelText;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach false, so the inflater builds the root's
    // layout params from that parent. Attaching is done separately below, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: only the
      // first absent one in this sequence reaches the exception.
      id = ResourceIds.form_input_layout;
      NonEditableTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.form_first_button;
      ButtonStateView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.form_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.form_second_button;
      ButtonStateView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.form_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ResourceIds.form_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.form_input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child and are required too, so a layout without
      // them fails here even though they only serve as positioning helpers for other views.
      id = ResourceIds.form_start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ResourceIds.form_end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ResourceIds.form_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.form_helper;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new InputFormBinding((ConstraintLayout) rootView, inputLayout, firstButton,
          titleText, secondButton, cancelButton, spacer, inputField, startGuideline, endGuideline,
          labelText, helperText);
    }
    // For example, if only form_spacer is absent, id holds form_spacer when the block is left, and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
