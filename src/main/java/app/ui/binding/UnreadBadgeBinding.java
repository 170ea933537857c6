/*
 * Binds a ConstraintLayout row with a title, a count text and an unread-counter badge. Only bind
 * is provided. It looks up title, count and badge in that order and returns a binding when all
 * exist; otherwise it throws naming the first missing one. The root is stored both as rootLayout
 * and as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

public final class UnreadBadgeBinding implements ViewBinding {

    public final UnreadCounterBadgeView badge;

    public final TextView count;

    public final ConstraintLayout container;

    public final TextView title;

    public final ConstraintLayout rootLayout;

    /**
     * rootLayout and container are separate parameters, but bind passes the same view to both.
     */
    public UnreadBadgeBinding(
            final ConstraintLayout rootLayout,
            final TextView title,
            final ConstraintLayout container,
            final TextView count,
            final UnreadCounterBadgeView badge) {
        this.badge = badge;
        this.count = count;
        this.container = container;
        this.title = title;
        this.rootLayout = rootLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static UnreadBadgeBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.unreadTitle;

        final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);

        if (titleText != null) {
            // Cast only after the title is found, so a missing title is reported before a wrong
            // root type would be.
            final ConstraintLayout titleParentContainer = (ConstraintLayout) view;

            id = ResourceIds.unreadCount;

            final TextView count = (TextView) ViewBindings.findChildViewById(view, id);

            if (count != null) {
                id = ResourceIds.unreadBadge;

                final UnreadCounterBadgeView badgeView =
                        (UnreadCounterBadgeView) ViewBindings.findChildViewById(view, id);

                if (badgeView != null) {
                    return new UnreadBadgeBinding(
                            titleParentContainer,
                            titleText,
                            titleParentContainer,
                            count,
                            badgeView);
                }
            }
        }

        // For example, with title and count present but no badge, id holds the badge id here.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
