/*
 * Binds a tabbed pager with a loading indicator under a ConstraintLayout root. inflate creates the
 * layout and gives its root to bind. bind finds the ViewPager2, then the TabLayout, then the
 * ProgressBar, and returns the binding only if all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class TabPagerBinding implements ViewBinding {

    public final ProgressBar progressBar;

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Stores the arguments unchanged. The order of the parameters follows the lookup order in
     * bind, not the order of the fields.
     */
    public TabPagerBinding(ConstraintLayout rootView, ViewPager2 viewPager, TabLayout tabLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The pager is looked up before the tabs, so if both are missing the message names the pager's
     * ID.
     */
    public static TabPagerBinding bind(View rootView) {
        int id = ResourceIds.tabPagerViewPager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
            id = ResourceIds.tabPagerTabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = ResourceIds.tabPagerProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    // A root that is not a ConstraintLayout fails here with ClassCastException,
                    // and only after all three lookups succeed.
                    return new TabPagerBinding((ConstraintLayout) rootView, viewPager, tabLayout, progressBar);
                }
            }
        }
        // For example, with the pager and tabs found but no progress bar, id is
        // ResourceIds.tabPagerProgress here.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The parent only supplies layout parameters during inflation. The view joins it only through
     * addView when attach2 is true.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach2) {
        View view = inflater.inflate(LayoutIds.tabPager, parent, false);
        if (attach2) {
            parent.addView(view);
        }
        return bind(view);
    }
}
