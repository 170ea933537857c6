/*
 * Holds the inflated layout's root and its fragment container. inflate() passes no parent, so the
 * root's layout parameters are not resolved against a parent. The root is cast to FrameLayout and
 * the container is looked up by id, so a layout with a different root type throws
 * ClassCastException.
 */
package com.calbenex.app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calbenex.app.R;

/** The user profile activity's layout: a container for the profile's fragment. */
public final class ActivityUserDetailsProfileBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FragmentContainerView userFragmentContainer;

    private ActivityUserDetailsProfileBinding(FrameLayout rootView, FragmentContainerView userFragmentContainer) {
        this.rootView = rootView;
        this.userFragmentContainer = userFragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityUserDetailsProfileBinding inflate(LayoutInflater inflater) {
        // Passing false attaches nothing; the caller sets getRoot() as its content.
        View root = inflater.inflate(R.layout.activity_user_details_profile, null, false);
        return new ActivityUserDetailsProfileBinding((FrameLayout) root, root.findViewById(R.id.userFragmentContainer));
    }
}
