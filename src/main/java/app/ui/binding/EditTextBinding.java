/*
 * Wraps a LinearLayout root and one EditText child found by id. There is no inflate method, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText inputField;

  public final LinearLayout formLayout;

  public EditTextBinding(LinearLayout rootView, EditText inputField,
      LinearLayout formLayout) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.formLayout = formLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single lookup runs before the root is cast. A missing input field yields the
   * NullPointerException naming its id, and only when the field is present does the LinearLayout
   * cast of the root take place.
   */
  public static EditTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text_input_field;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The root view serves both as the root and as the form layout.
      LinearLayout formLayout = (LinearLayout) rootView;

      return new EditTextBinding(formLayout, inputField, formLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
