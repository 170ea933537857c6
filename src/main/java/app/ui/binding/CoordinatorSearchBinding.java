/*
 * Binds a CoordinatorLayout search screen made of a toolbar, a SearchView, a frame for results and
 * a list. inflate creates the view from LayoutIds.coordinatorSearch and hands it to bind. bind
 * requires all four children, throws a NullPointerException naming the first id not found, and
 * exposes the root both as rootLayout and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class CoordinatorSearchBinding implements ViewBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * Set by bind to the root view itself rather than to a separate child, so it is the same
     * object as rootLayout.
     */
    public final CoordinatorLayout contentLayout;

    public final RecyclerView recyclerView;

    public final FrameLayout resultsFrame;

    public final SearchView searchView;

    public final MaterialToolbar toolbar;

    public CoordinatorSearchBinding(CoordinatorLayout rootLayout, MaterialToolbar toolbar, CoordinatorLayout contentLayout, SearchView searchView, FrameLayout resultsFrame, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.searchView = searchView;
        this.resultsFrame = resultsFrame;
        this.recyclerView = recyclerView;
    }

    /**
     * The toolbar is found first, and the root is cast to CoordinatorLayout immediately after,
     * before the other lookups. A root of another type that does contain the toolbar therefore
     * ends in a ClassCastException rather than a missing-view message. searchView, resultsFrame
     * and recyclerView follow in that order, and a failure leaves the failing id in id for the
     * message.
     */
    public static CoordinatorSearchBinding bind(View view) {
        int id = ResourceIds.searchToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
            id = ResourceIds.searchView;
            SearchView searchView = ViewBindings.findChildViewById(view, id);
            if (searchView != null) {
                id = ResourceIds.searchResultsFrame;
                FrameLayout resultsFrame = ViewBindings.findChildViewById(view, id);
                if (resultsFrame != null) {
                    id = ResourceIds.searchRecycler;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // rootLayout is passed twice, filling both the rootLayout and
                        // contentLayout fields.
                        return new CoordinatorSearchBinding(rootLayout, toolbar, rootLayout, searchView, resultsFrame, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CoordinatorSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so a given parent only supplies layout parameters; addView
        // attaches the view explicitly when requested.
        View view = inflater.inflate(LayoutIds.coordinatorSearch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
