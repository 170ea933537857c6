/*
 * Binds a tab host whose ConstraintLayout root holds a TabLayout and a ViewPager2. inflate creates
 * the layout and passes its root to bind. bind finds the tabs and then the pager, and throws
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class TabHostBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout container;

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabHostBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager, ConstraintLayout container) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The tabs are looked up first, so if both views are missing the message names only the tabs'
     * ID.
     */
    public static TabHostBinding bind(View rootView) {
        int id = ResourceIds.tabHostTabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = ResourceIds.tabHostViewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The root view itself is also bound as the container.
                return new TabHostBinding((ConstraintLayout) rootView, tabLayout, viewPager, (ConstraintLayout) rootView);
            }
        }
        // id holds the tabs' ID if the tabs are missing, and the pager's ID otherwise.
        // getResourceName turns it into a readable name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * attach2 true requires a non-null parent, because the view is added with addView after it is
     * inflated unattached.
     */
    public static TabHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach2) {
        View view = inflater.inflate(LayoutIds.tabHost, parent, false);
        if (attach2) {
            parent.addView(view);
        }
        return bind(view);
    }
}
