/*
 * Gives typed, final references to the views of one inflated form-field layout: a text input with
 * its wrapping layout, a title, close and create buttons, a button-state view, a spacer, a linear
 * button container and two guidelines. inflate builds the view tree and hands it to bind. bind
 * looks up every child by id and either returns a filled binding or throws, naming the first id it
 * could not find. Callers reach single views through the public fields and the whole tree through
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.platform.ButtonStateView;

import app.R;

/**
 * ViewBinding for item_form_field.xml.
 */
public final class FormFieldBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final TextInputEditText fieldEditText;

  public final TextView closeButton;

  public final TextView createButton;

  /**
   * Filled from the child with id topMarginSpace, so this field name and the layout id differ.
   */
  public final Space leaveRoomSpaceTopMargin;

  public final LinearLayout loginSignupButtonsContainer;

  public final Guideline startLine;

  public final Guideline endLine;

  public final TextView titleView;

  public final ButtonStateView buttonStateView;

  public final TextInputLayout fieldTextView;

  /**
   * Stores the given views as they are, without null checks; only bind guarantees that every field
   * is non-null.
   */
  public FormFieldBinding(ConstraintLayout rootView, TextInputEditText fieldEditText,
      TextView closeButton,
      TextView createButton,
      Space leaveRoomSpaceTopMargin,
      LinearLayout loginSignupButtonsContainer,
      Guideline startLine,
      Guideline endLine,
      TextView titleView,
      ButtonStateView buttonStateView,
      TextInputLayout fieldTextView) {
    this.rootView = rootView;
    this.fieldEditText = fieldEditText;
    this.closeButton = closeButton;
    this.createButton = createButton;
    this.leaveRoomSpaceTopMargin = leaveRoomSpaceTopMargin;
    this.loginSignupButtonsContainer = loginSignupButtonsContainer;
    this.startLine = startLine;
    this.endLine = endLine;
    this.titleView = titleView;
    this.buttonStateView = buttonStateView;
    this.fieldTextView = fieldTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout params. When
   * attachToParent is true the root is added by hand, which needs a non-null parent or addView
   * throws NullPointerException. The add happens before bind, so a missing child still throws
   * after the root is already in parent.
   */
  public static FormFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order inside the labelled block. A hit on every id reaches the
   * return, and any null breaks out with id still holding the failing one. Example: if
   * fieldEditText and closeButton are found but createButton is not, id equals R.id.createButton
   * and the message ends with createButton's full resource name.
   */
  public static FormFieldBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the block so its last value survives the break and can be named in
    // the error.
    missingId: {
      id = R.id.fieldEditText;
      TextInputEditText fieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldEditText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.topMarginSpace;
      Space leaveRoomSpaceTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (leaveRoomSpaceTopMargin == null) {
        break missingId;
      }

      id = R.id.loginSignupButtonsContainer;
      LinearLayout loginSignupButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupButtonsContainer == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.buttonStateView;
      ButtonStateView buttonStateView = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateView == null) {
        break missingId;
      }

      id = R.id.fieldTextView;
      TextInputLayout fieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // ten children were found.
      return new FormFieldBinding((ConstraintLayout) rootView, fieldEditText, closeButton, createButton,
          leaveRoomSpaceTopMargin, loginSignupButtonsContainer, startLine, endLine, titleView, buttonStateView,
          fieldTextView);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
