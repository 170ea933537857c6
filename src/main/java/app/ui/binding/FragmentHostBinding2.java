/*
 * Binds a host layout whose CoordinatorLayout root contains a FrameLayout and a
 * FragmentContainerView. bind casts the root first, then finds the two children by ID, throwing
 * with the missing resource name if either is absent. Two inflate overloads build the layout and
 * pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class FragmentHostBinding2 implements ViewBinding {
    /**
     * rootView and coordinator always refer to the same CoordinatorLayout object.
     */
    public final CoordinatorLayout rootView; public final CoordinatorLayout coordinator; public final FrameLayout container; public final FragmentContainerView fragmentContainer;
    public FragmentHostBinding2(CoordinatorLayout rootView, CoordinatorLayout coordinator, FrameLayout container, FragmentContainerView fragmentContainer) { this.rootView = rootView; this.coordinator = coordinator; this.container = container; this.fragmentContainer = fragmentContainer; }
    @Override public CoordinatorLayout getRoot() { return rootView; }
    /**
     * Unlike the child lookups, the root cast happens before any search. A root of the wrong type
     * fails with ClassCastException before any ID is checked.
     */
    public static FragmentHostBinding2 bind(View view) { final CoordinatorLayout coordinator = (CoordinatorLayout) view; int id = ResourceIds.fragmentHostContainer;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id); if(container!=null){
        id = ResourceIds.fragmentHostFragmentContainer; FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id); if(fragmentContainer!=null){
        // The root is passed twice, filling both rootView and coordinator.
        return new FragmentHostBinding2(coordinator, coordinator, container, fragmentContainer); } } String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container. This overload never reaches addView.
     */
    public static FragmentHostBinding2 inflate(LayoutInflater inflater) { return inflate(inflater,null,false); }
    public static FragmentHostBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) { View root = inflater.inflate(ResourceIds2.fragmentHostLayout, parent, false); if(attach){ parent.addView(root); } return bind(root); }
}
