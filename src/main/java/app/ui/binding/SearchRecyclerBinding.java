/*
 * Binds a search screen rooted in a CoordinatorLayout with a button, a SearchView, a RecyclerView
 * list and a toolbar. inflate creates LayoutIds.searchRecycler and passes it to bind. bind casts
 * the root first, then looks up four children in order and throws naming the first absent one.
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

public final class SearchRecyclerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * Holds the root itself, cast once more in bind. It is the same object that rootView and
     * getRoot return.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Button button;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    public SearchRecyclerBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull CoordinatorLayout coordinator,
                                  @NonNull Button button,
                                  @NonNull SearchView searchView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.button = button;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.searchRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
            // ClassCastException even when children are also missing. The cast sits inside the
            // labeled block but never breaks out of it.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = ResourceIds.searchRecyclerButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Uses the shared ResourceIds.searchView, the same ID SearchToolbarBinding looks up.
            id = ResourceIds.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ResourceIds.searchRecyclerList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.searchRecyclerToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is passed twice here: once cast again as rootView and once as coordinator.
            return new SearchRecyclerBinding((CoordinatorLayout) rootView, coordinator, button, searchView,
                    recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
