/*
 * Binds a CoordinatorLayout-rooted layout holding an app bar, a MaterialToolbar, a SearchView and
 * a FragmentContainerView. Two inflate overloads build it from a fixed resource, the short one
 * with no parent and no attachment, and both end in bind. bind finds the four children by id and
 * exposes the root a second time as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class SearchToolbarBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Always the same object as rootView; bind sets it from the root rather than looking it up by
     * id.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public SearchToolbarBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout contentLayout, @NonNull FragmentContainerView fragmentContainer, @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding2 bind(@NonNull View rootView) {
        // id holds the current lookup, so a missing child is named in the shared throw. For
        // example, with the app bar and fragment container found but no search view, the search
        // view id is reported.
        int id = app.di.ResourceIds.searchToolbarAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The root layout is also exposed as the content layout.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;
            // The root cast just above runs once only the app bar has been found. A root of the
            // wrong type therefore throws ClassCastException even if later children are missing,
            // while a missing app bar still gets the missing-view error first.
            id = app.di.ResourceIds.searchToolbarFragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = app.di.ResourceIds.searchToolbarSearchView;
                SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                if (searchView != null) {
                    id = app.di.ResourceIds.searchToolbarToolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new SearchToolbarBinding2((CoordinatorLayout) rootView, appBar, contentLayout, fragmentContainer, searchView, toolbar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.di.ResourceIds2.searchToolbar2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
