/*
 * Binds R.layout.button_pair. inflate inflates without attaching and passes the root to bind,
 * which finds four children in turn and builds the binding only if none is missing. The first
 * missing id becomes a NullPointerException naming that resource. The root is cast to
 * ConstraintLayout only after all four lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPairBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button firstButton;

  public final LinearLayout buttonBar;

  public final Button secondButton;

  public final RecyclerView recyclerView;

  public ButtonPairBinding(ConstraintLayout rootView, Button firstButton,
      LinearLayout buttonBar, Button secondButton,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.buttonBar = buttonBar;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonPairBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root, not parent. Attaching is
    // then done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonPairBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id still holds the
    // failed id. So with firstButton present but buttonBar absent, the message names the button
    // bar's id and the later lookups never run.
    missingId: {
      id = R.id.button_pair_first_button;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button_pair_button_bar;
      LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.button_pair_second_button;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button_pair_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ButtonPairBinding((ConstraintLayout) rootView, firstButton, buttonBar, secondButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
