/*
 * Holds typed references to the views of one inflated form layout, so callers reach each widget
 * through a field instead of repeated lookups. inflate builds the view tree from a layout resource
 * and hands its root to bind. bind looks up each required child by id and stops at the first one
 * that is absent, throwing an exception that names it. When every view is found, bind builds the
 * binding through the constructor. All fields are final and set once, so a binding stays tied to
 * the tree it was built from, and getRoot returns the same root object that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class AutoCompleteFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by looking it up among
   * the children.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AutoCompleteTextView autoCompleteInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView detailText;

  /**
   * Stores each reference as given, with no checks; bind is the path that verifies every view
   * exists before calling it.
   */
  public AutoCompleteFormBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout container, @NonNull final TextView labelText,
      @NonNull final AutoCompleteTextView autoCompleteInput,
      @NonNull final TextInputLayout inputLayout, @NonNull final ImageView iconImage,
      @NonNull final TextView helperText, @NonNull final TextView errorText,
      @NonNull final Button submitButton, @NonNull final TextView footerText,
      @NonNull final TextView detailText) {
    this.rootView = rootView;
    this.container = container;
    this.labelText = labelText;
    this.autoCompleteInput = autoCompleteInput;
    this.inputLayout = inputLayout;
    this.iconImage = iconImage;
    this.helperText = helperText;
    this.errorText = errorText;
    this.submitButton = submitButton;
    this.footerText = footerText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the
    // root, while the separate addView below decides whether it is attached.
    View root = inflater.inflate(ResourceIds2.autoCompleteForm, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here
    // rather than later, when the view is first used.
    return bind(root);
  }

  @NonNull
  public static AutoCompleteFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message below reports it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after the block means some required view was missing.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child exists.
      FrameLayout container = (FrameLayout) rootView;

      id = ResourceIds.autoCompleteFormLabelText;
      // findChildViewById searches the root's child views and their descendants, not the root
      // itself. A view found under this id but of another type fails the cast with
      // ClassCastException; it never reaches the null check.
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormInput;
      AutoCompleteTextView autoCompleteInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormIconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormHelperText;
      TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormErrorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormSubmitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormFooterText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.autoCompleteFormDetailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root goes in twice, once as rootView and
      // once as container.
      return new AutoCompleteFormBinding((FrameLayout) rootView, container, labelText,
          autoCompleteInput, inputLayout, iconImage, helperText, errorText, submitButton,
          footerText, detailText);
    }
    // Turns the numeric id into its full resource name for the message. For example, if labelText
    // is found but the input is absent, id still holds ResourceIds.autoCompleteFormInput here.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
