/*
 * Binds a ConstraintLayout that shows a title, a divider, an icon, an action button, two text
 * lines and a progress bar, positioned with four Space views and two Guidelines. inflate creates
 * the view from LayoutIds.constraintProgress, attaches it if asked, then passes it to bind. bind
 * resolves all thirteen children by id and returns them together with the root. Every child is
 * mandatory: one absent view aborts binding with a NullPointerException naming that view's
 * resource, so the layout and this class have to stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ConstraintProgressBinding implements ViewBinding {

    public final ImageView iconImage;

    public final ProgressBar progressBar;

    public final Button actionButton;

    /**
     * Guidelines draw nothing and only anchor constraints, yet bind still requires both of them to
     * be present.
     */
    public final Guideline endGuideline;

    public final Guideline startGuideline;

    /**
     * The four Space views are invisible spacers, and each is still a required child in bind.
     */
    public final Space spacerCenter;

    public final Space spacerEnd;

    public final Space spacerStart;

    public final Space spacerTop;

    public final ConstraintLayout rootLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView titleText;

    /**
     * Typed as a plain View, so any view class carrying the progressDivider id satisfies bind.
     */
    public final View divider;

    /**
     * Arguments come in lookup order, not field declaration order. Swapping two Space, TextView or
     * Guideline arguments still compiles but silently mislabels the fields.
     */
    public ConstraintProgressBinding(ConstraintLayout rootLayout, TextView titleText, View divider, ImageView iconImage, Button actionButton, Space spacerStart, Space spacerTop, Space spacerCenter, Space spacerEnd, TextView primaryText, TextView secondaryText, ProgressBar progressBar, Guideline startGuideline, Guideline endGuideline) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.spacerStart = spacerStart;
        this.spacerTop = spacerTop;
        this.spacerCenter = spacerCenter;
        this.spacerEnd = spacerEnd;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.progressBar = progressBar;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    /**
     * Each lookup is nested inside the previous one's success, so once one fails the later ids are
     * never tried. id is reassigned before every lookup: if spacerCenter is absent, id still
     * equals ResourceIds.progressSpacerCenter at the fall-through, and spacerEnd onward go
     * unchecked. findChildViewById is generic, so the result is cast to the local variable's type
     * on assignment. A child of the wrong class therefore fails there with a ClassCastException
     * instead of reaching the null check.
     */
    public static ConstraintProgressBinding bind(View view) {
        int id = ResourceIds.progressTitle;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = ResourceIds.progressDivider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = ResourceIds.progressIcon;
                ImageView iconImage = ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = ResourceIds.progressAction;
                    Button actionButton = ViewBindings.findChildViewById(view, id);
                    if (actionButton != null) {
                        id = ResourceIds.progressSpacerStart;
                        Space spacerStart = ViewBindings.findChildViewById(view, id);
                        if (spacerStart != null) {
                            id = ResourceIds.progressSpacerTop;
                            Space spacerTop = ViewBindings.findChildViewById(view, id);
                            if (spacerTop != null) {
                                id = ResourceIds.progressSpacerCenter;
                                Space spacerCenter = ViewBindings.findChildViewById(view, id);
                                if (spacerCenter != null) {
                                    id = ResourceIds.progressSpacerEnd;
                                    Space spacerEnd = ViewBindings.findChildViewById(view, id);
                                    if (spacerEnd != null) {
                                        id = ResourceIds.progressPrimaryText;
                                        TextView primaryText = ViewBindings.findChildViewById(view, id);
                                        if (primaryText != null) {
                                            id = ResourceIds.progressSecondaryText;
                                            TextView secondaryText = ViewBindings.findChildViewById(view, id);
                                            if (secondaryText != null) {
                                                id = ResourceIds.progressBar;
                                                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = ResourceIds.progressStartGuideline;
                                                    Guideline startGuideline = ViewBindings.findChildViewById(view, id);
                                                    if (startGuideline != null) {
                                                        id = ResourceIds.progressEndGuideline;
                                                        Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                                                        if (endGuideline != null) {
                                                            // The root is cast to ConstraintLayout only here,
                                                            // after all thirteen lookups have succeeded.
                                                            return new ConstraintProgressBinding((ConstraintLayout) view, titleText, divider, iconImage, actionButton, spacerStart, spacerTop, spacerCenter, spacerEnd, primaryText, secondaryText, progressBar, startGuideline, endGuideline);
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
        // Reached only when some lookup returned null. The resource name comes from the id left in
        // id, so the message identifies exactly the child that stopped the chain.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ConstraintProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot lets the parent, when given, supply only layout
        // parameters. Attaching happens explicitly through addView when attachToParent is true,
        // and bind then runs on the inflated root in both cases.
        View view = inflater.inflate(LayoutIds.constraintProgress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
