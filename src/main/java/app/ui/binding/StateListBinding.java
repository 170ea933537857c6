/*
 * Binds R.layout.state_list, whose root is a StateView, to six children found by id, plus three
 * fields that all hold that root. inflate inflates without attaching and passes the root to bind.
 * bind checks the recycler view, retry button, button bar, title, subtitle and content recycler in
 * that order. The first missing one ends bind with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.vector.app.core.platform.StateView;

import app.R;
import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * When built by bind, rootView, contentStateView and emptyView are the same StateView, so a change
 * made through one field affects the others.
 */
public final class StateListBinding implements ViewBinding {
  public final StateView rootView;

  public final Button retryButton;

  /**
   * recyclerView and contentRecycler are filled from two separate lookups with different ids, one
   * taken from R.id and one from ResourceIds.
   */
  public final RecyclerView recyclerView;

  public final StateView contentStateView;

  public final LinearLayout buttonBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView contentRecycler;

  public final StateView emptyView;

  /**
   * Parameters come in a different order from the fields: recyclerView precedes retryButton here,
   * and the StateView appears in first, seventh and ninth place.
   */
  public StateListBinding(StateView rootView, RecyclerView recyclerView,
      Button retryButton, LinearLayout buttonBar,
      TextView titleText, TextView subtitleText,
      StateView contentStateView, RecyclerView contentRecycler, StateView emptyView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
    this.contentStateView = contentStateView;
    this.buttonBar = buttonBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentRecycler = contentRecycler;
    this.emptyView = emptyView;
  }

  @Override
  public StateView getRoot() {
    return rootView;
  }

  public static StateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the StateView root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StateListBinding bind(View rootView) {
    // id holds the lookup in progress, so a break leaves the failing id for the message after the
    // block.
    int id;
    missingId: {
      id = R.id.state_list_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_list_retry_button;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.state_list_button_bar;
      LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.state_list_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.state_list_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This id comes from ResourceIds instead of R.id. If the view is missing, getResourceName
      // below is called with this id like any other.
      id = ResourceIds.stateListContentRecycler;
      RecyclerView contentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      // The root is cast after all six children were found. A root that is not a StateView throws
      // ClassCastException only once the layout is otherwise complete. The same object then fills
      // the root, contentStateView and emptyView.
      StateView contentStateView = (StateView) rootView;

      return new StateListBinding(contentStateView, recyclerView, retryButton, buttonBar, titleText, subtitleText, contentStateView,
          contentRecycler, contentStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
