/*
 * Binds a layout whose root is a DrawerLayout holding a coordinator, a fragment container and an
 * included layout. bind checks those three children in that order and throws naming the first
 * missing one. inflate builds the layout, optionally attaches it, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class DrawerFragmentBinding implements ViewBinding {
    public final DrawerLayout root;

    public final CoordinatorLayout coordinator;

    /**
     * Same object as root.
     */
    public final DrawerLayout drawer;

    public final FragmentContainerView fragmentContainer;

    public final IncludedLayoutBinding includedLayout;

    public DrawerFragmentBinding(DrawerLayout root, CoordinatorLayout coordinator,
                                 DrawerLayout drawer, FragmentContainerView fragmentContainer,
                                 IncludedLayoutBinding includedLayout) {
        this.root = root;
        this.coordinator = coordinator;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.includedLayout = includedLayout;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }

    public static DrawerFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.drawerFragmentCoordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator != null) {
                // This cast runs only after the coordinator is found, so a root that has that
                // child but is not a DrawerLayout throws ClassCastException here.
                DrawerLayout drawer = (DrawerLayout) rootView;
                id = ResourceIds.drawerFragmentContainer;
                FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer != null) {
                    // Assigning id inside the call keeps the error message accurate if the
                    // included layout is the view that is missing.
                    View view = ViewBindings.findChildViewById(rootView, id = ResourceIds.includedLayout);
                    if (view != null) {
                        // Binding of the included view's own children is delegated here, so
                        // anything that call throws surfaces from bind.
                        IncludedLayoutBinding includedLayout = IncludedLayoutBinding.bind(view);
                        return new DrawerFragmentBinding((DrawerLayout) rootView, coordinator, drawer, fragmentContainer, includedLayout);
                    }
                }
            }
            break missingId;
        }
        // Reached only after a failed lookup, with id set to the id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public static DrawerFragmentBinding inflate(
            LayoutInflater inflater
    ) {
        // Convenience form with no parent and no attachment, so the inflated root stands alone.
        return inflate(inflater, null, false);
    }

    public static DrawerFragmentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes false so the layout root is returned; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(ResourceIds2.drawerFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
