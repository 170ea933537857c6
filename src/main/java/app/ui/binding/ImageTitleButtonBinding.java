/*
 * Binds an already inflated view holding an image, a title, a button and a subtitle. bind is the
 * only factory; it checks these four children in that order and throws with the resource name of
 * the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ImageTitleButtonBinding implements ViewBinding {
    /**
     * Kept as a plain View; bind does not cast the root.
     */
    public final View root;

    public final ImageView image;

    public final TextView title;

    public final Button button;

    public final TextView subtitle;

    public ImageTitleButtonBinding(View root, ImageView image, TextView title, Button button, TextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.button = button;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ImageTitleButtonBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so falling out of this block leaves the failing view's id
        // behind.
        missingId: {
            id = ResourceIds.imageTitleButtonImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.imageTitleButtonTitle;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ResourceIds.imageTitleButtonButton;
                    Button button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = ResourceIds.imageTitleButtonSubtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            // Reached only when all four lookups returned non-null views.
                            return new ImageTitleButtonBinding(rootView, image, title, button, subtitle);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, with the image and title present but no button, id is
        // ResourceIds.imageTitleButtonButton, so getResourceName yields that resource's name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
