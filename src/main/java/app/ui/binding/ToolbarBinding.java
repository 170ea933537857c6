package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

/**
 * The root is a plain View, since the merge layout contributes no root. When created by inflate,
 * rootView is the parent.
 */
public final class ToolbarBinding implements ViewBinding {
    public final View rootView;
    public final TextView firstText;
    public final ActionMenuView actionMenu;
    public final TextView secondText;

    public ToolbarBinding(
            View rootView,
            TextView firstText,
            ActionMenuView actionMenu,
            TextView secondText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.actionMenu = actionMenu;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The layout is a merge layout, so it is always inflated into the parent.
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Merge content needs a parent to attach to. A null parent is rejected here with a message
        // naming it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ResourceIds2.toolbarLayout, parent);
        // The parent is the binding's root and is what getRoot returns.
        return bind(parent);
    }

    /**
     * The three ids are tried in order and the first null stops the chain. id then names the
     * missing view in the exception.
     */
    public static ToolbarBinding bind(View rootView) {
        int id = ResourceIds.toolbarFirstText;
        final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ResourceIds.toolbarActionMenu;
            final ActionMenuView actionMenu = (ActionMenuView) ViewBindings.findChildViewById(rootView, id);
            if (actionMenu != null) {
                id = ResourceIds.toolbarSecondText;
                final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    return new ToolbarBinding(rootView, firstText, actionMenu, secondText);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
