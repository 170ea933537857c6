/*
 * Binds a ConstraintLayout-rooted avatar layout: a name and a subtitle text, the avatar, a shield
 * image, a presence-state image and a badge image. bind looks up the six children in order and
 * casts the root only after all are found. The first missing child is reported by resource name in
 * a NullPointerException. The layout is inflated elsewhere and its root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.PresenceStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;

public final class PresenceAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ShieldImageView shieldImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final PresenceStateImageView presenceImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * Arguments follow lookup order, starting with nameText. The two TextViews share a type, as do
     * the avatar and badge ImageViews, so a swap between them compiles and binds the wrong view.
     */
    public PresenceAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull ImageView avatarImage, @NonNull ShieldImageView shieldImage, @NonNull TextView subtitleText, @NonNull PresenceStateImageView presenceImage, @NonNull ImageView badgeImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.shieldImage = shieldImage;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.presenceImage = presenceImage;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PresenceAvatarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If nameText is found but the avatar is not, id still
        // holds the avatar id when the throw below runs.
        int id = app.di.ResourceIds.presenceAvatarNameText;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            id = app.di.ResourceIds.presenceAvatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage != null) {
                id = app.di.ResourceIds.presenceAvatarShieldImage;
                ShieldImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
                if (shieldImage != null) {
                    id = app.di.ResourceIds.presenceAvatarSubtitleText;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = app.di.ResourceIds.presenceAvatarPresenceImage;
                        PresenceStateImageView presenceImage = ViewBindings.findChildViewById(rootView, id);
                        if (presenceImage != null) {
                            id = app.di.ResourceIds.presenceAvatarBadgeImage;
                            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                            if (badgeImage != null) {
                                // A root that is not a ConstraintLayout fails here with
                                // ClassCastException, but only once every child has been found.
                                return new PresenceAvatarBinding((ConstraintLayout) rootView, nameText, avatarImage, shieldImage, subtitleText, presenceImage, badgeImage);
                            }
                        }
                    }
                }
            }
        }
        // Reached on any null lookup; the message carries the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
