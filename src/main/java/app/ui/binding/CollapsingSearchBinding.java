/*
 * Binds a collapsing search layout. inflate produces a detached root, optionally attaches it, and
 * calls bind. bind resolves four required children in a fixed order (button, recycler view, search
 * view, toolbar layout) and throws on the first absent one. root and coordinator are the same
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class CollapsingSearchBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final CoordinatorLayout coordinator;

    public final Button button;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final CollapsingToolbarLayout toolbarLayout;

    public CollapsingSearchBinding(
            CoordinatorLayout root,
            CoordinatorLayout coordinator,
            Button button,
            RecyclerView recyclerView,
            SearchView searchView,
            CollapsingToolbarLayout toolbarLayout) {
        this.root = root;
        this.coordinator = coordinator;
        this.button = button;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CollapsingSearchBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Unlike the child lookups, this cast runs first, so a root of the wrong type fails
            // with ClassCastException before any child id is checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
            // Each lookup records its id before searching, which keeps the error message in step
            // with the failing view.
            id = ResourceIds.collapsingSearchButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ResourceIds.collapsingSearchRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ResourceIds.collapsingSearchSearchView;
                    SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        id = ResourceIds.collapsingSearchToolbarLayout;
                        CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarLayout != null) {
                            // All four lookups succeeded; the root is cast again for the root
                            // field.
                            return new CollapsingSearchBinding((CoordinatorLayout) rootView, coordinator, button, recyclerView, searchView, toolbarLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, a layout lacking only the search view leaves id at
        // ResourceIds.collapsingSearchSearchView, and getResourceName turns it into the readable
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CollapsingSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned and bound; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.collapsingSearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
