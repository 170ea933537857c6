/*
 * Binds a layout that holds a frame, three text views and two frame panels, under a root kept as a
 * plain View. bind is the only factory: the caller passes an already inflated view, and bind
 * resolves the six children in order. It returns a binding or throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class FramedTextBinding implements ViewBinding {

    /**
     * Typed as View, so bind never casts the root and accepts any view class, provided the six
     * children are found below it.
     */
    public final View rootView;

    public final FrameLayout firstFrame;

    public final FrameLayout firstPanel;

    public final FrameLayout secondPanel;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    public FramedTextBinding(View rootView, FrameLayout firstFrame, TextView titleText, TextView subtitleText, TextView valueText, FrameLayout firstPanel, FrameLayout secondPanel) {
        this.rootView = rootView;
        this.firstFrame = firstFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
    }

    /**
     * Lookups run in this order: firstFrame, titleText, subtitleText, valueText, firstPanel,
     * secondPanel. A failure stops the chain, and id then holds the id just tried; with
     * secondPanel absent, for example, the message names ResourceIds.framedTextSecondPanel. Each
     * lookup's result is cast to its local type on assignment, so a child of the wrong class
     * throws a ClassCastException before the null check.
     */
    public static FramedTextBinding bind(View view) {
        int id = ResourceIds.framedTextFrame;
        FrameLayout firstFrame = ViewBindings.findChildViewById(view, id);
        if (firstFrame != null) {
            id = ResourceIds.framedTextTitle;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ResourceIds.framedTextSubtitle;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    id = ResourceIds.framedTextValue;
                    TextView valueText = ViewBindings.findChildViewById(view, id);
                    if (valueText != null) {
                        id = ResourceIds.framedTextFirstPanel;
                        FrameLayout firstPanel = ViewBindings.findChildViewById(view, id);
                        if (firstPanel != null) {
                            id = ResourceIds.framedTextSecondPanel;
                            FrameLayout secondPanel = ViewBindings.findChildViewById(view, id);
                            if (secondPanel != null) {
                                return new FramedTextBinding(view, firstFrame, titleText, subtitleText, valueText, firstPanel, secondPanel);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
