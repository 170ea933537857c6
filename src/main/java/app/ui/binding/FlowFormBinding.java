/*
 * Binds a ConstraintLayout-rooted form to thirteen required children: four Flow helpers, two
 * buttons, five text views, an icon image and a divider. inflate creates the tree from the layout
 * resource and hands it to bind. bind resolves the children by id in a fixed order (flows, primary
 * button, texts, icon, divider, secondary button, label, detail) and builds the binding only when
 * all are present. A missing child aborts the whole bind with a NullPointerException naming that
 * child's resource, so callers never receive a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class FlowFormBinding implements ViewBinding {
    public final TextView detailText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView labelText;

    /**
     * The Flow helpers are views found by the same id lookup, so each one is as required as the
     * visible children.
     */
    public final Flow topFlow;

    public final Flow bottomFlow;

    public final Flow footerFlow;

    public final Flow middleFlow;

    public final View divider;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final ImageView iconImage;

    /**
     * This is the view passed to bind, cast to ConstraintLayout, so a root of another type throws
     * ClassCastException in bind.
     */
    public final ConstraintLayout root;

    /**
     * The parameter order follows the lookup order in bind, not the field declaration order.
     * Adding a view needs a parameter here and a matching argument in the call in bind.
     */
    public FlowFormBinding(final ConstraintLayout root, final Flow topFlow, final Flow middleFlow, final Flow bottomFlow,
                           final Flow footerFlow, final Button primaryButton, final TextView titleText, final TextView subtitleText,
                           final TextView valueText, final ImageView iconImage, final View divider, final Button secondaryButton,
                           final TextView labelText, final TextView detailText) {
        this.root = root;
        this.topFlow = topFlow;
        this.middleFlow = middleFlow;
        this.bottomFlow = bottomFlow;
        this.footerFlow = footerFlow;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
        this.labelText = labelText;
        this.detailText = detailText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static FlowFormBinding bind(final View rootView) {
        // Tracks the id of the current lookup so the exception after the nesting can name it. For
        // example, if topFlow through valueText resolve but iconImage is null, control leaves the
        // nesting with i equal to flowFormIcon.
        int i;
        Flow topFlow;
        i = ResourceIds.flowFormTopFlow;
        topFlow = (Flow) ViewBindings.findChildViewById(rootView, i);
        if (topFlow != null) {
            i = ResourceIds.flowFormMiddleFlow;
            final Flow middleFlow = (Flow) ViewBindings.findChildViewById(rootView, i);
            if (middleFlow != null) {
                i = ResourceIds.flowFormBottomFlow;
                final Flow bottomFlow = (Flow) ViewBindings.findChildViewById(rootView, i);
                if (bottomFlow != null) {
                    i = ResourceIds.flowFormFooterFlow;
                    final Flow footerFlow = (Flow) ViewBindings.findChildViewById(rootView, i);
                    if (footerFlow != null) {
                        i = ResourceIds.flowFormPrimaryButton;
                        final Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, i);
                        if (primaryButton != null) {
                            i = ResourceIds.flowFormTitle;
                            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (titleText != null) {
                                i = ResourceIds.flowFormSubtitle;
                                final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (subtitleText != null) {
                                    i = ResourceIds.flowFormValue;
                                    final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (valueText != null) {
                                        i = ResourceIds.flowFormIcon;
                                        final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (iconImage != null) {
                                            i = ResourceIds.flowFormDivider;
                                            final View divider = ViewBindings.findChildViewById(rootView, i);
                                            if (divider != null) {
                                                i = ResourceIds.flowFormSecondaryButton;
                                                final Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, i);
                                                if (secondaryButton != null) {
                                                    i = ResourceIds.flowFormLabel;
                                                    final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (labelText != null) {
                                                        i = ResourceIds.flowFormDetail;
                                                        final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (detailText != null) {
                                                            // Reached only after all thirteen lookups succeeded;
                                                            // the casts here and above assume each id resolves
                                                            // to the stated class.
                                                            return new FlowFormBinding((ConstraintLayout) rootView, topFlow, middleFlow,
                                                                    bottomFlow, footerFlow, primaryButton, titleText, subtitleText,
                                                                    valueText, iconImage, divider, secondaryButton, labelText,
                                                                    detailText);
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
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id has no resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FlowFormBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                          final boolean attachToParent) {
        // attachToRoot is false so the parent's layout params apply without attaching. The
        // explicit addView below attaches only on request, and a null parent with attachToParent
        // true throws NullPointerException there.
        final View root = inflater.inflate(LayoutIds.flowForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
