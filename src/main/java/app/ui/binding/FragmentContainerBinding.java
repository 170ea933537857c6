/*
 * Wraps a layout whose root is itself a FragmentContainerView, exposing it both as the root and as
 * containerView. inflate builds the layout from a fixed resource and calls bind, which does no
 * child lookup at all, only a null check and a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView containerView;

    public FragmentContainerBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView containerView) {
        this.rootView = rootView;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        // An explicit null check, so a null root fails with the message rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        FragmentContainerView view = (FragmentContainerView) rootView;
        // The same object fills both fields, so rootView and containerView are always identical.
        return new FragmentContainerBinding(view, view);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.di.ResourceIds2.fragmentContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
