/*
 * Binds a tabbed main screen whose CoordinatorLayout root holds an app bar, a ShieldImageView,
 * tabs, a toolbar, a logo, a container, a title and a ViewPager2. inflate builds the tree from a
 * layout resource and hands it to bind, which casts the root first and then searches the eight
 * children in a fixed order. A binding is returned only when all of them are found. Otherwise the
 * resource name of the first missing child is thrown in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import im.vector.app.core.ui.views.ShieldImageView;

public final class MainTabsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * The same object as root, because bind passes the one cast reference for both fields.
     */
    public final CoordinatorLayout coordinator;
    public final AppBarLayout appBar;
    public final ShieldImageView shieldImage;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final ImageView logoImage;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final ViewPager2 pager;

    public MainTabsBinding(CoordinatorLayout root, CoordinatorLayout coordinator, AppBarLayout appBar, ShieldImageView shieldImage, TabLayout tabs, MaterialToolbar toolbar, ImageView logoImage, ConstraintLayout container, TextView titleView, ViewPager2 pager) {
        this.root = root;
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.shieldImage = shieldImage;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.container = container;
        this.titleView = titleView;
        this.pager = pager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached and added with addView only when asked, so attachToParent
     * true needs a non-null parent.
     */
    public static MainTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds2.mainTabsLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MainTabsBinding bind(View rootView) {
        // Casting before any lookup means a root that is not a CoordinatorLayout fails with a
        // ClassCastException even when every child exists.
        CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
        int id = ResourceIds.mainTabsAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.mainTabsShield;
            ShieldImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
            if (shieldImage != null) {
                id = ResourceIds.mainTabsTabs;
                TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                if (tabs != null) {
                    id = ResourceIds.mainTabsToolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = ResourceIds.mainTabsLogo;
                        ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
                        if (logoImage != null) {
                            id = ResourceIds.mainTabsContainer;
                            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                            if (container != null) {
                                id = ResourceIds.mainTabsTitle;
                                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                if (titleView != null) {
                                    id = ResourceIds.mainTabsPager;
                                    // The pager is the last required child, so a layout lacking
                                    // only the pager gets through seven lookups before failing
                                    // with id set to mainTabsPager.
                                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        return new MainTabsBinding(coordinator, coordinator, appBar, shieldImage, tabs, toolbar, logoImage, container, titleView, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id that failed into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
