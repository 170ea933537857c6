/*
 * Binds a form laid out inside a NestedScrollView: a title, an icon, a message, a TextInputLayout,
 * positive and negative buttons, two guidelines and three spacers. inflate creates it from
 * LayoutIds.formScroll, optionally adds it to a parent, and calls bind. bind looks up the eleven
 * children one after another and builds the holder only when every one is found. A missing child
 * makes bind throw NullPointerException carrying that child's resource name, and a root that is
 * not a NestedScrollView fails on the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class FormScrollBinding2 implements ViewBinding {
    public final Button negativeButton;
    public final ImageView icon;
    public final TextInputLayout inputLayout;
    public final TextView message;

    public final Space spacerTop;
    /**
     * The scroll view that was inflated or passed to bind; every other field is looked up beneath
     * it.
     */
    public final NestedScrollView root;
    public final Button positiveButton;
    /**
     * Guidelines and spacers are layout helpers, but bind still requires them. Removing one from
     * the layout makes bind throw unless this class changes too.
     */
    public final Guideline startGuideline;
    public final Space spacerMiddle;
    public final Space spacerBottom;
    public final TextView title;
    public final Guideline endGuideline;

    public FormScrollBinding2(NestedScrollView root, TextView title, Guideline startGuideline,
            Guideline endGuideline, ImageView icon, TextView message, TextInputLayout inputLayout,
            Button positiveButton, Button negativeButton, Space spacerTop, Space spacerMiddle,
            Space spacerBottom) {
        this.root = root;
        this.title = title;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.icon = icon;
        this.message = message;
        this.inputLayout = inputLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.spacerTop = spacerTop;
        this.spacerMiddle = spacerMiddle;
        this.spacerBottom = spacerBottom;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }

    public static FormScrollBinding2 bind(View view) {
        // Lookup order is title, both guidelines, icon, message, input layout, positive and
        // negative buttons, then the top, middle and bottom spacers. id follows each step so the
        // final throw names the first view missing, for example formSpacerMiddle when only the
        // middle spacer is absent.
        int id = ResourceIds.formTitle;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = ResourceIds.formStartGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(view, id);
            if (startGuideline != null) {
                id = ResourceIds.formEndGuideline;
                Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                if (endGuideline != null) {
                    id = ResourceIds.formIcon;
                    ImageView icon = ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = ResourceIds.formMessage;
                        TextView message = ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            id = ResourceIds.formInputLayout;
                            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                            if (inputLayout != null) {
                                id = ResourceIds.formPositiveButton;
                                Button positiveButton = ViewBindings.findChildViewById(view, id);
                                if (positiveButton != null) {
                                    id = ResourceIds.formNegativeButton;
                                    Button negativeButton = ViewBindings.findChildViewById(view, id);
                                    if (negativeButton != null) {
                                        id = ResourceIds.formSpacerTop;
                                        Space spacerTop = ViewBindings.findChildViewById(view, id);
                                        if (spacerTop != null) {
                                            id = ResourceIds.formSpacerMiddle;
                                            Space spacerMiddle = ViewBindings.findChildViewById(view, id);
                                            if (spacerMiddle != null) {
                                                id = ResourceIds.formSpacerBottom;
                                                Space spacerBottom = ViewBindings.findChildViewById(view, id);
                                                if (spacerBottom != null) {
                                                    // All eleven lookups returned non-null here. The
                                                    // constructor's parameter order differs from the
                                                    // field declaration order, so arguments must follow
                                                    // the constructor, not the field list.
                                                    return new FormScrollBinding2((NestedScrollView) view, title, startGuideline, endGuideline, icon, message, inputLayout,
                                                            positiveButton, negativeButton, spacerTop, spacerMiddle, spacerBottom);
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
        }
        // Shared exit for every failed lookup; id still holds the ID of that lookup, and
        // getResourceName turns it into readable text.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FormScrollBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind receives the form's own root; the parent, if any,
        // only supplies layout parameters.
        View view = layoutInflater.inflate(LayoutIds.formScroll, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
