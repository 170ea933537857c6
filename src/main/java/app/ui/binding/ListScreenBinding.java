/*
 * View binding for a list screen: a ConstraintLayout root with an app bar, toolbar, two
 * RecyclerViews, an inner content container, a floating action button and a checkbox. bind finds
 * the seven children by id, from appBar through toolbar, and throws NullPointerException at the
 * first absent one. inflate builds the layout from LayoutIds.listScreen and delegates to bind,
 * after which callers use the public final fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ListScreenBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppBarLayout appBar;

    /**
     * Two separate RecyclerView fields, bound from different ids, so each list can be given its
     * own adapter.
     */
    public final RecyclerView recyclerView;

    /**
     * A child found by its own id, distinct from root even though both are ConstraintLayouts.
     */
    public final ConstraintLayout contentContainer;

    public final RecyclerView secondaryRecyclerView;

    public final FloatingActionButton fab;

    public final CheckBox checkBox;

    public final MaterialToolbar toolbar;

    public ListScreenBinding(@NonNull ConstraintLayout root,
                             @NonNull AppBarLayout appBar,
                             @NonNull RecyclerView recyclerView,
                             @NonNull ConstraintLayout contentContainer,
                             @NonNull RecyclerView secondaryRecyclerView,
                             @NonNull FloatingActionButton fab,
                             @NonNull CheckBox checkBox,
                             @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.fab = fab;
        this.checkBox = checkBox;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order; id is updated before each so a failure reports the view
        // that was not found.
        int id = ResourceIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.contentContainer;
                ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    id = ResourceIds.secondaryRecyclerView;
                    RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryRecyclerView != null) {
                        id = ResourceIds.fab;
                        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                        if (fab != null) {
                            id = ResourceIds.checkBox;
                            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                            if (checkBox != null) {
                                id = ResourceIds.toolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // Every child has been found at this point; only the cast of
                                    // the root can still fail, with ClassCastException.
                                    return new ListScreenBinding((ConstraintLayout) rootView,
                                            appBar,
                                            recyclerView,
                                            contentContainer,
                                            secondaryRecyclerView,
                                            fab,
                                            checkBox,
                                            toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. Example: if appBar and recyclerView exist but
        // contentContainer does not, the message names ResourceIds.contentContainer and the rest
        // are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so the inflated layout is returned; adding it to parent is left to
        // the attachToParent flag, and parent must be non-null either way.
        View view = inflater.inflate(LayoutIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
