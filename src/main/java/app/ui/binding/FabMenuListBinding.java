/*
 * Binds a list screen with a fab menu: a CoordinatorLayout root holding a NotifsFabMenuView, two
 * floating action buttons, a recycler view and a StateView. bind resolves those five children in
 * that order, stops at the first absent one and reports its resource name. inflate creates the
 * root detached, optionally attaches it, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.vector.app.core.platform.StateView;
import im.vector.app.features.home.room.list.widget.NotifsFabMenuView;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class FabMenuListBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final NotifsFabMenuView menuView;

    public final FloatingActionButton firstFab;

    public final FloatingActionButton secondFab;


    public final RecyclerView recyclerView;

    public final StateView stateView;

    public FabMenuListBinding(
            CoordinatorLayout root,
            NotifsFabMenuView menuView,
            FloatingActionButton firstFab,
            FloatingActionButton secondFab,
            RecyclerView recyclerView,
            StateView stateView) {
        this.root = root;
        this.menuView = menuView;
        this.firstFab = firstFab;
        this.secondFab = secondFab;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Five nested checks share one id variable, and the innermost success is the only path that
     * returns.
     */
    public static FabMenuListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.fabMenuListMenuView;
            NotifsFabMenuView menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView != null) {
                id = ResourceIds.fabMenuListFirstFab;
                FloatingActionButton firstFab = ViewBindings.findChildViewById(rootView, id);
                if (firstFab != null) {
                    id = ResourceIds.fabMenuListSecondFab;
                    FloatingActionButton secondFab = ViewBindings.findChildViewById(rootView, id);
                    if (secondFab != null) {
                        id = ResourceIds.fabMenuListRecyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // This id comes from the shared name ResourceIds.stateView, which
                            // GlassStateBinding also looks up.
                            id = ResourceIds.stateView;
                            StateView stateView = ViewBindings.findChildViewById(rootView, id);
                            if (stateView != null) {
                                // The root is cast only after every child is found, so a wrong
                                // root type is reported as ClassCastException rather than as a
                                // missing view.
                                return new FabMenuListBinding((CoordinatorLayout) rootView, menuView,
                                        firstFab, secondFab, recyclerView, stateView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if both buttons exist but the recycler view is missing, id is
        // ResourceIds.fabMenuListRecyclerView when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FabMenuListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.fabMenuList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
