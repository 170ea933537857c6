/*
 * Holds typed references to the views of an audio-message layout, so callers do not repeat id
 * lookups. The bind method is the only factory here. It looks up ten children of a given root by
 * id, one at a time, and passes them with the root to the constructor. The first child that is
 * absent ends the chain and is reported by resource name. The root is stored as a plain View, so
 * any view type can serve as root, and the caller inflates the layout itself before calling bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioMessageBinding implements ViewBinding {
    /**
     * The exact view passed to bind, returned unchanged by getRoot; every other field was found
     * below it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView stateImage;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final View overlayView;

    @NonNull
    public final Group controlsGroup;

    /**
     * Parameters follow the lookup order in bind, not the field order. Several share ImageView,
     * TextView or View types, so swapped arguments still compile and put views in the wrong
     * fields.
     */
    public AudioMessageBinding(@NonNull View rootView, @NonNull ImageView leadingImage, @NonNull View divider, @NonNull TextView durationText, @NonNull ImageView stateImage, @NonNull TextView positionText, @NonNull ImageView shareImage, @NonNull SeekBar seekBar, @NonNull ImageView closeImage, @NonNull View overlayView, @NonNull Group controlsGroup) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.controlsGroup = controlsGroup;
        this.divider = divider;
        this.durationText = durationText;
        this.leadingImage = leadingImage;
        this.overlayView = overlayView;
        this.positionText = positionText;
        this.seekBar = seekBar;
        this.shareImage = shareImage;
        this.stateImage = stateImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioMessageBinding bind(@NonNull View rootView) {
        // id is set before each lookup and never changed after a failed one, so when the chain
        // falls through it still holds the id that was not found. For example, if leadingImage and
        // divider are found but durationText is not, id keeps the duration text id and the message
        // names it.
        int id = app.di.ResourceIds.audioMessageLeadingImage;
        // findChildViewById is generic, so the assignment to ImageView casts the result. A view
        // with this id of another type throws ClassCastException, not the missing-view error.
        ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
        if (leadingImage != null) {
            id = app.di.ResourceIds.audioMessageDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = app.di.ResourceIds.audioMessageDurationText;
                TextView durationText = ViewBindings.findChildViewById(rootView, id);
                if (durationText != null) {
                    id = app.di.ResourceIds.audioMessageStateImage;
                    ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
                    if (stateImage != null) {
                        id = app.di.ResourceIds.audioMessagePositionText;
                        TextView positionText = ViewBindings.findChildViewById(rootView, id);
                        if (positionText != null) {
                            id = app.di.ResourceIds.audioMessageShareImage;
                            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
                            if (shareImage != null) {
                                id = app.di.ResourceIds.audioMessageSeekBar;
                                SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
                                if (seekBar != null) {
                                    id = app.di.ResourceIds.audioMessageCloseImage;
                                    ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
                                    if (closeImage != null) {
                                        id = app.di.ResourceIds.audioMessageOverlayView;
                                        View overlayView = ViewBindings.findChildViewById(rootView, id);
                                        if (overlayView != null) {
                                            id = app.di.ResourceIds.audioMessageControlsGroup;
                                            Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
                                            if (controlsGroup != null) {
                                                // Reached only when all ten lookups return non-null.
                                                // The root is stored without a cast, unlike the
                                                // bindings whose getRoot returns a layout type.
                                                return new AudioMessageBinding(rootView, leadingImage, divider, durationText, stateImage, positionText, shareImage, seekBar, closeImage, overlayView, controlsGroup);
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
        // getResourceName turns the numeric id into its full resource name for the message. An id
        // the resources do not know makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
