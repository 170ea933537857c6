/*
 * Wraps a CoordinatorLayout root that hosts one FragmentContainerView. inflate builds the tree
 * from LayoutIds.fragmentContainer, optionally adds it to a parent, and passes it to bind, which
 * requires only the fragment container child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import app.di.ResourceIds;

public final class FragmentContainerBinding3 implements ViewBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * This is the same object as rootLayout, because bind passes the root for both.
     */
    public final CoordinatorLayout containerLayout;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding3(CoordinatorLayout rootLayout, CoordinatorLayout containerLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentContainerBinding3 bind(View view) {
        // The cast runs before the lookup, so a root that is not a CoordinatorLayout throws
        // ClassCastException before any child is checked.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        int fragmentId = ResourceIds.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, fragmentId);
        if (fragmentContainer != null) {
            return new FragmentContainerBinding3(layout, layout, fragmentContainer);
        }

        String missingId = view.getResources().getResourceName(fragmentId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Short form with no parent and no attachment. With a null parent, the inflater has no parent
     * to build layout params from.
     */
    public static FragmentContainerBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContainerBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.fragmentContainer, parent, false);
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
