/*
 * Wraps a layout holding a progress bar, two text inputs and a text input layout. Only bind is
 * offered, so callers supply a view already inflated elsewhere. bind resolves the four children by
 * id in order and throws on the first missing one, naming its resource. The root must be a
 * LinearLayout, which only the cast at construction checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.di.ResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DualInputBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final ProgressBar progressBar;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputLayout inputLayout;

  public DualInputBinding(LinearLayout p0, ProgressBar p1,
      TextInputEditText p2, TextInputEditText p3, TextInputLayout p4) {
    this.rootLayout = p0;
    this.progressBar = p1;
    this.firstInput = p2;
    this.secondInput = p3;
    this.inputLayout = p4;
  }

  public static DualInputBinding bind(View rootView) {
    int id;
    // Every failed lookup leaves id set to the missing view's id before breaking to the throw.
    missingId: {
      id = ResourceIds.dualProgressBar;
      ProgressBar progressBar_field = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar_field == null) {
        break missingId;
      }

      id = ResourceIds.dualFirstInput;
      TextInputEditText firstInput_field = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstInput_field == null) {
        break missingId;
      }

      id = ResourceIds.dualSecondInput;
      TextInputEditText secondInput_field = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondInput_field == null) {
        break missingId;
      }

      id = ResourceIds.dualInputLayout;
      TextInputLayout inputLayout_field = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputLayout_field == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new DualInputBinding((LinearLayout) rootView, progressBar_field, firstInput_field, secondInput_field, inputLayout_field);
    }
    // Resolves the numeric id to a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
