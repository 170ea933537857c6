/*
 * Binds a ConstraintLayout-rooted status layout of a title, a subtitle and a ProgressBar. inflate
 * builds the layout from a fixed resource and passes it to bind. bind finds the three children,
 * subtitle first, then casts the root. A missing child is named by its resource id in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * Subtitle comes before title in the arguments. Both are TextViews, so swapping them compiles
     * and binds each to the other's field.
     */
    public ProgressStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressStatusBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup. If the subtitle is found but the title is not,
        // the message names the title id.
        int id = app.di.ResourceIds.progressStatusSubtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
            id = app.di.ResourceIds.progressStatusTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = app.di.ResourceIds.progressStatusProgressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    return new ProgressStatusBinding((ConstraintLayout) rootView, subtitleText, titleText, progressBar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here, so inflate returns the layout's own root. Attaching, if asked,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(app.di.ResourceIds2.progressStatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
