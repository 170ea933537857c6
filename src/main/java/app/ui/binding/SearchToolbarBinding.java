/*
 * Binds a search screen rooted in a CoordinatorLayout with a toolbar, a button, a SearchView and a
 * RecyclerView list. It matches SearchRecyclerBinding except that the toolbar is looked up first.
 * Either inflate overload creates LayoutIds.searchToolbar and passes it to bind. bind checks the
 * toolbar, casts the root, then finds the rest in order. The first missing child is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class SearchToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Button button;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView recyclerView;
    public SearchToolbarBinding(@NonNull CoordinatorLayout rootView,
                         @NonNull MaterialToolbar toolbar,
                         @NonNull CoordinatorLayout coordinator,
                         @NonNull Button button,
                         @NonNull SearchView searchView,
                         @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.button = button;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout params from one and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.searchToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.searchToolbarToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Placed after the toolbar lookup. A root lacking the toolbar reports that ID. A root
            // that has it but is not a CoordinatorLayout throws ClassCastException before the
            // button is checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = ResourceIds.searchToolbarButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // This is the same ResourceIds.searchView that SearchRecyclerBinding uses, so both
            // layouts must give their SearchView that ID.
            id = ResourceIds.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ResourceIds.searchToolbarList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // coordinator and the re-cast rootView are one object, so both fields equal what
            // getRoot returns.
            return new SearchToolbarBinding((CoordinatorLayout) rootView, toolbar, coordinator, button,
                    searchView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
