/*
 * Holds typed references to a LinearLayout-rooted bottom sheet with three action buttons, a
 * separator, and title and subtitle text views. inflate builds the view tree from the
 * bottom_sheet_actions layout and hands its root to bind. bind looks up each child by id and
 * either returns a fully filled binding or throws naming the first id it could not find. The
 * fields are final and set once in the constructor, so a binding keeps the views found at bind
 * time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.BottomSheetActionButton;

import res.LayoutIds;
import app.di.ResourceIds;

public final class BottomSheetBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetActionButton button1;

  @NonNull
  public final BottomSheetActionButton button2;

  @NonNull
  public final BottomSheetActionButton button3;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order differs from field order and must match the positional call in bind.
   * subtitleTextView and titleTextView share a type, so swapping them would still compile but bind
   * the wrong texts.
   */
  public BottomSheetBinding2(@NonNull final LinearLayout rootView,
      @NonNull final BottomSheetActionButton button1,
      @NonNull final TextView subtitleTextView,
      @NonNull final BottomSheetActionButton button2,
      @NonNull final BottomSheetActionButton button3, @NonNull final View separator,
      @NonNull final TextView titleTextView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.subtitleTextView = subtitleTextView;
    this.button2 = button2;
    this.button3 = button3;
    this.separator = separator;
    this.titleTextView  = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding2 bind(@NonNull final View rootView) {
    final int id;
    // Each lookup either succeeds or records its id and breaks out of this labelled block. The
    // final id is assigned exactly once on every break path, so the code after the block knows
    // which view was missing, and lookups after the first failure are skipped.
    missingId: {
      final BottomSheetActionButton button1 = ViewBindings.findChildViewById(rootView, ResourceIds.bottom_sheet_button_1);
      if (button1 == null) {
        id = ResourceIds.bottom_sheet_button_1;
        break missingId;
      }

      final TextView textView = ViewBindings.findChildViewById(rootView, ResourceIds.bottom_sheet_subtitle);
      if (textView == null) {
        id = ResourceIds.bottom_sheet_subtitle;
        break missingId;
      }

      final BottomSheetActionButton button2 = ViewBindings.findChildViewById(rootView, ResourceIds.bottom_sheet_button_2);
      if (button2 == null) {
        id = ResourceIds.bottom_sheet_button_2;
        break missingId;
      }

      final BottomSheetActionButton button3 = ViewBindings.findChildViewById(rootView, ResourceIds.bottom_sheet_button_3);
      if (button3 == null) {
        id = ResourceIds.bottom_sheet_button_3;
        break missingId;
      }

      final View separator = ViewBindings.findChildViewById(rootView, ResourceIds.bottom_sheet_separator);
      if (separator == null) {
        id = ResourceIds.bottom_sheet_separator;
        break missingId;
      }

      final TextView textView2 = ViewBindings.findChildViewById(rootView, ResourceIds.bottom_sheet_title);
      if (textView2 == null) {
        id = ResourceIds.bottom_sheet_title;
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other root type fails here with
      // ClassCastException, even though all children were found.
      return new BottomSheetBinding2((LinearLayout) rootView, button1, textView, button2, button3,
          separator, textView2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attaching, when asked, happens through addView before binding.
    final View root = inflater.inflate(LayoutIds.bottom_sheet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
