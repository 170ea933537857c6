/*
 * Gives typed access to a text entry layout on a ConstraintLayout root. It holds an input with its
 * text input layout, three text views, a spacer, a content row, two guidelines and a state button.
 * inflate creates the layout unattached, adds it to parent if requested, then calls bind. bind
 * checks ten children by id in a fixed order, stops at the first missing one with an exception
 * naming it, and casts the root only after all are found.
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

import app.di.ResourceIds;
import app.di.ResourceIds2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import im.vector.app.core.platform.ButtonStateView;

public final class TextEntryBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextInputEditText inputEdit;

  public final TextView labelText;

  public final TextView hintText;

  public final Space spacer;

  public final LinearLayout contentRow;

  /**
   * Guidelines are views in the hierarchy, so they are found by id like the rest.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView captionText;

  public final ButtonStateView stateButton;

  public final TextInputLayout inputLayout;

  /**
   * p0 is the root; p1 to p10 follow the order of bind's lookups.
   */
  public TextEntryBinding(ConstraintLayout p0, TextInputEditText p1,
      TextView p2, TextView p3, Space p4, LinearLayout p5,
      Guideline p6, Guideline p7, TextView p8,
      ButtonStateView p9, TextInputLayout p10) {
    this.rootLayout = p0;
    this.inputEdit = p1;
    this.labelText = p2;
    this.hintText = p3;
    this.spacer = p4;
    this.contentRow = p5;
    this.startGuideline = p6;
    this.endGuideline = p7;
    this.captionText = p8;
    this.stateButton = p9;
    this.inputLayout = p10;
  }

  public static TextEntryBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks here, and id then holds the id of that lookup.
    missingId: {
      id = ResourceIds.textEntryInputEdit;
      // Returns null when no view under rootView has this id, which leads to the break.
      TextInputEditText inputEdit_field = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputEdit_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryLabelText;
      TextView labelText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryHintText;
      TextView hintText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintText_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntrySpacer;
      Space spacer_field = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryContentRow;
      LinearLayout contentRow_field = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentRow_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryStartGuideline;
      Guideline startGuideline_field = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startGuideline_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryEndGuideline;
      Guideline endGuideline_field = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (endGuideline_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryCaptionText;
      TextView captionText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (captionText_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryStateButton;
      // A view with this id but another class fails the cast before the null check.
      ButtonStateView stateButton_field = (ButtonStateView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stateButton_field == null) {
        break missingId;
      }

      id = ResourceIds.textEntryInputLayout;
      TextInputLayout inputLayout_field = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputLayout_field == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes last, so missing children are reported
      // before a wrong root type.
      return new TextEntryBinding((ConstraintLayout) rootView, inputEdit_field, labelText_field, hintText_field, spacer_field, contentRow_field, startGuideline_field, endGuideline_field, captionText_field, stateButton_field, inputLayout_field);
    }
    // The message uses the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TextEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached makes inflate return the new root; parent is still used for layout
    // params.
    View root = inflater.inflate(ResourceIds2.textEntryLayout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
