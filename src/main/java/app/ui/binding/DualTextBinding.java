/*
 * Binds a layout holding a title and a summary text view. It has no inflate method, so callers
 * inflate the view themselves and pass its root to bind. bind throws NullPointerException naming
 * the first of the two ids that is not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    /**
     * Stores both views unchecked; bind is the path that ensures neither is missing.
     */
    public DualTextBinding(@NonNull View rootView, @NonNull TextView titleText,
            @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The root is taken as a plain View with no cast, so any view type may serve as root. The
     * title is checked before the summary, so if both are absent the title id is reported.
     */
    @NonNull
    public static DualTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.dualTextTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.dualTextSummary;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            return new DualTextBinding(rootView, titleText, summaryText);
        }
        // Reached only by a break; id then holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
