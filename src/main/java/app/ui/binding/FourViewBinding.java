/*
 * Holds a root and four children found by id, all typed as plain View. bind casts nothing, so any
 * view types pass as long as each id is found under the root. There is no inflate method, so the
 * caller inflates the layout and passes its root.
 */
package app.ui.binding;

import android.view.View;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourViewBinding implements ViewBinding {
  public final View rootView;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  public FourViewBinding(View rootView, View firstView,
      View secondView, View thirdView, View fourthView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run from first to fourth and stop at the first missing id, which is the one named in
   * the NullPointerException.
   */
  public static FourViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.four_view_first;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.four_view_second;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.four_view_third;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.four_view_fourth;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      // rootView is stored as given, with no check on its type.
      return new FourViewBinding(rootView, firstView, secondView, thirdView, fourthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
