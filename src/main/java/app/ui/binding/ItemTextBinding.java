/*
 * Binds a ConstraintLayout item with a button, an image, and title and subtitle text. inflate
 * creates it from LayoutIds.itemText and optionally adds it to a parent before calling bind. bind
 * finds the four children in order and throws NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ItemTextBinding implements ViewBinding {
    public final Button button;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout root;

    public ItemTextBinding(final ConstraintLayout root, final Button button,
            final ImageView image, final TextView titleText,
            final TextView subtitleText) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemTextBinding bind(final View rootView) {
        // id is updated before each lookup, so if the title is absent the message names
        // itemTextTitle; the button and image have already been found by then.
        int id = ResourceIds.itemTextButton;
        final Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.itemTextImage;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.itemTextTitle;
                final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.itemTextSubtitle;
                    final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // Reached only when all four children exist; the root must be a
                        // ConstraintLayout or the cast throws ClassCastException.
                        return new ItemTextBinding((ConstraintLayout) rootView, button, image, titleText, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ItemTextBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so inflate returns the item's own root for bind. A true
        // attachToParent then adds it through addView, which needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(LayoutIds.itemText, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
