/*
 * Binds a form layout whose root is a NestedScrollView to 21 typed child references, so code that
 * fills in the form works with fields instead of ID lookups. inflate creates the layout and passes
 * its root to bind. bind checks the 21 children in a fixed order and stops at the first one that
 * is absent. Only when all are present does it call the constructor, which copies each argument
 * into a public final field. Nothing is cached, so each bind call repeats every lookup on the view
 * it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class FormScreenBinding implements ViewBinding {
    /**
     * The form's outermost view, taken from the view passed to bind by a cast rather than an ID
     * lookup; getRoot returns it.
     */
    public final NestedScrollView scrollView;
    public final Space spacer;
    public final Button actionButton;
    public final TextInputEditText inputText;
    public final TextView labelView;
    /**
     * Both guidelines are ConstraintLayout helper views, so they are found by the same lookup and
     * are required just as the visible widgets are.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView leadingIcon;
    public final TextView titleView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText secondInputText;
    public final TextView secondLabel;
    public final TextInputLayout secondInputLayout;
    /**
     * A ConstraintLayout below the root; it is looked up by ID like any child and is a different
     * object from scrollView.
     */
    public final ConstraintLayout container;
    public final Button secondButton;
    public final Space spacerOne;
    public final Space spacerTwo;
    public final TextView detailView;
    /**
     * A ConstraintLayout Group helper; bind requires it like every other child.
     */
    public final Group group;
    public final TextView captionView;
    public final Space spacerThree;
    public final TextView footerView;

    /**
     * Parameter order must match the argument order in bind. Several neighbouring parameters share
     * a type: two TextInputEditText, two TextInputLayout, two Button, four Space, two Guideline
     * and six TextView. A swapped pair therefore still compiles and stores the wrong view in a
     * field.
     */
    public FormScreenBinding(NestedScrollView root, Space space, Button actionButton, TextInputEditText inputText, TextView label,
                             Guideline startGuideline, Guideline endGuideline, ImageView icon, TextView title,
                             TextInputLayout inputLayout, TextInputEditText secondInput, TextView secondLabel,
                             TextInputLayout secondInputLayout, ConstraintLayout container, Button secondButton,
                             Space spacerOne, Space spacerTwo, TextView detail, Group group,
                             TextView caption, Space spacerThree, TextView footer) {
        this.scrollView = root;
        this.spacer = space;
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.labelView = label;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.leadingIcon = icon;
        this.titleView = title;
        this.inputLayout = inputLayout;
        this.secondInputText = secondInput;
        this.secondLabel = secondLabel;
        this.secondInputLayout = secondInputLayout;
        this.container = container;
        this.secondButton = secondButton;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.detailView = detail;
        this.group = group;
        this.captionView = caption;
        this.spacerThree = spacerThree;
        this.footerView = footer;
    }

    /**
     * Returns the NestedScrollView root, not the inner container, so attaching this binding's root
     * attaches the whole scrolling form.
     */
    @Override
    public NestedScrollView getRoot() {
        return scrollView;
    }

    public static FormScreenBinding bind(View view) {
        // Each id assignment comes before its lookup. A null result then leaves id naming the
        // absent view when control drops past all the nested blocks to the throw below.
        int id = ResourceIds.formScreenSpacer;
        Space space = ViewBindings.findChildViewById(view, id);
        if (space != null) {
            id = ResourceIds.formScreenActionButton;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = ResourceIds.formScreenInput;
                TextInputEditText inputText = ViewBindings.findChildViewById(view, id);
                if (inputText != null) {
                    id = ResourceIds.formScreenLabel;
                    TextView label = ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        id = ResourceIds.formScreenStartGuideline;
                        // findChildViewById is generic, and the declared variable type decides the
                        // cast. An ID that resolves to a view of another class therefore fails
                        // with ClassCastException here, not with the missing-view message.
                        Guideline startGuideline = ViewBindings.findChildViewById(view, id);
                        if (startGuideline != null) {
                            id = ResourceIds.formScreenEndGuideline;
                            Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                            if (endGuideline != null) {
                                id = ResourceIds.formScreenIcon;
                                ImageView icon = ViewBindings.findChildViewById(view, id);
                                if (icon != null) {
                                    id = ResourceIds.formScreenTitle;
                                    TextView title = ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        id = ResourceIds.formScreenInputLayout;
                                        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                                        if (inputLayout != null) {
                                            id = ResourceIds.formScreenSecondInput;
                                            TextInputEditText secondInput = ViewBindings.findChildViewById(view, id);
                                            if (secondInput != null) {
                                                id = ResourceIds.formScreenSecondLabel;
                                                TextView secondLabel = ViewBindings.findChildViewById(view, id);
                                                if (secondLabel != null) {
                                                    id = ResourceIds.formScreenSecondInputLayout;
                                                    TextInputLayout secondInputLayout = ViewBindings.findChildViewById(view, id);
                                                    if (secondInputLayout != null) {
                                                        id = ResourceIds.formScreenContainer;
                                                        // Found like any other child by its ID; the root
                                                        // itself is never looked up this way.
                                                        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                                                        if (container != null) {
                                                            id = ResourceIds.formScreenSecondButton;
                                                            Button secondButton = ViewBindings.findChildViewById(view, id);
                                                            if (secondButton != null) {
                                                                id = ResourceIds.formScreenSpacerOne;
                                                                Space spacerOne = ViewBindings.findChildViewById(view, id);
                                                                if (spacerOne != null) {
                                                                    id = ResourceIds.formScreenSpacerTwo;
                                                                    Space spacerTwo = ViewBindings.findChildViewById(view, id);
                                                                    if (spacerTwo != null) {
                                                                        id = ResourceIds.formScreenDetail;
                                                                        TextView detail = ViewBindings.findChildViewById(view, id);
                                                                        if (detail != null) {
                                                                            id = ResourceIds.formScreenGroup;
                                                                            // The Group helper is required too, so a layout
                                                                            // without it fails bind even though every visible
                                                                            // widget is present.
                                                                            Group group = ViewBindings.findChildViewById(view, id);
                                                                            if (group != null) {
                                                                                id = ResourceIds.formScreenCaption;
                                                                                TextView caption = ViewBindings.findChildViewById(view, id);
                                                                                if (caption != null) {
                                                                                    id = ResourceIds.formScreenSpacerThree;
                                                                                    Space spacerThree = ViewBindings.findChildViewById(view, id);
                                                                                    if (spacerThree != null) {
                                                                                        id = ResourceIds.formScreenFooter;
                                                                                        TextView footer = ViewBindings.findChildViewById(view, id);
                                                                                        if (footer != null) {
                                                                                            // Reached only after all 21 lookups succeed. The
                                                                                            // root cast happens here, so a root of the wrong
                                                                                            // type is reported only once every child is present.
                                                                                            return new FormScreenBinding((NestedScrollView) view, space, actionButton, inputText, label,
                                                                                                    startGuideline, endGuideline, icon, title, inputLayout, secondInput, secondLabel,
                                                                                                    secondInputLayout, container, secondButton, spacerOne, spacerTwo, detail, group,
                                                                                                    caption, spacerThree, footer);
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

        // Example: if the first ten lookups succeed and secondLabel is absent, id still equals
        // formScreenSecondLabel and the message ends with that view's resource name. Later views
        // are not checked, so a second absent view is reported only after the first is present.
        // getResourceName throws Resources.NotFoundException for an ID that is not a resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so inflate returns the form's own root and the parent, if any,
        // only supplies layout params; a null parent works while attach is false.
        View inflated = inflater.inflate(LayoutIds.formScreen, parent, false);
        // Adding the view by hand keeps the returned binding pointing at the form root. attach
        // true with a null parent fails here with NullPointerException before bind runs.
        if (attach) {
            parent.addView(inflated);
        }
        // bind runs whether or not the view was attached, so both paths perform the same lookups
        // and fail the same way.
        return bind(inflated);
    }
}
