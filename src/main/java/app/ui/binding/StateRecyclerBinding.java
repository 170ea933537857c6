/*
 * Binds a layout whose root is a StateView, holding a list, an action button, and an info block
 * with title and subtitle text. inflate builds the view from LayoutIds.stateRecycler and calls
 * bind. bind resolves five children in order and returns them with the root; the root is stored
 * twice, as rootStateView and as stateView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.platform.StateView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class StateRecyclerBinding implements ViewBinding {

    public final Button actionButton;

    public final RecyclerView recyclerView;

    public final StateView rootStateView;

    /**
     * The same object as rootStateView: bind fills it from the root view, not from a child lookup.
     */
    public final StateView stateView;

    public final LinearLayout infoLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public StateRecyclerBinding(StateView rootStateView, RecyclerView recyclerView, Button actionButton, LinearLayout infoLayout, TextView titleText, TextView subtitleText, StateView stateView) {
        this.rootStateView = rootStateView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.stateView = stateView;
    }

    /**
     * Lookups run recycler, action button, info layout, title, subtitle. Each explicit cast is
     * applied to whatever the lookup returns, and a null passes through the cast, so the following
     * check still catches a missing view. The root is cast to StateView, once for each of its two
     * fields, only after all five lookups succeed, so a root of the wrong class throws a
     * ClassCastException at that point.
     */
    public static StateRecyclerBinding bind(View view) {
        int id = ResourceIds.stateRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ResourceIds.stateActionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = ResourceIds.stateInfoLayout;
                LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (infoLayout != null) {
                    id = ResourceIds.stateTitle;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = ResourceIds.stateSubtitle;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            StateView stateView = (StateView) view;
                            return new StateRecyclerBinding((StateView) view, recyclerView, actionButton, infoLayout, titleText, subtitleText, stateView);
                        }
                    }
                }
            }
        }
        // id holds the id of the failed lookup; with the subtitle absent, for example, it is
        // ResourceIds.stateSubtitle.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StateRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets a given parent supply layout parameters; addView
        // attaches the view explicitly when attachToParent is true.
        View view = inflater.inflate(LayoutIds.stateRecycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public StateView getRoot() {
        return rootStateView;
    }
}
