/*
 * Binds an inflated app-bar list layout to typed fields. inflate creates the layout root detached,
 * optionally adds it to a parent, and hands it to bind. bind looks up each required child by id
 * and throws with the resource name of the first one it cannot find. The root must be a
 * CoordinatorLayout, and it is stored twice, as root and as coordinator.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class AppBarListBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final IncludedLayoutBinding includedLayout;

    public AppBarListBinding(CoordinatorLayout root, AppBarLayout appBar,
                             CoordinatorLayout coordinator,
                             RecyclerView recyclerView,
                             MaterialToolbar toolbar,
                             IncludedLayoutBinding includedLayout) {
        this.root = root;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.includedLayout = includedLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static AppBarListBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a miss it names exactly the view that
        // was absent.
        int id;
        missingId:
        {
            id = ResourceIds.appBarListAppBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // This cast runs only after the app bar is found; a root that is not a
                // CoordinatorLayout throws ClassCastException here.
                CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                id = ResourceIds.appBarListRecyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ResourceIds.appBarListToolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The id is assigned inside the call so that a missing included layout is
                        // still reported under its own id.
                        View view = ViewBindings.findChildViewById(rootView, id = ResourceIds.includedLayout);
                        if (view != null) {
                            IncludedLayoutBinding includedLayout = IncludedLayoutBinding.bind(view);
                            return new AppBarListBinding((CoordinatorLayout) rootView, appBar, coordinator, recyclerView, toolbar, includedLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached after any failed lookup. For example, if the app bar and recycler view are found
        // but the toolbar is not, id is ResourceIds.appBarListToolbar and the message carries that
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AppBarListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout root rather than parent,
        // while parent still supplies layout params. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(ResourceIds2.appBarList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
