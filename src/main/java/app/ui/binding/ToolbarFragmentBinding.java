/*
 * Binds a screen rooted in a CoordinatorLayout with an app bar, a toolbar, a fragment container
 * and an included layout bound through ProgressBinding. inflate builds the tree, and a
 * one-argument form neither uses a parent nor attaches to one. bind finds the children in a fixed
 * order and reports the first missing id in a NullPointerException. The root fills both rootView
 * and container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarFragmentBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Holds the binding returned by ProgressBinding.bind for the included view, not the included
     * view itself.
     */
    @NonNull
    public final ProgressBinding includedToolbar;

    /**
     * appBar and fragmentContainer come before container and toolbar here, unlike the field order;
     * bind passes its arguments in this parameter order.
     */
    public ToolbarFragmentBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull CoordinatorLayout container,
            @NonNull MaterialToolbar toolbar,
            @NonNull ProgressBinding includedToolbar
    ) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.includedToolbar = includedToolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        @NonNull View root = inflater.inflate(res.LayoutIds.toolbarFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFragmentBinding bind(@NonNull View rootView) {
        int id = app.di.ResourceIds.appBar;

        @Nullable AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = app.di.ResourceIds.toolbarFragmentContainer;

            @Nullable FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                // The root is cast after two lookups succeed and before the toolbar is searched. A
                // wrong root type fails with ClassCastException only when the app bar and the
                // fragment container exist.
                @NonNull CoordinatorLayout container = (CoordinatorLayout) rootView;

                id = app.di.ResourceIds.toolbarFragmentToolbar;

                @Nullable MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = app.di.ResourceIds.toolbarFragmentInclude;

                    // The included layout's root is looked up by the include's id as a plain View.
                    // It is then handed to ProgressBinding.bind as that binding's own root.
                    @Nullable View includedView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (includedView != null) {
                        @NonNull ProgressBinding includedToolbar = ProgressBinding.bind(includedView);
                        return new ToolbarFragmentBinding(
                                container,
                                appBar,
                                fragmentContainer,
                                container,
                                toolbar,
                                includedToolbar
                        );
                    }
                }
            }
        }

        // Only the four lookups in this method lead here; any exception thrown inside
        // ProgressBinding.bind propagates without this message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
