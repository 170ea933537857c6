/*
 * Gives typed access to a LinearLayout holding a title and back and next wizard buttons. inflate
 * creates the layout, optionally adds it to a parent, and passes the new root to bind. bind finds
 * the three children by id and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.vector.app.features.spaces.create.WizardButtonView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class WizardButtonsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final WizardButtonView backButton;

  public final WizardButtonView nextButton;

  public final TextView titleText;

  /**
   * The title comes before the two buttons in the parameters, unlike the field order. backButton
   * and nextButton share a type, so swapping them compiles and silently exchanges the views.
   */
  public WizardButtonsBinding(LinearLayout rootView, TextView titleText,
      WizardButtonView backButton, WizardButtonView nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WizardButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value as the new LinearLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.wizard_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WizardButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.wizard_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wizard_back_button;
      WizardButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.wizard_next_button;
      WizardButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed.
      return new WizardButtonsBinding((LinearLayout) rootView, titleText, backButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
