/*
 * Binds an existing ConstraintLayout holding an icon, a badge, a title and a subtitle. There is no
 * inflate method, so callers must already have the view. bind checks each child in turn and builds
 * the binding only when all four are found.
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

public final class ConstraintImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    public ConstraintImageBinding(@NonNull ConstraintLayout root,
                          @NonNull ImageView icon,
                          @NonNull ConstraintLayout content,
                          @NonNull ImageView badge,
                          @NonNull TextView title,
                          @NonNull TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.constraintImageIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root itself serves as content, so this cast sits between the lookups. A root
            // missing the icon reports that ID. A root that has the icon but is not a
            // ConstraintLayout throws ClassCastException before the badge is checked.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = ResourceIds.constraintImageBadge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ResourceIds.constraintImageTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.constraintImageSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // content is passed twice, as root and as content, so both fields and getRoot refer to
            // the same object.
            return new ConstraintImageBinding(content, icon, content, badge, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
