/*
 * Binds a scrolling layout whose ScrollView root holds an icon, a title and a subtitle. bind
 * checks those three children in order and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ScrollContentBinding implements ViewBinding {
    public final ScrollView root;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * The same object as root, because bind passes one cast reference for both.
     */
    public final ScrollView contentScroll;

    public ScrollContentBinding(ScrollView root, ImageView iconView, TextView titleView, TextView subtitleView, ScrollView contentScroll) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentScroll = contentScroll;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * There is no inflate, so the caller supplies an inflated root. Example: if the icon is found
     * but the title is not, id stays scrollContentTitle and that name is reported.
     */
    public static ScrollContentBinding bind(View rootView) {
        int id = ResourceIds.scrollContentIcon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = ResourceIds.scrollContentTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ResourceIds.scrollContentSubtitle;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    // The cast runs only after all three children are found, so a missing child is
                    // reported before a wrong root type would raise a ClassCastException.
                    ScrollView contentScroll = (ScrollView) rootView;
                    return new ScrollContentBinding(contentScroll, iconView, titleView, subtitleView, contentScroll);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
