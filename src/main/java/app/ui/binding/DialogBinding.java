/*
 * Binds a dialog layout with a title, a message, a footer, positive and negative buttons and two
 * guidelines. inflate builds the tree from a layout resource and passes it to bind. bind looks up
 * the seven required children in a fixed order and casts the root to ConstraintLayout only once
 * all of them are found. The first child not found is named in a NullPointerException, so a partly
 * filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView messageView;
    /**
     * The guidelines are required just like the visible children, so a layout that omits either
     * one fails in bind.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView footerView;

    public DialogBinding(ConstraintLayout root, TextView titleView, Button positiveButton, Button negativeButton, TextView messageView, Guideline startGuideline, Guideline endGuideline, TextView footerView) {
        this.root = root;
        this.titleView = titleView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.footerView = footerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent is applied by calling addView after inflation rather than by the inflater, so
     * a true value needs a non-null parent.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds2.dialogLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Example: with the title and positive button present but no negative button, the third check
     * fails and id is left at dialogNegative, whose resource name is reported. The message,
     * guidelines and footer are not searched.
     */
    public static DialogBinding bind(View rootView) {
        int id = ResourceIds.dialogTitle;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ResourceIds.dialogPositive;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton != null) {
                id = ResourceIds.dialogNegative;
                Button negativeButton = ViewBindings.findChildViewById(rootView, id);
                if (negativeButton != null) {
                    id = ResourceIds.dialogMessage;
                    TextView messageView = ViewBindings.findChildViewById(rootView, id);
                    if (messageView != null) {
                        id = ResourceIds.dialogStartGuideline;
                        Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                        if (startGuideline != null) {
                            id = ResourceIds.dialogEndGuideline;
                            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                            if (endGuideline != null) {
                                id = ResourceIds.dialogFooter;
                                TextView footerView = ViewBindings.findChildViewById(rootView, id);
                                if (footerView != null) {
                                    return new DialogBinding((ConstraintLayout) rootView, titleView, positiveButton, negativeButton, messageView, startGuideline, endGuideline, footerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id that failed into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
