/*
 * Wraps a ConstraintLayout that holds a single RecyclerView. inflate creates it from
 * LayoutIds.recyclerContainer, optionally adds it to a parent and calls bind. bind requires the
 * list child and throws NullPointerException with its resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class RecyclerContainerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public RecyclerContainerBinding(final ConstraintLayout root, final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static RecyclerContainerBinding bind(final View rootView) {
        // With a single lookup the ID never changes; the null check fails before the root cast
        // below is attempted.
        final int id = ResourceIds.recyclerContainerList;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // A root other than ConstraintLayout throws ClassCastException here.
        return new RecyclerContainerBinding((ConstraintLayout) rootView, recyclerView);
    }

    public static RecyclerContainerBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(LayoutIds.recyclerContainer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
