/*
 * Binds a NestedScrollView root holding a frame with an avatar, a label and a shield image.
 * inflate builds the tree and hands it to bind. bind requires frame, avatar, label and shield in
 * that order. The scroll view is stored as both root and scrollContainer, so the two fields refer
 * to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;
import im.vector.app.core.ui.views.ShieldImageView;

public final class ScrollableShieldBinding implements ViewBinding {
    public final FrameLayout frame;

    public final NestedScrollView root;

    public final ShieldImageView shield;

    public final ImageView avatar;

    public final TextView label;

    public final NestedScrollView scrollContainer;

    /**
     * root and scrollContainer are separate parameters, but bind passes the same view for both.
     */
    public ScrollableShieldBinding(
            final NestedScrollView root,
            final FrameLayout frame,
            final NestedScrollView scrollContainer,
            final ImageView avatar,
            final TextView label,
            final ShieldImageView shield) {
        this.frame = frame;
        this.root = root;
        this.shield = shield;
        this.avatar = avatar;
        this.label = label;
        this.scrollContainer = scrollContainer;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static ScrollableShieldBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        // attachToRoot is false here and attachment happens below only if asked, so a null
        // viewGroup works only with attachToParent false.
        final View root =
                layoutInflater.inflate(LayoutIds.scrollableShield, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ScrollableShieldBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.shieldFrame;

        final FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, id);

        if (frame != null) {
            // The cast happens only once the frame is found. A missing frame therefore throws the
            // missing-view error first, and a wrong root type shows up as ClassCastException only
            // when the frame exists.
            final NestedScrollView scrollContainer =
                    (NestedScrollView) view;

            id = ResourceIds.shieldAvatar;

            final ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, id);

            if (avatar != null) {
                id = ResourceIds.shieldLabel;

                final TextView label = (TextView) ViewBindings.findChildViewById(view, id);

                if (label != null) {
                    id = ResourceIds.shieldImage;

                    // The shield is looked up last and must be a ShieldImageView.
                    final ShieldImageView shield =
                            (ShieldImageView) ViewBindings.findChildViewById(view, id);

                    if (shield != null) {
                        return new ScrollableShieldBinding(
                                scrollContainer,
                                frame,
                                scrollContainer,
                                avatar,
                                label,
                                shield);
                    }
                }
            }
        }

        // Carries the id of the failed lookup; for example, it holds the label id when frame and
        // avatar were found.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
