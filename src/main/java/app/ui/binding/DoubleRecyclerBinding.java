/*
 * Binds a layout whose root is itself a RecyclerView, with no child lookups at all. inflate builds
 * the view from LayoutIds.doubleRecycler, and bind simply wraps that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class DoubleRecyclerBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    public final RecyclerView rootRecyclerView;

    public DoubleRecyclerBinding(RecyclerView rootRecyclerView, RecyclerView recyclerView) {
        this.rootRecyclerView = rootRecyclerView;
        this.recyclerView = recyclerView;
    }

    /**
     * Both fields receive the same root view cast to RecyclerView. A null view throws a
     * NullPointerException with the message "rootView", and a non-null view of another class
     * throws a ClassCastException.
     */
    public static DoubleRecyclerBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new DoubleRecyclerBinding((RecyclerView) view, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static DoubleRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.doubleRecycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RecyclerView getRoot() {
        return rootRecyclerView;
    }
}
