/*
 * Binds a ConstraintLayout header with an image, title, subtitle, timestamp, a footer container
 * and its text, a ShieldImageView, a status text, and primary and secondary buttons. bind takes a
 * root the caller has already inflated and looks up those ten children one after another. It
 * builds the holder only when all are present. The first missing child ends the chain, and its
 * resource name goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.ShieldImageView;

import app.di.ResourceIds;

public final class ShieldHeaderBinding implements ViewBinding {
    /**
     * footer is a LinearLayout, and footerText is looked up separately from the same root rather
     * than through footer; both must be present.
     */
    public final LinearLayout footer;
    public final TextView footerText;
    public final ImageView image;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Required like the plain views; bind casts its lookup result to ShieldImageView.
     */
    public final ShieldImageView shield;
    public final TextView statusText;
    public final TextView subtitle;
    public final TextView timestamp;
    public final TextView title;
    public final ConstraintLayout root;


    public ShieldHeaderBinding(final ConstraintLayout root, final ImageView image, final TextView title, final TextView subtitle, final TextView timestamp, final LinearLayout footer, final TextView footerText, final ShieldImageView shield, final TextView statusText, final Button primaryButton, final Button secondaryButton) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.footer = footer;
        this.footerText = footerText;
        this.shield = shield;
        this.statusText = statusText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static ShieldHeaderBinding bind(final View rootView) {
        // id moves through image, title, subtitle, timestamp, footer, footer text, shield, status,
        // primary and secondary buttons. When a step finds nothing, id still holds that step's ID,
        // so a missing secondary button leaves id at shieldHeaderSecondaryButton for the message.
        int id = ResourceIds.shieldHeaderImage;
        final ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.shieldHeaderTitle;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ResourceIds.shieldHeaderSubtitle;
                final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = ResourceIds.shieldHeaderTimestamp;
                    final TextView timestamp = ViewBindings.findChildViewById(rootView, id);
                    if (timestamp != null) {
                        id = ResourceIds.shieldHeaderFooter;
                        final LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
                        if (footer != null) {
                            id = ResourceIds.shieldHeaderFooterText;
                            final TextView footerText = ViewBindings.findChildViewById(rootView, id);
                            if (footerText != null) {
                                id = ResourceIds.shieldHeaderShield;
                                final ShieldImageView shield = (ShieldImageView) ViewBindings.findChildViewById(rootView, id);
                                if (shield != null) {
                                    id = ResourceIds.shieldHeaderStatus;
                                    final TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                    if (statusText != null) {
                                        id = ResourceIds.shieldHeaderPrimaryButton;
                                        final Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                                        if (primaryButton != null) {
                                            id = ResourceIds.shieldHeaderSecondaryButton;
                                            final Button button = ViewBindings.findChildViewById(rootView, id);
                                            if (button != null) {
                                                // All ten lookups have succeeded; the root is cast
                                                // to ConstraintLayout, which throws
                                                // ClassCastException for any other root type.
                                                return new ShieldHeaderBinding((ConstraintLayout) rootView, image, title, subtitle, timestamp, footer, footerText, shield, statusText, primaryButton, button);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for all ten lookups; getResourceName turns the numeric ID left in id
        // into readable text.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
