/*
 * Binds a form with a title, a Material text input and its edit field, a separate hint text, and
 * cancel and confirm buttons on a ConstraintLayout root. inflate creates it from the
 * text_input_form layout and passes the root to bind. bind resolves the six children in order and
 * throws with the name of the first ID that is missing. Each field is then non-null for the life
 * of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.Ids;
import res.Layouts;

public final class TextInputFormBinding implements ViewBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * A separate TextView found by the inputHintText ID, distinct from any hint set on the
   * TextInputLayout.
   */
  @NonNull
  public final TextView hintText;

  /**
   * inputEdit and inputLayout are found by their own IDs. bind does not check that the edit field
   * sits inside the layout.
   */
  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public TextInputFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Button cancelButton, @NonNull TextInputEditText inputEdit,
      @NonNull TextView hintText, @NonNull Button confirmButton,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.inputEdit = inputEdit;
    this.hintText = hintText;
    this.confirmButton = confirmButton;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because only the addView below attaches the
    // inflated root.
    View root = inflater.inflate(Layouts.text_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.formTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        // The cancel button is checked before the edit field and the confirm button, so with
        // several views missing, the earliest in this order is the one reported.
        id = Ids.cancelButton;
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
          id = Ids.inputEdit;
          TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
          if (inputEdit != null) {
            id = Ids.inputHintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText != null) {
              id = Ids.confirmButton;
              Button confirmButton = ViewBindings.findChildViewById(rootView, id);
              if (confirmButton != null) {
                id = Ids.inputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout != null) {
                  // Throws ClassCastException if the layout root is not a ConstraintLayout, once
                  // all six lookups have succeeded.
                  return new TextInputFormBinding((ConstraintLayout) rootView, titleText,
                      cancelButton, inputEdit, hintText, confirmButton, inputLayout);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // If, for example, the title, cancel button and edit field exist but inputHintText does not,
    // id holds Ids.inputHintText. The confirm button and input layout are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
