/*
 * Gives typed access to the thirty children of a form layout whose root is a NestedScrollView:
 * inputs and their TextInputLayouts, buttons, texts, a checkbox, guidelines, spaces and Groups.
 * inflate builds the layout from a fixed resource, optionally attaches it, and calls bind. bind
 * finds each child by id in a fixed sequence, first through twelve nested null checks and then
 * through a labelled block with early breaks. It calls the constructor only once every view is
 * found. Both parts share one id variable, so wherever a lookup fails, the single throw after them
 * names the view that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;

/**
 * Binding for the form layout inside a NestedScrollView root. When built through bind, none of its
 * views is null, since each lookup is checked before the constructor runs.
 */
public final class FormScrollBinding implements ViewBinding {
    /**
     * The root given to bind, cast to NestedScrollView. contentRoot is a different
     * ConstraintLayout found below it by id.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * One of four Guideline fields. startGuideline and endGuideline are bound from different ids
     * than guidelineStart and guidelineEnd further down, so the similar names do not point to
     * shared views.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Button actionButton;

    /**
     * One of six Space fields, each bound from its own id: spacer, bottomSpacer, spacerStart,
     * spacerCenter, spacerEnd and spacerTail. All six must exist in the layout for bind to
     * succeed.
     */
    @NonNull
    public final Space bottomSpacer;

    /**
     * One of three Groups, with secondaryActions and helperActions. Each is looked up and required
     * by its own id like any other child.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * A separate TextInputLayout from primaryLayout and secondaryLayout; all three are required
     * and found by different ids.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footnoteText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Space spacerStart;

    @NonNull
    public final Space spacerCenter;

    @NonNull
    public final Space spacerEnd;

    /**
     * primaryInput and secondaryInput are bound by their own ids, independently of primaryLayout
     * and secondaryLayout. bind does not check which layout holds which input.
     */
    @NonNull
    public final TextInputEditText primaryInput;

    @NonNull
    public final Group secondaryActions;

    @NonNull
    public final Button secondaryButton;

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
     * Found by id below the NestedScrollView root and distinct from rootView itself, so getRoot
     * never returns this view.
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

    /**
     * Thirty-one positional arguments in lookup order. Two Guidelines, two Spaces and three
     * TextViews share types, so a swap compiles and binds the wrong view.
     */
    public FormScrollBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox checkBox, @NonNull Space spacer, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextInputLayout inputLayout, @NonNull Button actionButton, @NonNull TextView footnoteText, @NonNull Group contentGroup, @NonNull Space bottomSpacer,
            @NonNull Space spacerStart, @NonNull Space spacerCenter, @NonNull Space spacerEnd,
            @NonNull TextInputEditText primaryInput, @NonNull Group secondaryActions,
            @NonNull Button secondaryButton, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineEnd, @NonNull TextView headingText,
            @NonNull TextInputLayout primaryLayout, @NonNull TextInputEditText secondaryInput,
            @NonNull TextInputLayout secondaryLayout, @NonNull ConstraintLayout contentRoot,
            @NonNull Button linkButton, @NonNull TextView descriptionText,
            @NonNull Group helperActions, @NonNull TextView legalsText, @NonNull Space spacerTail) {
        // Fields are assigned in field order, not parameter order, and stored as given with no
        // null check. The non-null guarantee therefore rests on whoever calls the constructor,
        // bind among them.
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.actionButton = actionButton;
        this.bottomSpacer = bottomSpacer;
        this.contentGroup = contentGroup;
        this.inputLayout = inputLayout;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.endGuideline = endGuideline;
        this.spacer = spacer;
        this.iconImage = iconImage;
        this.footnoteText = footnoteText;
        this.titleText = titleText;
        this.spacerStart = spacerStart;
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

    /**
     * Returns a full binding or throws; it never returns null. Every child must be found below
     * rootView by its id, and the thirty lookups stop at the first one that fails.
     */
    @NonNull
    public static FormScrollBinding bind(@NonNull View rootView) {
        // id is written before each lookup and left alone after a miss; this is how the shared
        // failure code knows what to name. Example: checkBox and spacer are found but
        // startGuideline is not. id keeps the start guideline id, every outer if falls through,
        // and the exception names that id.
        int id = app.di.ResourceIds.formScrollCheckBox;
        // The generic lookup casts to CheckBox on assignment. A view with the right id but another
        // type throws ClassCastException, not the missing-view error; the same applies to every
        // later lookup.
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = app.di.ResourceIds.formScrollSpacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer != null) {
                id = app.di.ResourceIds.formScrollStartGuideline;
                Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                if (startGuideline != null) {
                    id = app.di.ResourceIds.formScrollEndGuideline;
                    Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        id = app.di.ResourceIds.formScrollIconImage;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = app.di.ResourceIds.formScrollTitleText;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = app.di.ResourceIds.formScrollSubtitleText;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = app.di.ResourceIds.formScrollInputLayout;
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (inputLayout != null) {
                                        id = app.di.ResourceIds.formScrollActionButton;
                                        Button actionButton = ViewBindings.findChildViewById(rootView, id);
                                        if (actionButton != null) {
                                            id = app.di.ResourceIds.formScrollFootnoteText;
                                            TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
                                            if (footnoteText != null) {
                                                id = app.di.ResourceIds.formScrollContentGroup;
                                                Group contentGroup = ViewBindings.findChildViewById(rootView, id);
                                                if (contentGroup != null) {
                                                    id = app.di.ResourceIds.formScrollBottomSpacer;
                                                    Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomSpacer != null) {
                                                        // The rest run in field order. A break leaves
                                                        // the block with the id of the first missing view.
                                                        missingId: {
                                                            // ResourceIds here is the same imported class as the
                                                            // fully qualified app.di.ResourceIds above. The
                                                            // lookup and null check work the same as in the
                                                            // nested part, only with explicit casts.
                                                            id = ResourceIds.formScrollSpacerStart;
                                                            Space spacerStart = (Space) ViewBindings.findChildViewById(rootView, id);
                                                            if (spacerStart == null) {
                                                                // Nothing follows the labelled block inside the
                                                                // outer ifs, so after a break control falls out
                                                                // through all twelve of them to the shared throw
                                                                // without building anything.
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

                                                            // A Group is required like any other view; a layout
                                                            // without this id fails bind at this step.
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

                                                            // guidelineStart uses a different id from
                                                            // startGuideline, which was found earlier. Both must
                                                            // exist, and each is reported under its own id if
                                                            // missing.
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

                                                            // headingText is one of six required TextViews. A
                                                            // missing one is named by its own id, since id is
                                                            // updated just before each lookup.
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

                                                            // contentRoot is found by id under rootView like the
                                                            // rest. Finding it does not change which view
                                                            // getRoot returns.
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

                                                            // Last lookup. No binding object exists until after
                                                            // it succeeds, so any failure leaves nothing half
                                                            // built.
                                                            id = ResourceIds.formScrollSpacerTail;
                                                            Space spacerTail = (Space) ViewBindings.findChildViewById(rootView, id);
                                                            if (spacerTail == null) {
                                                                break missingId;
                                                            }

                                                            // Reached only after all thirty children are found.
                                                            // A root that is not a NestedScrollView then fails
                                                            // with ClassCastException.
                                                            return new FormScrollBinding((NestedScrollView) rootView, checkBox, spacer, startGuideline, endGuideline, iconImage, titleText, subtitleText, inputLayout, actionButton, footnoteText, contentGroup, bottomSpacer,
                                                                    spacerStart, spacerCenter, spacerEnd, primaryInput, secondaryActions, secondaryButton,
                                                                    guidelineStart, guidelineEnd, headingText, primaryLayout, secondaryInput,
                                                                    secondaryLayout, contentRoot, linkButton, descriptionText, helperActions,
                                                                    legalsText, spacerTail);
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
        // Shared failure path for both parts. id holds the last id tried, which is the one whose
        // lookup returned null. getResourceName throws Resources.NotFoundException for an id the
        // resources do not know, and that exception replaces this error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated root itself, which bind requires. A
        // given parent still supplies the root's layout params.
        View root = inflater.inflate(app.di.ResourceIds2.formScroll, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so when a child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }
}
