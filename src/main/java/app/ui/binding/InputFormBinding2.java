/*
 * Binds an already-inflated LinearLayout form to its required Button, TextInputEditText, label
 * TextView and TextInputLayout. Callers pass the root to bind, which resolves the four children by
 * id in order. bind exposes the root both as rootView and as container, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds an inflated view hierarchy to generate a type-safe reference to its views.
 */
@SuppressWarnings("this-escape")
public final class InputFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Same LinearLayout as rootView; bind takes it from the root cast rather than from any id
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  public InputFormBinding2(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextInputEditText input, @NonNull TextView labelText,
      @NonNull TextInputLayout inputLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is formButton, input, formLabelTextView, formInputLayout; id is set before each
    // one, so after a break it names the view whose lookup returned null.
    missingId: {
      id = ResourceIds.formButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.input;
      TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ResourceIds.formLabelTextView;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.formInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Cast after all lookups: a root that is not a LinearLayout throws ClassCastException here,
      // and id stays at formInputLayout since this step sets none.
      LinearLayout container = (LinearLayout) rootView;

      return new InputFormBinding2((LinearLayout) rootView, button, input, labelText, inputLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
