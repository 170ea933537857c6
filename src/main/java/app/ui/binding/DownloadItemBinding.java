/*
 * Holds typed references to the views of a download row: icon, title, subtitle, content area,
 * action label and button, button row and progress bar. Only bind is provided, so the caller gets
 * the row view elsewhere and passes it in. bind checks the eight children one by one in a fixed
 * order and stops at the first one that is missing. The root is kept as a plain View, so bind
 * places no type requirement on it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class DownloadItemBinding implements ViewBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final ConstraintLayout contentLayout;

    public final TextView actionLabel;

    public final Button actionButton;

    public final LinearLayout buttonRow;

    public final ProgressBar progress;

    /**
     * Stored exactly as passed to bind, with no cast to a layout type.
     */
    public final View root;

    public DownloadItemBinding(
            final View rootView,
            final ImageView icon,
            final TextView title,
            final TextView subtitle,
            final ConstraintLayout contentLayout,
            final TextView actionLabel,
            final Button actionButton,
            final LinearLayout buttonRow,
            final ProgressBar progress) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.contentLayout = contentLayout;
        this.actionLabel = actionLabel;
        this.actionButton = actionButton;
        this.buttonRow = buttonRow;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each lookup is followed by its own null check, so the thrown message names exactly the id
     * that failed, and later ids are never looked up after a miss. For example, a missing subtitle
     * throws after icon and title have succeeded.
     */
    public static DownloadItemBinding bind(final View view) {
        int id = ResourceIds.downloadIcon;
        // findChildViewById is generic, so the result is cast to the declared type on assignment.
        // A view of the wrong type under this id fails with ClassCastException instead of the
        // missing-view error.
        final ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.downloadTitle;
        final TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.downloadSubtitle;
        final TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.downloadContent;
        final ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.downloadActionLabel;
        final TextView actionLabel = ViewBindings.findChildViewById(view, id);
        if (actionLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.downloadActionButton;
        final Button actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.downloadButtonRow;
        final LinearLayout buttonRow = ViewBindings.findChildViewById(view, id);
        if (buttonRow == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        id = ResourceIds.downloadProgress;
        // Progress is looked up last, so it is reported only when every other view is present.
        final ProgressBar progress = ViewBindings.findChildViewById(view, id);
        if (progress == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)));
        }

        // Arguments follow the constructor's parameter order, with the bound view itself as the
        // root.
        return new DownloadItemBinding(
                view, icon, title, subtitle, contentLayout, actionLabel, actionButton, buttonRow, progress);
    }
}
