package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

/**
 * Offers only bind, so the caller supplies an existing LinearLayout root.
 */
public final class ImageTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public ImageTextBinding(final LinearLayout root, final ImageView iconImage, final TextView titleText,
                            final TextView subtitleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * The icon is looked up first, then title and subtitle. i tracks the current ID, so the thrown
     * message names the first absent view. A root that is not a LinearLayout fails the cast.
     */
    public static ImageTextBinding bind(final View rootView) {
        int i;
        TextView titleText;
        i = ResourceIds.imageTextIcon;
        final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (iconImage != null) {
            i = ResourceIds.imageTextTitle;
            titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (titleText != null) {
                i = ResourceIds.imageTextSubtitle;
                final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (subtitleText != null) {
                    return new ImageTextBinding((LinearLayout) rootView, iconImage, titleText, subtitleText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
