package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

/**
 * The layout is a single RecyclerView, so root and list always refer to the same view.
 */
public final class RecyclerListBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView list;

    public RecyclerListBinding(final RecyclerView root, final RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public RecyclerView getRoot() {
        return this.root;
    }

    public static RecyclerListBinding bind(final View rootView) {
        // A cast of null succeeds in Java, so without this check a binding with null fields would
        // be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view other than a RecyclerView throws ClassCastException here.
        final RecyclerView root = (RecyclerView) rootView;
        return new RecyclerListBinding(root, (RecyclerView) rootView);
    }

    public static RecyclerListBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                              final boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
