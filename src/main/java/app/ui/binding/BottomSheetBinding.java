/*
 * Keeps typed references to a bottom sheet's title and its two action buttons, so callers find
 * each view only once. inflate builds the view tree from the bottom_sheet layout and passes its
 * root to bind. bind looks up the three children in a fixed order and returns a binding only when
 * all of them exist. Otherwise it throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.BottomSheetActionButton;

import res.Ids;
import res.LayoutIds;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  public final BottomSheetActionButton firstButton;

  @NonNull
  public final BottomSheetActionButton secondButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public BottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetActionButton firstButton, @NonNull BottomSheetActionButton secondButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it. Attaching is left to the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failure it still holds the ID whose view came back null.
    int id;
    missingId: {
      id = Ids.bottomSheetFirstAction;
      BottomSheetActionButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton != null) {
        id = Ids.bottomSheetSecondAction;
        BottomSheetActionButton secondButton = ViewBindings.findChildViewById(rootView, id);
        if (secondButton != null) {
          id = Ids.bottomSheetTitle;
          TextView titleText = ViewBindings.findChildViewById(rootView, id);
          if (titleText != null) {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when
            // all three children exist.
            return new BottomSheetBinding((ConstraintLayout) rootView, firstButton, secondButton,
                titleText);
          }
        }
      }
      break missingId;
    }
    // Reached only when a lookup returned null. For example, if the first button is found but the
    // second is not, id is still bottomSheetSecondAction and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
