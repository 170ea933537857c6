/*
 * Holds direct references to the views of a banner item and builds them from a view that is
 * already inflated. bind looks up six required children in a fixed order. It either returns a
 * binding that holds all of them or throws, so a caller never receives one with a missing view.
 * There is no inflate method, so the caller supplies the inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class BannerItemBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind does no cast on the root, so any view type that contains
     * the six children is accepted.
     */
    public final View root;
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    public BannerItemBinding(View root, ImageView imageView, ConstraintLayout container, ImageView leftIcon, ImageView rightIcon, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.imageView = imageView;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each lookup reassigns id before it searches, so when a branch fails, id still names the view
     * that was not found. The nested checks stop at the first missing child, and later ids are
     * never looked up.
     */
    public static BannerItemBinding bind(View rootView) {
        int id = ResourceIds.bannerImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.bannerContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ResourceIds.bannerLeftIcon;
                ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
                if (leftIcon != null) {
                    id = ResourceIds.bannerRightIcon;
                    ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
                    if (rightIcon != null) {
                        id = ResourceIds.bannerTitle;
                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            id = ResourceIds.bannerSubtitle;
                            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                return new BannerItemBinding(rootView, imageView, container, leftIcon, rightIcon, titleView, subtitleView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the image and container are found but the left icon is not, id is
        // bannerLeftIcon here and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
