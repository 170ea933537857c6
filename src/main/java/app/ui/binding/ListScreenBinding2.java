/*
 * Binds a generic list screen: an app bar, a toolbar and a RecyclerView, all under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves the three
 * children in order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.R;

/**
 * ViewBinding for fragment_list_generic.xml.
 */
public final class ListScreenBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final RecyclerView genericRecyclerView;

  public final MaterialToolbar toolbar;

  public ListScreenBinding2(ConstraintLayout rootView, AppBarLayout appBar,
      RecyclerView genericRecyclerView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.genericRecyclerView = genericRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true adds the root to parent after inflation, so parent must then be non-null.
   * The add also comes before bind, so a failed bind leaves the root attached.
   */
  public static ListScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListScreenBinding2 bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field appBar is filled from id appBarLayout, and toolbar below from id listToolbar.
      // Renaming either id in the layout makes this lookup fail.
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.genericRecyclerView;
      RecyclerView genericRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genericRecyclerView == null) {
        break missingId;
      }

      id = R.id.listToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new ListScreenBinding2((ConstraintLayout) rootView, appBar, genericRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
