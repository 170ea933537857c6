/*
 * Binds a title text, a divider and a value text found among a given view's children. The root is
 * kept as a plain View and is not cast. inflateInto inflates the layout directly into a required
 * parent and then binds against that parent, so the binding's root is the parent itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class IncludedTextBinding implements ViewBinding {
    public final View divider;

    public final View root;

    public final TextView titleText;

    public final TextView valueText;

    public IncludedTextBinding(final View root, final TextView titleText, final View divider,
                               final TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static IncludedTextBinding bind(final View rootView) {
        // Holds the id of the current lookup. If titleText is found but divider is not, i is
        // includedTextDivider when the exception is built.
        int i;
        TextView titleText;
        i = ResourceIds.includedTextTitle;
        titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleText != null) {
            i = ResourceIds.includedTextDivider;
            final View divider = ViewBindings.findChildViewById(rootView, i);
            if (divider != null) {
                i = ResourceIds.includedTextValue;
                final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (valueText != null) {
                    return new IncludedTextBinding(rootView, titleText, divider, valueText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null parent is rejected up front with NullPointerException("parent"), because the layout
     * is attached to it and the parent is then searched for the children.
     */
    public static IncludedTextBinding inflateInto(final LayoutInflater inflater, final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null root, the two-argument inflate attaches the inflated views to parent.
        // That is why bind runs on parent and not on the returned view.
        inflater.inflate(LayoutIds.includedText, parent);
        return bind(parent);
    }
}
