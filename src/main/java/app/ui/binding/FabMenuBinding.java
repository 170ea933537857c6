/*
 * Binds a floating-action-button menu made of three buttons, two labels and an overlay, under a
 * root of any View type. bind looks the six children up in a fixed order and stops at the first id
 * that is absent, throwing with its resource name. Otherwise it passes the root and children to
 * the constructor, with no cast of the root needed. There is no inflate, so the root comes from
 * elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FabMenuBinding implements ViewBinding {
  public final View rootView;

  public final View overlayView;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final FloatingActionButton firstFab;

  public final FloatingActionButton secondFab;

  public final FloatingActionButton thirdFab;

  /**
   * The order interleaves buttons and labels (first, second, first label, third, second label,
   * overlay), matching the lookups in bind. Three arguments are FloatingActionButton, so swapping
   * two of them compiles and binds the wrong view.
   */
  public FabMenuBinding(@NonNull final View rootView, @NonNull final FloatingActionButton firstFab,
      @NonNull final FloatingActionButton secondFab, @NonNull final TextView firstLabel,
      @NonNull final FloatingActionButton thirdFab, @NonNull final TextView secondLabel,
      @NonNull final View overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstFab = firstFab;
    this.secondFab = secondFab;
    this.thirdFab = thirdFab;
  }

  @NonNull
  public static FabMenuBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first absent id ends the block with id still set to it. For example, without fab_third,
    // the first three lookups pass, the label and overlay after it are never looked up, and the
    // message names fab_third.
    missingId: {
      id = ResourceIds.fab_first;
      FloatingActionButton firstFab = ViewBindings.findChildViewById(rootView, id);
      if (firstFab == null) {
        break missingId;
      }

      id = ResourceIds.fab_second;
      FloatingActionButton secondFab = ViewBindings.findChildViewById(rootView, id);
      if (secondFab == null) {
        break missingId;
      }

      id = ResourceIds.fab_first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.fab_third;
      FloatingActionButton thirdFab = ViewBindings.findChildViewById(rootView, id);
      if (thirdFab == null) {
        break missingId;
      }

      id = ResourceIds.fab_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.fab_overlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any layout type is accepted and no cast can fail.
      return new FabMenuBinding(rootView, firstFab, secondFab, firstLabel, thirdFab, secondLabel, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
