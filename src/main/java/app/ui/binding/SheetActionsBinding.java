/*
 * Binds a bottom sheet of actions rooted at a NestedScrollView: six action buttons, a switch and a
 * cancel button, all required. inflate builds the tree, and bind resolves the eight children in
 * order, throwing with the resource name of the first id not found. bind has no optional lookups,
 * so a sheet that shows fewer actions must still contain every id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.BottomSheetActionButton;

import app.R;

/**
 * ViewBinding for bottom_sheet_actions.xml.
 */
public final class SheetActionsBinding implements ViewBinding {
  /**
   * The root is cast by bind to NestedScrollView; a root of any other class throws
   * ClassCastException there.
   */
  public final NestedScrollView rootView;

  public final BottomSheetActionButton optionOne;

  public final BottomSheetActionButton optionTwo;

  public final BottomSheetActionButton optionThree;

  public final BottomSheetActionButton optionFour;

  public final BottomSheetActionButton optionFive;

  public final BottomSheetActionButton optionSix;

  public final SwitchCompat optionSwitch;

  public final BottomSheetActionButton cancelButton;

  /**
   * Seven parameters share the type BottomSheetActionButton, so the compiler cannot catch swapped
   * arguments. bind passes them in option order, with the switch placed before cancel.
   */
  public SheetActionsBinding(NestedScrollView rootView,
      BottomSheetActionButton optionOne,

      BottomSheetActionButton optionTwo,

      BottomSheetActionButton optionThree,

      BottomSheetActionButton optionFour,

      BottomSheetActionButton optionFive,

      BottomSheetActionButton optionSix,

      SwitchCompat optionSwitch,

      BottomSheetActionButton cancelButton) {
    this.rootView = rootView;

    this.optionOne = optionOne;

    this.optionTwo = optionTwo;

    this.optionThree = optionThree;

    this.optionFour = optionFour;

    this.optionFive = optionFive;

    this.optionSix = optionSix;

    this.optionSwitch = optionSwitch;

    this.cancelButton = cancelButton;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The root is added to parent only when attachToParent is true, and that needs a non-null
   * parent. The add happens before bind, so a missing child throws with the root already attached.
   */
  public static SheetActionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout with optionOne to optionFive but no optionSix stops at the sixth lookup.
   * optionSwitch and cancelButton are never searched, and the message names optionSix.
   */
  public static SheetActionsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.optionOne;
      BottomSheetActionButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      BottomSheetActionButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.optionThree;
      BottomSheetActionButton optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.optionFour;
      BottomSheetActionButton optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.optionFive;
      BottomSheetActionButton optionFive = ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }

      id = R.id.optionSix;
      BottomSheetActionButton optionSix = ViewBindings.findChildViewById(rootView, id);
      if (optionSix == null) {
        break missingId;
      }

      // The only child that is not an action button. A view of another class under this id fails
      // the assignment with ClassCastException rather than raising the missing-view error.
      id = R.id.optionSwitch;
      SwitchCompat optionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitch == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      BottomSheetActionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Every local is non-null here; only the root cast can still fail.
      return new SheetActionsBinding((NestedScrollView) rootView, optionOne, optionTwo, optionThree, optionFour,
          optionFive, optionSix, optionSwitch, cancelButton);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
