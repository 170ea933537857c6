/*
 * Binds a list screen laid out in a FrameLayout with a title, a recycler view, an action button
 * and a subtitle. inflate passes the inflated tree to bind, which checks the four children in
 * order. bind stops at the first missing child and reports its resource name in a
 * NullPointerException; otherwise it casts the root and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ListScreenBinding3 implements ViewBinding {
    public final FrameLayout root;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public final TextView subtitleView;

    public ListScreenBinding3(FrameLayout root, TextView titleView, RecyclerView recyclerView, Button actionButton, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Attaching is done through addView after inflation, so attachToParent true requires a
     * non-null parent.
     */
    public static ListScreenBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds2.listScreenLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListScreenBinding3 bind(View rootView) {
        int id = ResourceIds.listScreenTitle;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ResourceIds.listScreenRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.listScreenAction;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = ResourceIds.listScreenSubtitle;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        // The FrameLayout cast is reached only after all four lookups succeed, so
                        // a missing child is reported before a wrong root type.
                        return new ListScreenBinding3((FrameLayout) rootView, titleView, recyclerView, actionButton, subtitleView);
                    }
                }
            }
        }
        // Example: if the title is found but the recycler view is not, id remains
        // listScreenRecycler and its name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
