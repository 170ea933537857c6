/*
 * Binds three required text views (title, subtitle, value) under a LinearLayout root. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves the texts in that
 * order and throws a NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class LinearTextsBinding implements ViewBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * This is the view given to bind, cast to LinearLayout, so a root of another type fails with
     * ClassCastException.
     */
    public final LinearLayout root;

    public LinearTextsBinding(final LinearLayout root, final TextView titleText, final TextView subtitleText,
                              final TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static LinearTextsBinding bind(final View rootView) {
        // Keeps the id of the current lookup for the error path. For example, a missing subtitle
        // leaves i at linearTextsSubtitle, and that name appears in the message.
        int i;
        TextView titleText;
        i = ResourceIds.linearTextsTitle;
        titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleText != null) {
            i = ResourceIds.linearTextsSubtitle;
            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (subtitleText != null) {
                i = ResourceIds.linearTextsValue;
                final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (valueText != null) {
                    return new LinearTextsBinding((LinearLayout) rootView, titleText, subtitleText, valueText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LinearTextsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                             final boolean attachToParent) {
        // The view is inflated without attaching so the parent's layout params still apply. It is
        // added only when attachToParent is true, which then needs a non-null parent or addView
        // throws NullPointerException.
        final View root = inflater.inflate(LayoutIds.linearTexts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
