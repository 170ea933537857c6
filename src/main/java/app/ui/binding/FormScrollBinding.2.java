package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the twenty views of the scrolling form. When built through bind, none is null, since each
 * lookup is checked before the constructor runs.
 */
public final class FormScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Space spacerStart;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Space spacerCenter;

    @NonNull
    public final Space spacerEnd;

    @NonNull
    public final TextInputEditText primaryInput;

    /**
     * Group is a ConstraintLayout helper. Changing its visibility also changes the views it
     * references, so hiding it can hide buttons held in other fields.
     */
    @NonNull
    public final Group secondaryActions;

    @NonNull
    public final Button secondaryButton;

    /**
     * Guidelines are layout anchors with no drawing of their own. They are still required here, so
     * removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final TextInputLayout primaryLayout;

    @NonNull
    public final TextInputEditText secondaryInput;

    @NonNull
    public final TextInputLayout secondaryLayout;

    /**
     * This is a child found by id, separate from rootView, which is the NestedScrollView.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final Button linkButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Group helperActions;

    @NonNull
    public final TextView legalsText;

    @NonNull
    public final Space spacerTail;

    public FormScrollBinding(@NonNull NestedScrollView rootView, @NonNull Space spacerStart,
            @NonNull Button actionButton, @NonNull Space spacerCenter, @NonNull Space spacerEnd,
            @NonNull TextInputEditText primaryInput, @NonNull Group secondaryActions,
            @NonNull Button secondaryButton, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineEnd, @NonNull TextView headingText,
            @NonNull TextInputLayout primaryLayout, @NonNull TextInputEditText secondaryInput,
            @NonNull TextInputLayout secondaryLayout, @NonNull ConstraintLayout contentRoot,
            @NonNull Button linkButton, @NonNull TextView descriptionText,
            @NonNull Group helperActions, @NonNull TextView legalsText, @NonNull Space spacerTail) {
        this.rootView = rootView;
        this.spacerStart = spacerStart;
        this.actionButton = actionButton;
        this.spacerCenter = spacerCenter;
        this.spacerEnd = spacerEnd;
        this.primaryInput = primaryInput;
        this.secondaryActions = secondaryActions;
        this.secondaryButton = secondaryButton;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.headingText = headingText;
        this.primaryLayout = primaryLayout;
        this.secondaryInput = secondaryInput;
        this.secondaryLayout = secondaryLayout;
        this.contentRoot = contentRoot;
        this.linkButton = linkButton;
        this.descriptionText = descriptionText;
        this.helperActions = helperActions;
        this.legalsText = legalsText;
        this.spacerTail = spacerTail;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false makes the inflater use the parent only for
        // layout params. Attaching is left to the explicit addView.
        View root = inflater.inflate(LayoutIds.formScroll, parent, false);
        // Attaching with a null parent throws NullPointerException, so attachToParent true
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormScrollBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in field order. If several views are missing, the error names only the
        // first one reached, which is spacerStart before actionButton, and so on.
        missingId: {
            id = ResourceIds.formScrollSpacerStart;
            Space spacerStart = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerStart == null) {
                break missingId;
            }

            id = ResourceIds.formScrollActionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.formScrollSpacerCenter;
            Space spacerCenter = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerCenter == null) {
                break missingId;
            }

            id = ResourceIds.formScrollSpacerEnd;
            Space spacerEnd = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerEnd == null) {
                break missingId;
            }

            id = ResourceIds.formScrollPrimaryInput;
            TextInputEditText primaryInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (primaryInput == null) {
                break missingId;
            }

            id = ResourceIds.formScrollSecondaryActions;
            Group secondaryActions = (Group) ViewBindings.findChildViewById(rootView, id);
            if (secondaryActions == null) {
                break missingId;
            }

            id = ResourceIds.formScrollSecondaryButton;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.formScrollGuidelineStart;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = ResourceIds.formScrollGuidelineEnd;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = ResourceIds.formScrollHeadingText;
            TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            id = ResourceIds.formScrollPrimaryLayout;
            TextInputLayout primaryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryLayout == null) {
                break missingId;
            }

            id = ResourceIds.formScrollSecondaryInput;
            TextInputEditText secondaryInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (secondaryInput == null) {
                break missingId;
            }

            id = ResourceIds.formScrollSecondaryLayout;
            TextInputLayout secondaryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLayout == null) {
                break missingId;
            }

            id = ResourceIds.formScrollContentRoot;
            ConstraintLayout contentRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = ResourceIds.formScrollLinkButton;
            Button linkButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (linkButton == null) {
                break missingId;
            }

            id = ResourceIds.formScrollDescriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ResourceIds.formScrollHelperActions;
            Group helperActions = (Group) ViewBindings.findChildViewById(rootView, id);
            if (helperActions == null) {
                break missingId;
            }

            id = ResourceIds.formScrollLegalsText;
            TextView legalsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (legalsText == null) {
                break missingId;
            }

            id = ResourceIds.formScrollSpacerTail;
            Space spacerTail = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerTail == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after all twenty lookups pass. A root of
            // another type throws ClassCastException rather than the missing-view error.
            return new FormScrollBinding((NestedScrollView) rootView, spacerStart, actionButton,
                    spacerCenter, spacerEnd, primaryInput, secondaryActions, secondaryButton,
                    guidelineStart, guidelineEnd, headingText, primaryLayout, secondaryInput,
                    secondaryLayout, contentRoot, linkButton, descriptionText, helperActions,
                    legalsText, spacerTail);
        }
        // Only a break lands here, carrying the id of the failed lookup. An id unknown to the
        // resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
