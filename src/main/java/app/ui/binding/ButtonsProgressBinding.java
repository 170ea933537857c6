/*
 * Binds an already inflated view that holds three buttons, an image and a progress bar into one
 * object with a final field per widget. There is no inflate method, so the layout is inflated
 * elsewhere and its root is passed to bind. bind checks the five children in order and either
 * builds the binding or throws, naming the missing one. The root is kept as a plain View and is
 * never cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;

public final class ButtonsProgressBinding implements ViewBinding {

    public final View rootView;

    public final Button firstButton;
    public final Button secondButton;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final Button thirdButton;

    public ButtonsProgressBinding(View rootView, Button firstButton, Button secondButton, ImageView imageView, ProgressBar progressBar, Button thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.thirdButton = thirdButton;
    }

    /**
     * The lookups run first button, second button, image, progress bar, third button. A missing
     * view stops the chain, so only the earliest missing ID is reported, even if later ones are
     * absent too.
     */
    public static ButtonsProgressBinding bind(View view) {
        int id = ResourceIds.buttonsProgressFirstButton;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = ResourceIds.buttonsProgressSecondButton;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                id = ResourceIds.buttonsProgressImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ResourceIds.buttonsProgressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = ResourceIds.buttonsProgressThirdButton;
                        Button thirdButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (thirdButton != null) {
                            return new ButtonsProgressBinding(view, firstButton, secondButton, imageView, progressBar, thirdButton);
                        }
                    }
                }
            }
        }
        // Turns the integer ID that failed into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
