/*
 * Binds the views of a scrolling bottom-sheet layout to final fields: a text input with its layout
 * wrapper, a title, a message, an icon and several buttons. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves each required id in a fixed order and
 * throws at the first missing one; otherwise it calls the constructor. The root ScrollView is kept
 * twice, as rootView and as scrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.ui.views.BottomSheetActionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class BottomSheetBinding3 implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is bound like any
   * other child and must exist in the layout.
   */
  @NonNull
  public final Flow buttonFlow;

  /**
   * The action button is a custom view type from another package. bind casts the found view to it,
   * so the layout must declare that class or a subclass of it.
   */
  @NonNull
  public final BottomSheetActionButton actionButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView iconImage;

  public BottomSheetBinding3(@NonNull final ScrollView rootView,
      @NonNull final TextInputEditText inputText,
      @NonNull final TextInputLayout inputLayout, @NonNull final Flow buttonFlow,
      @NonNull final BottomSheetActionButton actionButton,
      @NonNull final Button positiveButton, @NonNull final Button negativeButton,
      @NonNull final TextView titleText, @NonNull final TextView messageText,
      @NonNull final ScrollView scrollView, @NonNull final ImageView iconImage) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.buttonFlow = buttonFlow;
    this.actionButton = actionButton;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. Attachment
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds2.bottomSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding3 bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; the
    // throw after the block uses that id.
    missingId: {
      // id is set before each lookup, so a failure on this first view already reports the correct
      // name.
      id = ResourceIds.bottomSheetInputText;
      TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetButtonFlow;
      // A view under this id that is not a Flow throws ClassCastException here and never reaches
      // the null check.
      Flow buttonFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (buttonFlow == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetActionButton;
      BottomSheetActionButton actionButton = (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetPositiveButton;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetNegativeButton;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetMessageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Unlike the other fields, this is the root itself, cast without a lookup. It comes after
      // eight lookups, so when a view is also missing, the missing-view error is thrown before any
      // ClassCastException from a wrong root type.
      ScrollView scrollView = (ScrollView) rootView;

      id = ResourceIds.bottomSheetIconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast of rootView here cannot fail, since the same cast already succeeded for
      // scrollView.
      return new BottomSheetBinding3((ScrollView) rootView, inputText, inputLayout, buttonFlow,
          actionButton, positiveButton, negativeButton, titleText, messageText, scrollView,
          iconImage);
    }
    // If only the icon is absent, id still holds ResourceIds.bottomSheetIconImage, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
