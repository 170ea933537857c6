/*
 * Binds a ConstraintLayout screen holding a tab strip, a ViewPager2, two state buttons, spacers
 * and guidelines. inflate builds the view tree, attaches it if asked, and delegates to bind. bind
 * fetches each child by ID in nested order and returns a binding only when every child is present.
 * The first absent ID flows out through the else branches into a NullPointerException message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import im.vector.app.core.platform.ButtonStateView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Guideline endGuideline;
    public final ButtonStateView firstButton;
    public final Space firstSpace;
    public final Guideline middleGuideline;
    public final ViewPager2 pager;
    public final ButtonStateView secondButton;
    public final Space secondSpace;
    public final Guideline startGuideline;
    public final TabLayout tabs;

    /**
     * Two ButtonStateViews, two Spaces and three Guidelines share types, so the argument order in
     * bind must match this signature exactly; swapping two of them would still compile.
     */
    public TabsPagerBinding(ConstraintLayout rootView, TabLayout tabs, ButtonStateView firstButton, ButtonStateView secondButton, Space firstSpace, Space secondSpace, ViewPager2 pager, Guideline startGuideline, Guideline middleGuideline, Guideline endGuideline) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.firstButton = firstButton;
        this.firstSpace = firstSpace;
        this.middleGuideline = middleGuideline;
        this.pager = pager;
        this.secondButton = secondButton;
        this.secondSpace = secondSpace;
        this.startGuideline = startGuideline;
        this.tabs = tabs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TabsPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.tabs_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabsPagerBinding bind(View rootView) {
        // The lookup order is tabs, the two buttons, the two spaces, the pager, then the start,
        // middle and end guidelines. If both the pager and a guideline are missing, the pager's ID
        // is the one reported.
        int id = ResourceIds.tabs_pager_tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabs != null) {
            int id2 = ResourceIds.tabs_pager_first_button;
            ButtonStateView firstButton = (ButtonStateView) ViewBindings.findChildViewById(rootView, id2);
            if (firstButton != null) {
                int id3 = ResourceIds.tabs_pager_second_button;
                ButtonStateView secondButton = (ButtonStateView) ViewBindings.findChildViewById(rootView, id3);
                if (secondButton != null) {
                    int id4 = ResourceIds.tabs_pager_first_space;
                    Space firstSpace = (Space) ViewBindings.findChildViewById(rootView, id4);
                    if (firstSpace != null) {
                        int id5 = ResourceIds.tabs_pager_second_space;
                        Space secondSpace = (Space) ViewBindings.findChildViewById(rootView, id5);
                        if (secondSpace != null) {
                            int id6 = ResourceIds.tabs_pager_pager;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id6);
                            if (pager != null) {
                                int id7 = ResourceIds.tabs_pager_start_guideline;
                                Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id7);
                                if (startGuideline != null) {
                                    int id8 = ResourceIds.tabs_pager_middle_guideline;
                                    Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id8);
                                    if (middleGuideline != null) {
                                        int id9 = ResourceIds.tabs_pager_end_guideline;
                                        Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id9);
                                        if (endGuideline != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine lookups succeed, so a root of the wrong type
                                            // raises a ClassCastException here.
                                            return new TabsPagerBinding((ConstraintLayout) rootView, tabs, firstButton, secondButton, firstSpace, secondSpace, pager, startGuideline, middleGuideline, endGuideline);
                                        }
                                        // For example, if only the end guideline is missing, id
                                        // becomes id9 and the message names that guideline.
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
