/*
 * Binds a search results screen with a ConstraintLayout root and thirteen required children, one
 * of which is itself wrapped in a nested ProgressBinding. inflate builds the layout and passes its
 * root to bind. bind resolves the children in a fixed order, casting the root partway through. It
 * then hands the empty-state child to ProgressBinding.bind and assembles the result. The first
 * absent child ends the process with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import im.vector.app.core.ui.views.ShieldImageView;

public final class SearchResultsBinding implements ViewBinding {
    /**
     * emptyStateBinding holds a nested binding rather than a view, so its children are reached
     * through that object. searchLayout is the same object as rootView.
     */
    public final ConstraintLayout rootView; public final AppBarLayout appBar; public final CoordinatorLayout coordinator; public final FrameLayout container; public final ShieldImageView shieldImage; public final RecyclerView recyclerView; public final MaterialToolbar toolbar; public final ImageView imageView; public final ConstraintLayout contentLayout; public final TextView titleText; public final ConstraintLayout searchLayout; public final SearchView searchView; public final AppBarLayout searchAppBar; public final ProgressBinding emptyStateBinding;
    public SearchResultsBinding(ConstraintLayout rootView, AppBarLayout appBar, CoordinatorLayout coordinator, FrameLayout container, ShieldImageView shieldImage, RecyclerView recyclerView, MaterialToolbar toolbar, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, ConstraintLayout searchLayout, SearchView searchView, AppBarLayout searchAppBar, ProgressBinding emptyStateBinding) { this.rootView = rootView; this.appBar = appBar; this.coordinator = coordinator; this.container = container; this.shieldImage = shieldImage; this.recyclerView = recyclerView; this.toolbar = toolbar; this.imageView = imageView; this.contentLayout = contentLayout; this.titleText = titleText; this.searchLayout = searchLayout; this.searchView = searchView; this.searchAppBar = searchAppBar; this.emptyStateBinding = emptyStateBinding; }
    @Override public ConstraintLayout getRoot() { return rootView; }
    /**
     * The first lookup uses the shared ResourceIds.appBar ID; every later one uses a
     * search-results-specific ID.
     */
    public static SearchResultsBinding bind(View view) { int id = ResourceIds.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id); if(appBar!=null){ id = ResourceIds.searchResultsCoordinator;
        CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(view, id); if(coordinator!=null){ id = ResourceIds.searchResultsContainer;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id); if(container!=null){ id = ResourceIds.searchResultsShield;
        ShieldImageView shieldImage = (ShieldImageView) ViewBindings.findChildViewById(view, id); if(shieldImage!=null){ id = ResourceIds.searchResultsList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id); if(recyclerView!=null){ id = ResourceIds.searchResultsToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id); if(toolbar!=null){ id = ResourceIds.searchResultsImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id); if(imageView!=null){ id = ResourceIds.searchResultsContent;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id); if(contentLayout!=null){ id = ResourceIds.searchResultsTitle;
        // The root cast occurs after nine children are found but before the search view lookup. A
        // root of the wrong type therefore throws ClassCastException only when those nine are
        // present.
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id); if(titleText!=null){ final ConstraintLayout searchLayout = (ConstraintLayout) view;
        id = ResourceIds.searchResultsSearchView;
        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id); if(searchView!=null){ id = ResourceIds.searchResultsSearchAppBar;
        AppBarLayout searchAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, id); if(searchAppBar!=null){ id = ResourceIds.searchResultsEmptyState;
        // The empty-state child is found as a plain View and then given to ProgressBinding.bind.
        // Any exception that method throws for its own missing children passes through unchanged,
        // so a failure may come from the nested layout rather than this one.
        View emptyStateViewTemp = ViewBindings.findChildViewById(view, id); if(emptyStateViewTemp!=null){
        ProgressBinding emptyStateBinding = ProgressBinding.bind(emptyStateViewTemp);
        // The root is passed as both rootView and searchLayout. The closing braces unwind all
        // twelve null checks to the shared error path.
        return new SearchResultsBinding(searchLayout, appBar, coordinator, container, shieldImage, recyclerView, toolbar, imageView, contentLayout, titleText, searchLayout, searchView, searchAppBar, emptyStateBinding); }}}}}}}}}}}} String name = view.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name)); }
    /**
     * Supplies a null parent and no attachment, so addView is never reached and the root gets no
     * layout parameters from a container.
     */
    public static SearchResultsBinding inflate(LayoutInflater inflater) { return inflate(inflater,null,false); }
    public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) { View root = inflater.inflate(ResourceIds2.searchResultsLayout, parent, false); if(attach){ parent.addView(root); } return bind(root); }
}
