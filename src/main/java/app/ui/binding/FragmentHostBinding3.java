/*
 * Binds a host layout whose root is a CoordinatorLayout holding a fragment container and a header
 * bound through ProgressBinding. The one-argument inflate delegates to inflateWithParent with no
 * parent, which inflates, optionally attaches, and calls bind. bind checks the two children in
 * order and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class FragmentHostBinding3 implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Refers to the same object as root, because bind passes the cast root for both.
     */
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView fragmentContainer;
    public final ProgressBinding header;

    public FragmentHostBinding3(CoordinatorLayout root, CoordinatorLayout coordinator, FragmentContainerView fragmentContainer, ProgressBinding header) {
        this.root = root;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With a null parent and no attaching, no parent layout parameters are applied to the inflated
     * root.
     */
    public static FragmentHostBinding3 inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, (ViewGroup) null, false);
    }

    public static FragmentHostBinding3 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds2.fragmentHostLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHostBinding3 bind(View rootView) {
        // The cast comes before any lookup, so a root of another type raises a ClassCastException
        // ahead of any missing-child error.
        CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
        int id = ResourceIds.fragmentHostContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = ResourceIds.fragmentHostHeader;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                // The header is bound through ProgressBinding only after its view is found; the
                // binding is then built straight away.
                ProgressBinding header = ProgressBinding.bind(headerView);
                return new FragmentHostBinding3(coordinator, coordinator, fragmentContainer, header);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
