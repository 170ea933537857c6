package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import r2.a_2;
import r2.b_2;
import app.di.ResourceIds;

/**
 * Binding with no inflate method: it only wraps an existing view, so the caller owns inflation and
 * attachment.
 */
public final class ButtonsProgressBinding implements a_2 {

    /**
     * Kept as a plain View because bind never casts the root. Any view type containing the five
     * children is accepted.
     */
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
     * Lookups run in field order and all five children are required. The first child missing is
     * the one named in the exception, and the rest are not searched.
     */
    public static ButtonsProgressBinding bind(View view) {
        int id = ResourceIds.buttonsProgressFirstButton;
        Button firstButton = (Button) b_2.a(view, id);
        if (firstButton != null) {
            id = ResourceIds.buttonsProgressSecondButton;
            Button secondButton = (Button) b_2.a(view, id);
            if (secondButton != null) {
                id = ResourceIds.buttonsProgressImage;
                ImageView imageView = (ImageView) b_2.a(view, id);
                if (imageView != null) {
                    id = ResourceIds.buttonsProgressBar;
                    ProgressBar progressBar = (ProgressBar) b_2.a(view, id);
                    if (progressBar != null) {
                        id = ResourceIds.buttonsProgressThirdButton;
                        Button thirdButton = (Button) b_2.a(view, id);
                        if (thirdButton != null) {
                            return new ButtonsProgressBinding(view, firstButton, secondButton, imageView, progressBar, thirdButton);
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's id here because each step assigns it before
        // searching.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
