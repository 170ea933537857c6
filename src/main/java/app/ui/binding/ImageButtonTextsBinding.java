/*
 * Binds an existing view tree holding an image, a button and two text views. There is no inflate,
 * so callers pass an already inflated root to bind, which checks the four children in order and
 * throws naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ImageButtonTextsBinding implements ViewBinding {

    /**
     * Typed as a plain View, so bind accepts any root type without a cast.
     */
    public final View root;

    public final ImageView imageView;

    public final Button button;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public ImageButtonTextsBinding(
            View root,
            ImageView imageView,
            Button button,
            TextView firstTextView,
            TextView secondTextView) {
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run image, button, first text, then second text, and id holds the one being tried.
     */
    public static ImageButtonTextsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.imageButtonTextsImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ResourceIds.imageButtonTextsButton;
                Button button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = ResourceIds.imageButtonTextsFirstText;
                    TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
                    if (firstTextView != null) {
                        id = ResourceIds.imageButtonTextsSecondText;
                        TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                        if (secondTextView != null) {
                            // The root is passed through uncast, unlike the bindings that narrow
                            // it to a layout class.
                            return new ImageButtonTextsBinding(rootView, imageView, button, firstTextView, secondTextView);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if only the second text view is missing, id equals
        // ResourceIds.imageButtonTextsSecondText and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
