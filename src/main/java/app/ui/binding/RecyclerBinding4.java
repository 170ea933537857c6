/*
 * Binds R.layout.recycler, a LinearLayout root holding a RecyclerView and a TextView. inflate
 * inflates without attaching and calls bind, which finds the recycler view and then the text view.
 * It builds the binding only if both exist, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding4 implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  /**
   * Parameters come as recyclerView then emptyText, the reverse of the field order. The two have
   * distinct types, so swapping them would not compile.
   */
  public RecyclerBinding4(LinearLayout rootView, RecyclerView recyclerView,
      TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerBinding4 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes only after both children were found.
      return new RecyclerBinding4((LinearLayout) rootView, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
