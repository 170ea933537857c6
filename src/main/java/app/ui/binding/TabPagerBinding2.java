/*
 * Wraps a ConstraintLayout screen with a tab strip, a ViewPager2 and two buttons, exposing each as
 * a final field. inflate builds the tree from LayoutIds.tabPager and passes it to bind, which
 * requires the image button, the button, the pager and the tabs, in that order. Only references
 * are held: nothing here links the tabs to the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import app.di.ResourceIds;

public final class TabPagerBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageButton imageButton;
    public final Button button;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabPagerBinding2(ConstraintLayout rootLayout, AppCompatImageButton imageButton, Button button, ViewPager2 viewPager, TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.imageButton = imageButton;
        this.button = button;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Each lookup overwrites id before it runs, so the throw below reports the lookup that failed.
     * With the pager missing, for example, it names ResourceIds.tabPagerViewPager.
     */
    public static TabPagerBinding2 bind(View view) {
        int id = ResourceIds.tabPagerImageButton;
        AppCompatImageButton imageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = ResourceIds.tabPagerButton;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = ResourceIds.tabPagerViewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    id = ResourceIds.tabPagerTabs;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        // The root is cast only here, after every child has been found.
                        return new TabPagerBinding2((ConstraintLayout) view, imageButton, button, viewPager, tabLayout);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from the
        // parent without adding the view. The view is then added explicitly.
        View view = inflater.inflate(LayoutIds.tabPager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
