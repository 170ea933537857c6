/*
 * Binds a FrameLayout root that holds two text views. inflate builds the tree from
 * LayoutIds.frameText and delegates to bind. bind casts the root first, then requires the first
 * text view and then the second, throwing with the name of whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import app.di.ResourceIds;

public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    /**
     * This is the same FrameLayout as rootLayout, because bind passes the root twice.
     */
    public final FrameLayout container;
    public final TextView firstText;
    public final TextView secondText;

    public FrameTextBinding(FrameLayout rootLayout, FrameLayout container, TextView firstText, TextView secondText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static FrameTextBinding bind(View view) {
        FrameLayout layout = (FrameLayout) view;
        int id = ResourceIds.frameTextFirst;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            id = ResourceIds.frameTextSecond;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondText != null) {
                return new FrameTextBinding(layout, layout, firstText, secondText);
            }
        }
        // If firstText is missing, id was never advanced. The message then names
        // ResourceIds.frameTextFirst even when secondText is also absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.frameText, parent, false);
        // Because the view is attached after inflating, parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
