/*
 * Binds a card laid out in a ConstraintLayout with an image, a progress bar, a title, an action
 * button, a content Group and a message. inflate creates the card from LayoutIds.progressCard,
 * optionally attaches it, and hands it to bind. bind resolves the six children in order and either
 * returns the holder or throws NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ProgressCardBinding implements ViewBinding {
    public final Button actionButton;
    /**
     * A ConstraintLayout Group references other views in the layout; bind still requires it to be
     * found under the root like any other child.
     */
    public final Group contentGroup;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final TextView titleText;
    public final ConstraintLayout root;

    public ProgressCardBinding(final ConstraintLayout root, final ImageView image,
            final ProgressBar progressBar, final TextView titleText,
            final Button actionButton, final Group contentGroup,
            final TextView messageText) {
        this.root = root;
        this.image = image;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ProgressCardBinding bind(final View rootView) {
        // Order is image, progress bar, title, action button, content group, message. id follows
        // the step, so a missing message alone yields an exception naming progressCardMessage
        // after the other five were found.
        int id = ResourceIds.progressCardImage;
        final ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.progressCardProgressBar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ResourceIds.progressCardTitle;
                final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.progressCardActionButton;
                    final Button button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = ResourceIds.progressCardContentGroup;
                        final Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (contentGroup != null) {
                            id = ResourceIds.progressCardMessage;
                            final TextView messageText = ViewBindings.findChildViewById(rootView, id);
                            if (messageText != null) {
                                // The root is cast to ConstraintLayout. Constructor arguments
                                // follow the lookup order (image, progress bar, title, button,
                                // group, message), not the field declaration order.
                                return new ProgressCardBinding((ConstraintLayout) rootView, image, progressBar, titleText, button, contentGroup, messageText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ProgressCardBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false keeps the returned view as the card's own root for bind; when
        // attachToParent is true, viewGroup must be non-null for addView.
        final View inflate = layoutInflater.inflate(LayoutIds.progressCard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
