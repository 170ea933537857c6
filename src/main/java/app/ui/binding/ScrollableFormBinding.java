/*
 * Binds a scrolling form on a NestedScrollView root. The form holds spaces and guidelines that
 * shape the layout, an image, a title, a subtitle, a Material text input and a submit button.
 * inflate builds it from the scrollable_form layout and hands the root to bind. bind checks ten
 * children in order, so even the Space and Guideline views are required, and removing one from the
 * layout makes bind throw. The root type is checked last, by a cast after every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.Ids;
import res.Layouts;

public final class ScrollableFormBinding implements ViewBinding {
  /**
   * Space views take up room but draw nothing. They are bound here only because the layout gives
   * them IDs.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are constrained to. Moving
   * one shifts those views, not this reference.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the wrapper around the text field. The entered text is read through its getEditText(),
   * not from this view directly.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Space topSpace;

  public ScrollableFormBinding(@NonNull NestedScrollView rootView, @NonNull Space bottomSpace,
      @NonNull Space endSpace, @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextInputLayout inputLayout, @NonNull Button submitButton,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.endSpace = endSpace;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below is the only step that
    // attaches the root.
    View root = inflater.inflate(Layouts.scrollable_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run from bottomSpace, endSpace and the two guidelines, through image, title,
      // subtitle and input, to submitButton and topSpace. A missing topSpace is therefore reported
      // only after the nine before it are found.
      id = Ids.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace != null) {
        id = Ids.endSpace;
        Space endSpace = ViewBindings.findChildViewById(rootView, id);
        if (endSpace != null) {
          id = Ids.endGuideline;
          Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
          if (endGuideline != null) {
            id = Ids.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline != null) {
              id = Ids.scrollableFormImage;
              ImageView imageView = ViewBindings.findChildViewById(rootView, id);
              if (imageView != null) {
                id = Ids.scrollableFormTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                  id = Ids.scrollableFormSubtitle;
                  TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                  if (subtitleText != null) {
                    id = Ids.scrollableFormInput;
                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                      id = Ids.submitButton;
                      Button submitButton = ViewBindings.findChildViewById(rootView, id);
                      if (submitButton != null) {
                        id = Ids.topSpace;
                        Space topSpace = ViewBindings.findChildViewById(rootView, id);
                        if (topSpace != null) {
                          // A root that is not a NestedScrollView throws ClassCastException here,
                          // after all ten lookups.
                          return new ScrollableFormBinding((NestedScrollView) rootView, bottomSpace,
                              endSpace, endGuideline, startGuideline, imageView, titleText,
                              subtitleText, inputLayout, submitButton, topSpace);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // If, for example, both guidelines are missing, id holds Ids.endGuideline, because that lookup
    // runs first and the chain stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
