/*
 * Gathers typed references to the 20 children of a status card whose root is a RelativeLayout. The
 * children are six numbered icons, a title and subtitle, a status icon, a progress bar, a
 * ConstraintLayout, two labels each with a ButtonStateView, a barrier, and a footer LinearLayout
 * with text, icon and detail views. inflate creates the layout and passes its root to bind. bind
 * looks the children up one at a time in a fixed order and constructs the binding only when all 20
 * are present. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.platform.ButtonStateView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class StatusCardBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    /**
     * iconOne to iconSix are looked up in numbered order, so when several are absent the
     * lowest-numbered one is the one reported.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * A seventh ImageView, separate from the six numbered icons and from footerIcon, with its own
     * ID and its own place in the lookup order.
     */
    public final ImageView statusIcon;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final TextView primaryLabel;
    /**
     * Found through the same generic lookup as the platform widgets; the declared ButtonStateView
     * type drives the cast, so the ID must resolve to that class.
     */
    public final ButtonStateView primaryStateButton;
    public final TextView secondaryLabel;
    public final ButtonStateView secondaryStateButton;
    /**
     * A ConstraintLayout Barrier helper, required by bind just as the visible views are.
     */
    public final Barrier barrier;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final ImageView footerIcon;
    public final TextView footerDetail;

    /**
     * Parameter order must match the argument order in bind. The first six parameters are all
     * ImageView and many others are TextView, so a swapped pair compiles and stores the wrong view
     * in a field.
     */
    public StatusCardBinding(RelativeLayout view, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
                             ImageView icon5, ImageView icon6, TextView title, TextView subtitle, ImageView status,
                             ProgressBar progress, ConstraintLayout content, TextView primaryLabel, ButtonStateView primaryButton,
                             TextView secondaryLabel, ButtonStateView secondaryButton, Barrier barrier, LinearLayout footer,
                             TextView footerText, ImageView footerIcon, TextView footerDetail) {
        rootLayout = view;
        iconOne = icon1;
        iconTwo = icon2;
        iconThree = icon3;
        iconFour = icon4;
        iconFive = icon5;
        iconSix = icon6;
        titleView = title;
        subtitleView = subtitle;
        statusIcon = status;
        progressBar = progress;
        contentLayout = content;
        this.primaryLabel = primaryLabel;
        primaryStateButton = primaryButton;
        this.secondaryLabel = secondaryLabel;
        secondaryStateButton = secondaryButton;
        this.barrier = barrier;
        footerLayout = footer;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerDetail = footerDetail;
    }

    /**
     * Returns the RelativeLayout root, not contentLayout, so attaching the root attaches the whole
     * card.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static StatusCardBinding bind(View view) {
        // id is updated before each lookup so that, when control falls past the nested blocks, it
        // names the view whose lookup returned null.
        int id = ResourceIds.statusCardIconOne;
        ImageView icon1 = ViewBindings.findChildViewById(view, id);
        if (icon1 != null) {
            id = ResourceIds.statusCardIconTwo;
            ImageView icon2 = ViewBindings.findChildViewById(view, id);
            if (icon2 != null) {
                id = ResourceIds.statusCardIconThree;
                ImageView icon3 = ViewBindings.findChildViewById(view, id);
                if (icon3 != null) {
                    id = ResourceIds.statusCardIconFour;
                    ImageView icon4 = ViewBindings.findChildViewById(view, id);
                    if (icon4 != null) {
                        id = ResourceIds.statusCardIconFive;
                        ImageView icon5 = ViewBindings.findChildViewById(view, id);
                        if (icon5 != null) {
                            id = ResourceIds.statusCardIconSix;
                            ImageView icon6 = ViewBindings.findChildViewById(view, id);
                            if (icon6 != null) {
                                id = ResourceIds.statusCardTitle;
                                TextView title = ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    id = ResourceIds.statusCardSubtitle;
                                    TextView subtitle = ViewBindings.findChildViewById(view, id);
                                    if (subtitle != null) {
                                        id = ResourceIds.statusCardStatusIcon;
                                        // The generic lookup casts to ImageView at this
                                        // assignment, so an ID that resolves to another view class
                                        // fails with ClassCastException rather than the
                                        // missing-view message.
                                        ImageView status = ViewBindings.findChildViewById(view, id);
                                        if (status != null) {
                                            id = ResourceIds.statusCardProgress;
                                            ProgressBar progress = ViewBindings.findChildViewById(view, id);
                                            if (progress != null) {
                                                id = ResourceIds.statusCardContent;
                                                ConstraintLayout content = ViewBindings.findChildViewById(view, id);
                                                if (content != null) {
                                                    id = ResourceIds.statusCardPrimaryLabel;
                                                    TextView primaryLabel = ViewBindings.findChildViewById(view, id);
                                                    if (primaryLabel != null) {
                                                        id = ResourceIds.statusCardPrimaryButton;
                                                        ButtonStateView primaryButton = ViewBindings.findChildViewById(view, id);
                                                        if (primaryButton != null) {
                                                            id = ResourceIds.statusCardSecondaryLabel;
                                                            TextView secondaryLabel = ViewBindings.findChildViewById(view, id);
                                                            if (secondaryLabel != null) {
                                                                id = ResourceIds.statusCardSecondaryButton;
                                                                ButtonStateView secondaryButton = ViewBindings.findChildViewById(view, id);
                                                                if (secondaryButton != null) {
                                                                    id = ResourceIds.statusCardBarrier;
                                                                    // A layout without the barrier fails bind here, even
                                                                    // though the barrier is a helper rather than a
                                                                    // visible view.
                                                                    Barrier barrier = ViewBindings.findChildViewById(view, id);
                                                                    if (barrier != null) {
                                                                        id = ResourceIds.statusCardFooter;
                                                                        LinearLayout footer = ViewBindings.findChildViewById(view, id);
                                                                        if (footer != null) {
                                                                            id = ResourceIds.statusCardFooterText;
                                                                            TextView footerText = ViewBindings.findChildViewById(view, id);
                                                                            if (footerText != null) {
                                                                                id = ResourceIds.statusCardFooterIcon;
                                                                                ImageView footerIcon = ViewBindings.findChildViewById(view, id);
                                                                                if (footerIcon != null) {
                                                                                    id = ResourceIds.statusCardFooterDetail;
                                                                                    TextView footerDetail = ViewBindings.findChildViewById(view, id);
                                                                                    if (footerDetail != null) {
                                                                                        // Reached only when all 20 lookups succeed. The root
                                                                                        // cast runs here, after every child is found, so a
                                                                                        // root that is not a RelativeLayout surfaces only at
                                                                                        // this point.
                                                                                        return new StatusCardBinding((RelativeLayout) view, icon1, icon2, icon3, icon4, icon5,
                                                                                                icon6, title, subtitle, status, progress, content, primaryLabel, primaryButton,
                                                                                                secondaryLabel, secondaryButton, barrier, footer, footerText, footerIcon, footerDetail);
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

        // Example: if icons one to four are found and iconFive is not, id equals
        // statusCardIconFive and the message ends with its full resource name. Views after it are
        // not checked, so a later absent view is reported only once this one is present.
        // getResourceName throws Resources.NotFoundException if id is not a resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StatusCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attachToRoot false, inflate returns the card's own root and an optional parent only
        // supplies layout params.
        View inflated = inflater.inflate(LayoutIds.statusCard, parent, false);
        // Adding by hand keeps the binding on the card root; attach true requires a non-null
        // parent or addView throws NullPointerException before bind.
        if (attach) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }
}
