/*
 * Binds a list screen with a CoordinatorLayout root holding an app bar, a RecyclerView, a
 * SearchView, a MaterialToolbar and a floating action button. inflate creates the layout and hands
 * it to bind. bind resolves the five children in order and builds the binding only when all are
 * present; otherwise it reports the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ListToolbarBinding implements ViewBinding {
    /**
     * coordinator is the root itself, so rootView and coordinator always refer to the same object.
     */
    public final CoordinatorLayout rootView; public final AppBarLayout appBar; public final CoordinatorLayout coordinator; public final RecyclerView recyclerView; public final SearchView searchView; public final MaterialToolbar toolbar; public final FloatingActionButton fab;
    public ListToolbarBinding(CoordinatorLayout rootView, AppBarLayout appBar, CoordinatorLayout coordinator, RecyclerView recyclerView, SearchView searchView, MaterialToolbar toolbar, FloatingActionButton fab) { this.rootView = rootView; this.appBar = appBar; this.coordinator = coordinator; this.recyclerView = recyclerView; this.searchView = searchView; this.toolbar = toolbar; this.fab = fab; }
    @Override public CoordinatorLayout getRoot() { return rootView; }
    /**
     * The app bar is looked up through the shared ResourceIds.appBar ID. The root cast sits
     * between the first and second lookups, so a non-CoordinatorLayout root fails with
     * ClassCastException only when the app bar exists.
     */
    public static ListToolbarBinding bind(View view) { int id = ResourceIds.appBar; AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id); if(appBar!=null){ final CoordinatorLayout coordinator = (CoordinatorLayout) view;
        id = ResourceIds.listToolbarRecycler; RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id); if(recyclerView!=null){
        id = ResourceIds.listToolbarSearch; SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id); if(searchView!=null){
        id = ResourceIds.listToolbarToolbar; MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id); if(toolbar!=null){
        id = ResourceIds.listToolbarFab; FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, id); if(fab!=null){
        // Five nested checks close here. A null at any depth falls through to the error path with
        // id still set to the failed lookup.
        return new ListToolbarBinding(coordinator, appBar, coordinator, recyclerView, searchView, toolbar, fab); } } } } } String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
    /**
     * attach true adds the new root to parent after inflation, so parent must not be null in that
     * case.
     */
    public static ListToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) { View root = inflater.inflate(ResourceIds2.listToolbarLayout, parent, false); if(attach){ parent.addView(root); } return bind(root); }
}
