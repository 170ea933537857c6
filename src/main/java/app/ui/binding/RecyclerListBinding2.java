/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookup is needed. inflate
 * creates it from LayoutIds.recyclerList and optionally adds it to a parent. bind checks the view
 * for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class RecyclerListBinding2 implements ViewBinding {
    public final RecyclerView root;
    /**
     * Same instance as root; bind passes one cast reference for both fields.
     */
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(final RecyclerView root, final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return this.root;
    }

    public static RecyclerListBinding2 bind(final View rootView) {
        if (rootView == null) {
            // No ID lookup takes place, so the message carries the parameter name rather than a
            // resource name.
            throw new NullPointerException("rootView");
        }
        // Any root that is not a RecyclerView throws ClassCastException.
        final RecyclerView value = (RecyclerView) rootView;
        return new RecyclerListBinding2(value, value);
    }

    public static RecyclerListBinding2 inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(LayoutIds.recyclerList, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
