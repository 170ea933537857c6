/*
 * Holds typed references to four required children of a layout whose root is a ConstraintLayout: a
 * button, two text views and a divider view. inflate builds the view tree from the layout resource
 * and passes it to bind, which looks up each child by id and either returns a binding or throws
 * when one is missing. All fields are final, so a binding keeps the views it found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ConstraintButtonBinding implements ViewBinding {
    public final Button actionButton;

    public final TextView titleText;

    public final View divider;

    public final TextView subtitleText;

    /**
     * This is the same object passed to bind, cast to ConstraintLayout, so a root of any other
     * type fails in bind with ClassCastException.
     */
    public final ConstraintLayout root;

    public ConstraintButtonBinding(final ConstraintLayout root, final Button actionButton, final TextView titleText, final View divider,
                                   final TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ConstraintButtonBinding bind(final View rootView) {
        // Holds the id of the latest lookup. When a lookup returns null, the nested ifs fall
        // through with i still set, so the message names the first missing view. For example, if
        // the button and title are found but the divider is not, i is constraintButtonDivider.
        int i;
        Button actionButton;
        i = ResourceIds.constraintButtonAction;
        actionButton = (Button) ViewBindings.findChildViewById(rootView, i);
        if (actionButton != null) {
            i = ResourceIds.constraintButtonTitle;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (titleText != null) {
                i = ResourceIds.constraintButtonDivider;
                final View divider = ViewBindings.findChildViewById(rootView, i);
                if (divider != null) {
                    i = ResourceIds.constraintButtonSubtitle;
                    final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (subtitleText != null) {
                        // Reached only when all four lookups returned non-null views.
                        return new ConstraintButtonBinding((ConstraintLayout) rootView, actionButton, titleText, divider,
                                subtitleText);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ConstraintButtonBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                 final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // without attaching the view. parent may be null when attachToParent is false, but a null
        // parent with attachToParent true throws NullPointerException at addView.
        final View root = inflater.inflate(LayoutIds.constraintButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
