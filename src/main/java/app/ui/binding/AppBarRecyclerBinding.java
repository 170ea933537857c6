/*
 * Wraps one inflated layout that holds an app bar, a toolbar, a list and a state view, and gives a
 * typed final reference to each. inflate builds the view tree from LayoutIds.appBarRecycler and
 * hands it to bind. bind looks up the four children by ID in a fixed order and either returns a
 * filled binding or throws, naming the first ID it could not find. getRoot then exposes the root
 * as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.core.platform.StateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import app.di.ResourceIds;

public final class AppBarRecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final StateView stateView;
    public final MaterialToolbar toolbar;

    public AppBarRecyclerBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, StateView stateView, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    /**
     * The root is cast to ConstraintLayout only when the binding is built, after all four lookups
     * succeed. So a root of another type fails with ClassCastException instead of the missing-view
     * message.
     */
    public static AppBarRecyclerBinding bind(View view) {
        int id = ResourceIds.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ResourceIds.appBarRecyclerList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = ResourceIds.appBarRecyclerState;
                StateView stateView = (StateView) ViewBindings.findChildViewById(view, id);
                if (stateView != null) {
                    id = ResourceIds.appBarRecyclerToolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        return new AppBarRecyclerBinding((ConstraintLayout) view, appBarLayout, recyclerView, stateView, toolbar);
                    }
                }
            }
        }
        // id still holds the lookup that returned null. If only the toolbar is missing, id is
        // ResourceIds.appBarRecyclerToolbar and the message names that entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AppBarRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root, then
        // attaches it by hand. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(LayoutIds.appBarRecycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
