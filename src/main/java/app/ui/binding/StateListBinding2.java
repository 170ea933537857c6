/*
 * Binds a layout whose root is a StateView containing a list. bind finds only the list by id. The
 * root itself is cast to StateView and stored as both stateRoot and stateView, so those two fields
 * are one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import im.vector.app.core.platform.StateView;

public final class StateListBinding2 implements androidx.viewbinding.ViewBinding {
  public final StateView stateRoot;

  public final RecyclerView listView;

  public final StateView stateView;

  public StateListBinding2(StateView p0, RecyclerView p1, StateView p2) {
    this.stateRoot = p0;
    this.listView = p1;
    this.stateView = p2;
  }

  public static StateListBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.stateListListView;
      RecyclerView listView_field = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView_field == null) {
        break missingId;
      }

      // The same cast root fills both StateView fields. A root that is not a StateView throws
      // ClassCastException here.
      return new StateListBinding2((StateView) rootView, listView_field, (StateView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StateListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is not attached during inflation, so bind gets the layout root rather than
    // parent.
    View root = inflater.inflate(ResourceIds2.stateListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public StateView getRoot() {
    return stateRoot;
  }
}
