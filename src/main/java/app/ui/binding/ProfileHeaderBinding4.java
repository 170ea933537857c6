/*
 * Holds a ConstraintLayout header's title, avatar image, subtitle and action button. bind resolves
 * them in that order from a root the caller has already inflated. It builds the holder only when
 * all four exist, and otherwise throws NullPointerException with the missing view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ProfileHeaderBinding4 implements ViewBinding {
    public final Button actionButton;
    public final ImageView avatar;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout root;

    public ProfileHeaderBinding4(final ConstraintLayout root, final TextView title,
            final ImageView avatar, final TextView subtitle,
            final Button actionButton) {
        this.root = root;
        this.title = title;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ProfileHeaderBinding4 bind(final View rootView) {
        // Each step overwrites id before its lookup, so a missing avatar leaves id at
        // profileHeaderAvatar and the message below reports that name.
        int id = ResourceIds.profileHeaderTitle;
        final TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ResourceIds.profileHeaderAvatar;
            final ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = ResourceIds.profileHeaderSubtitle;
                final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = ResourceIds.profileHeaderActionButton;
                    final Button button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        // The root is cast to ConstraintLayout here; a root of another type throws
                        // ClassCastException even though every child was found.
                        return new ProfileHeaderBinding4((ConstraintLayout) rootView, title, avatar, subtitle, button);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
