/*
 * Binds two text views under a root view of any type. bind, the only factory, finds both by id and
 * throws, naming the first one it cannot find. The root is stored uncast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.di.ResourceIds;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBinding(View p0, TextView p1, TextView p2) {
    this.rootView = p0;
    this.firstText = p1;
    this.secondText = p2;
  }

  public static TwoTextBinding bind(View rootView) {
    int id;
    // A break here reaches the throw with id set to the missing text view.
    missingId: {
      id = ResourceIds.twoTextFirstText;
      TextView firstText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText_field == null) {
        break missingId;
      }

      id = ResourceIds.twoTextSecondText;
      TextView secondText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText_field == null) {
        break missingId;
      }

      // The root goes in unchanged; with no cast, the root has no type requirement.
      return new TwoTextBinding(rootView, firstText_field, secondText_field);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
