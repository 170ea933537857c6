/*
 * Binds a ConstraintLayout screen made of an icon, title and body texts, primary and secondary
 * buttons, a divider, two guidelines and four spacers. inflate builds the tree and delegates to
 * bind. bind looks up the twelve children in a fixed order, and each lookup runs only if the one
 * before it succeeded. Only when all twelve are found is the root cast and the binding built;
 * otherwise the id of the first missing view is reported. Guidelines and spacers are required
 * alongside the visible widgets, so removing any of them from the layout makes bind throw.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class GuidedLayoutBinding implements ViewBinding {
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Space spacerEnd;

    public final Button secondaryButton;

    public final Space spacerTop;

    public final Space spacerBottom;

    public final TextView bodyText;

    public final View divider;

    public final ConstraintLayout root;

    public final TextView titleText;

    public final Button primaryButton;

    public final ImageView icon;

    public final Space spacerStart;

    /**
     * Parameter order differs from field order. The two buttons are separated by the divider and
     * icon, and the four spacers come before the title and body texts. Same-typed arguments (two
     * Buttons, four Spaces, two TextViews) can be swapped by mistake and still compile.
     */
    public GuidedLayoutBinding(
            final ConstraintLayout rootLayout,
            final Guideline startGuideline,
            final Guideline endGuideline,
            final Button secondaryButton,
            final View divider,
            final ImageView icon,
            final Button primaryButton,
            final Space spacerTop,
            final Space spacerBottom,
            final Space spacerStart,
            final Space spacerEnd,
            final TextView titleText,
            final TextView bodyText) {
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.spacerEnd = spacerEnd;
        this.secondaryButton = secondaryButton;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.bodyText = bodyText;
        this.divider = divider;
        this.root = rootLayout;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.spacerStart = spacerStart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static GuidedLayoutBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive layout params from
        // it, while the check below decides whether to attach.
        final View root =
                layoutInflater.inflate(LayoutIds.guidedLayout, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported. The search stops at the first null in this
     * sequence: start guideline, end guideline, secondary button, divider, icon, primary button,
     * top, bottom, start and end spacers, title, body.
     */
    public static GuidedLayoutBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.guidedStartGuideline;

        // Each cast applies to whatever view has this id, so a different widget type there throws
        // ClassCastException rather than the missing-view error.
        final Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(view, id);

        if (startGuideline != null) {
            id = ResourceIds.guidedEndGuideline;

            final Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(view, id);

            if (endGuideline != null) {
                id = ResourceIds.guidedSecondaryButton;

                final Button secondaryButton = (Button) ViewBindings.findChildViewById(view, id);

                if (secondaryButton != null) {
                    id = ResourceIds.guidedDivider;

                    // The divider is kept as a plain View, so any view type under this id is
                    // accepted.
                    final View divider = ViewBindings.findChildViewById(view, id);

                    if (divider != null) {
                        id = ResourceIds.guidedIcon;

                        final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (icon != null) {
                            id = ResourceIds.guidedPrimaryButton;

                            final Button primaryButton = (Button) ViewBindings.findChildViewById(view, id);

                            if (primaryButton != null) {
                                id = ResourceIds.guidedSpacerTop;

                                final Space spacerTop = (Space) ViewBindings.findChildViewById(view, id);

                                if (spacerTop != null) {
                                    id = ResourceIds.guidedSpacerBottom;

                                    final Space spacerBottom = (Space) ViewBindings.findChildViewById(view, id);

                                    if (spacerBottom != null) {
                                        id = ResourceIds.guidedSpacerStart;

                                        final Space spacerStart = (Space) ViewBindings.findChildViewById(view, id);

                                        if (spacerStart != null) {
                                            id = ResourceIds.guidedSpacerEnd;

                                            final Space spacerEnd = (Space) ViewBindings.findChildViewById(view, id);

                                            if (spacerEnd != null) {
                                                id = ResourceIds.guidedTitle;

                                                final TextView title = (TextView) ViewBindings.findChildViewById(view, id);

                                                if (title != null) {
                                                    id = ResourceIds.guidedBody;

                                                    // This view becomes the bodyText field and is passed
                                                    // as the last constructor argument.
                                                    final TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);

                                                    if (labelView != null) {
                                                        // The root is cast only here, after all children are
                                                        // found, so a wrong root type surfaces as
                                                        // ClassCastException only when the layout is
                                                        // otherwise complete.
                                                        return new GuidedLayoutBinding(
                                                                (ConstraintLayout) view,
                                                                startGuideline,
                                                                endGuideline,
                                                                secondaryButton,
                                                                divider,
                                                                icon,
                                                                primaryButton,
                                                                spacerTop,
                                                                spacerBottom,
                                                                spacerStart,
                                                                spacerEnd,
                                                                title,
                                                                labelView);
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

        // Falls through from whichever check failed. For example, if spacerTop is missing, id was
        // set to the top spacer id just before its lookup, so that name is reported.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
