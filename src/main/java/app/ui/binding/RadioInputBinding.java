/*
 * Holds typed references to a layout of radio options with a free-text input. The class offers
 * only bind, so it works on a view tree the caller has already inflated. bind looks up four radio
 * buttons, the text field, its layout wrapper and the radio group by id in a fixed order. It
 * throws on the first one missing and otherwise builds the binding with the root cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;

public final class RadioInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final RadioButton thirdOption;

  @NonNull
  public final RadioButton fourthOption;

  /**
   * The group is bound separately from the buttons; bind checks only that each id resolves under
   * the root, not that the four options sit inside this group.
   */
  @NonNull
  public final RadioGroup optionGroup;

  public RadioInputBinding(@NonNull final LinearLayout rootView,
      @NonNull final RadioButton firstOption, @NonNull final TextInputEditText inputText,
      @NonNull final TextInputLayout inputLayout, @NonNull final RadioButton secondOption,
      @NonNull final RadioButton thirdOption, @NonNull final RadioButton fourthOption,
      @NonNull final RadioGroup optionGroup) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.optionGroup = optionGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The LinearLayout cast of the root happens only at the end, after all seven lookups succeed, so
   * a missing view is reported before a wrong root type.
   */
  @NonNull
  public static RadioInputBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id set to the view that was not
    // found.
    missingId: {
      // The order here matters for the message: the first absent id in this sequence is the one
      // reported, even if later ones are absent too.
      id = ResourceIds.radioInputFirstOption;
      RadioButton firstOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = ResourceIds.radioInputText;
      TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = ResourceIds.radioInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.radioInputSecondOption;
      RadioButton secondOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = ResourceIds.radioInputThirdOption;
      RadioButton thirdOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = ResourceIds.radioInputFourthOption;
      RadioButton fourthOption = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      id = ResourceIds.radioInputOptionGroup;
      RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      // The cast of rootView can throw ClassCastException here if the root is not a LinearLayout.
      return new RadioInputBinding((LinearLayout) rootView, firstOption, inputText, inputLayout, secondOption, thirdOption, fourthOption, optionGroup);
    }
    // For example, if the first option and the text field are found but the layout wrapper is not,
    // id holds ResourceIds.radioInputLayout, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
