/*
 * Wraps an inflated coordinator-with-tabs layout so callers get its toolbar, tab strip and two
 * fragment containers as typed fields. Either inflate builds the view tree and hands it to bind,
 * or a caller passes an existing tree straight to bind. bind looks up each child by resource id
 * and returns a binding only when all four are present. The root CoordinatorLayout is stored
 * twice, as root and as coordinator, so both fields point at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class CoordinatorTabsBinding2 implements ViewBinding {

    public final MaterialToolbar toolbar;

    public final FragmentContainerView detailFragmentContainer;

    public final FragmentContainerView fragmentContainer;

    public final CoordinatorLayout coordinator;

    public final TabLayout tabLayout;

    public final CoordinatorLayout root;

    public CoordinatorTabsBinding2(
            final CoordinatorLayout root,
            final CoordinatorLayout coordinator,
            final FragmentContainerView fragmentContainer,
            final MaterialToolbar toolbar,
            final FragmentContainerView detailFragmentContainer,
            final TabLayout tabLayout) {
        this.toolbar = toolbar;
        this.detailFragmentContainer = detailFragmentContainer;
        this.fragmentContainer = fragmentContainer;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.root = root;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static CoordinatorTabsBinding2 inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CoordinatorTabsBinding2 inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build layout params
        // suited to it without adding the view. Attaching is done below by hand, so a null
        // viewGroup with attachToParent true fails at addView.
        final View root =
                layoutInflater.inflate(LayoutIds.coordinatorTabs, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    public static CoordinatorTabsBinding2 bind(final View view) {
        // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
        // ClassCastException rather than the missing-view error.
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;

        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.tabsFragmentContainer;

        final FragmentContainerView fragmentContainer =
                (FragmentContainerView) ViewBindings.findChildViewById(view, id);

        if (fragmentContainer != null) {
            id = ResourceIds.tabsToolbar;

            final MaterialToolbar toolbar =
                    (MaterialToolbar) ViewBindings.findChildViewById(view, id);

            if (toolbar != null) {
                id = ResourceIds.tabsDetailFragmentContainer;

                final FragmentContainerView detailFragmentContainer =
                        (FragmentContainerView) ViewBindings.findChildViewById(view, id);

                if (detailFragmentContainer != null) {
                    id = ResourceIds.tabLayout;

                    final TabLayout tabLayout =
                            (TabLayout) ViewBindings.findChildViewById(view, id);

                    if (tabLayout != null) {
                        return new CoordinatorTabsBinding2(
                                coordinatorLayout,
                                coordinatorLayout,
                                fragmentContainer,
                                toolbar,
                                detailFragmentContainer,
                                tabLayout);
                    }
                }
            }
        }

        // Reached when any lookup came back null. Because id is reassigned just before each
        // lookup, the message names the first missing view; for example, if the fragment container
        // was found but the toolbar is absent, id still holds the toolbar id.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
