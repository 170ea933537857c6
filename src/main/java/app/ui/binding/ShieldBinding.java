/*
 * Binds a ConstraintLayout block made of an icon, a shield image, a title and a subtitle. There is
 * no inflate method: the block is reached as an included view, and HomeCoordinatorBinding.bind
 * hands its content include to bind here. bind casts the root, then requires the four children in
 * order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import im.vector.app.core.ui.views.ShieldImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;

public final class ShieldBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    /**
     * This is the same object as rootLayout.
     */
    public final ConstraintLayout containerLayout;
    public final ImageView imageView;
    public final ShieldImageView shieldImageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ShieldBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout, ImageView imageView, ShieldImageView shieldImageView, TextView titleView, TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.shieldImageView = shieldImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ShieldBinding bind(View view) {
        // Because the cast comes first, a root that is not a ConstraintLayout throws
        // ClassCastException before any lookup.
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = ResourceIds.shieldIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.shieldView;
            ShieldImageView shieldImageView = (ShieldImageView) ViewBindings.findChildViewById(view, id);
            if (shieldImageView != null) {
                id = ResourceIds.shieldTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = ResourceIds.shieldSubtitle;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleView != null) {
                        return new ShieldBinding(layout, layout, imageView, shieldImageView, titleView, subtitleView);
                    }
                }
            }
        }
        // When this method is called from HomeCoordinatorBinding.bind, this exception passes
        // through unchanged. The message then names a shield child rather than the home layout's
        // include.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
