/*
 * View binding for a row with leading, trailing and badge icons plus title and subtitle text, all
 * under a ConstraintLayout root. bind resolves the five children by id in a fixed order and throws
 * at the first one missing. Only bind is offered, so callers pass a view that has already been
 * inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class IconTitleRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView leadingIcon;

    public final ImageView trailingIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView badgeIcon;

    public IconTitleRowBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageView leadingIcon,
                               @NonNull ImageView trailingIcon,
                               @NonNull TextView titleText,
                               @NonNull TextView subtitleText,
                               @NonNull ImageView badgeIcon) {
        this.root = root;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconTitleRowBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception below can name the
        // exact view that was not found.
        int id = ResourceIds.leadingIcon;
        ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
        if (leadingIcon != null) {
            id = ResourceIds.trailingIcon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon != null) {
                id = ResourceIds.rowTitleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.rowSubtitleText;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.badgeIcon;
                        ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
                        if (badgeIcon != null) {
                            // The root view is cast rather than searched; a different root type
                            // fails here with ClassCastException.
                            return new IconTitleRowBinding((ConstraintLayout) rootView,
                                    leadingIcon,
                                    trailingIcon,
                                    titleText,
                                    subtitleText,
                                    badgeIcon);
                        }
                    }
                }
            }
        }
        // Example: if both icons are found but the title is not, id is ResourceIds.rowTitleText
        // and the subtitle and badge are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
