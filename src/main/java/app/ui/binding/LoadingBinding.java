/*
 * Binds a loading screen laid out in a ConstraintLayout: two images, a title, a message, a
 * progress bar and an icon. Only bind is offered, taking an already inflated root. The root
 * doubles as the container field, so rootView and container hold the same object when built
 * through bind. The six children are looked up by id in nested order, and the first missing one is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    /**
     * No id lookup backs this field; bind fills it with the cast root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView iconView;

    /**
     * topImage, bottomImage and iconView share the ImageView type, and titleText and messageText
     * share TextView. Swapped arguments among them still compile, so this order must match what
     * bind passes.
     */
    public LoadingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView topImage,
            @NonNull ImageView bottomImage,
            @NonNull ConstraintLayout container,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView iconView
    ) {
        this.rootView = rootView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        int id;

        id = app.di.ResourceIds.loadingTopImage;

        @Nullable ImageView topImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (topImage != null) {
            id = app.di.ResourceIds.loadingBottomImage;

            @Nullable ImageView bottomImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomImage != null) {
                // The root is cast here, after the two images are found and before the texts are
                // searched. A root that is not a ConstraintLayout fails with ClassCastException
                // only when both images exist.
                @NonNull ConstraintLayout container = (ConstraintLayout) rootView;

                id = app.di.ResourceIds.loadingTitleText;

                @Nullable TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = app.di.ResourceIds.loadingMessageText;

                    @Nullable TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = app.di.ResourceIds.loadingProgressBar;

                        // The progress bar is looked up fifth and the icon sixth, so with both
                        // absent only the progress bar's id is reported.
                        @Nullable ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = app.di.ResourceIds.loadingIconView;

                            @Nullable ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (iconView != null) {
                                // container is passed twice, as the first and the fourth
                                // arguments, matching the constructor's rootView and container
                                // parameters.
                                return new LoadingBinding(
                                        container,
                                        topImage,
                                        bottomImage,
                                        container,
                                        titleText,
                                        messageText,
                                        progressBar,
                                        iconView
                                );
                            }
                        }
                    }
                }
            }
        }

        // Example: if the title text is missing, id was set to loadingTitleText just before that
        // lookup, so the message names that resource. The remaining three views are not searched.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
