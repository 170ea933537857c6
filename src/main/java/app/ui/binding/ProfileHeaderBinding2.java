/*
 * Binds a profile header whose ConstraintLayout root holds two buttons, an inner container, a
 * linear layout, five images, five spacers and five text views. inflate builds the tree from a
 * layout resource and passes it to bind, which searches the nineteen required children one after
 * another, each step nested inside the previous success. The first child not found ends the search
 * and is named in a NullPointerException. A returned binding always holds all twenty references,
 * and the root is cast only at the end.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ProfileHeaderBinding2 implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout. container below is a separate child found
     * by its own id, not this root.
     */
    public final ConstraintLayout root;
    public final Button actionButton;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * The five Space fields are required like every other child, so removing a spacer from the
     * layout makes bind throw.
     */
    public final Space spacerTop;
    public final Space spacerStart;
    public final Space spacerEnd;
    public final Space spacerCenter;
    public final Space spacerBottom;
    public final Button secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView nameView;
    public final TextView bodyView;
    public final TextView footerView;
    public final ImageView avatarImage;

    /**
     * Arguments are stored as given, in the same order bind supplies them; calling this
     * constructor directly skips every presence check.
     */
    public ProfileHeaderBinding2(ConstraintLayout root, Button actionButton, ConstraintLayout container, ImageView imageView, LinearLayout linearLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, Space spacerTop, Space spacerStart, Space spacerEnd, Space spacerCenter, Space spacerBottom, Button secondaryButton, TextView titleView, TextView subtitleView, TextView nameView, TextView bodyView, TextView footerView, ImageView avatarImage) {
        this.root = root;
        this.actionButton = actionButton;
        this.container = container;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.spacerTop = spacerTop;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.spacerCenter = spacerCenter;
        this.spacerBottom = spacerBottom;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.avatarImage = avatarImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflated without attaching so parent layout parameters still apply, then added by hand when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ProfileHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds2.profileHeaderLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProfileHeaderBinding2 bind(View rootView) {
        // id is reassigned before each of the nineteen lookups so that, at the throw below, it
        // names exactly the child that was absent.
        int id = ResourceIds.profileHeaderAction;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.profileHeaderContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = ResourceIds.profileHeaderImage;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.profileHeaderLinear;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        id = ResourceIds.profileHeaderFirstIcon;
                        ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
                        if (firstIcon != null) {
                            id = ResourceIds.profileHeaderSecondIcon;
                            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
                            if (secondIcon != null) {
                                id = ResourceIds.profileHeaderThirdIcon;
                                ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                                if (thirdIcon != null) {
                                    // The spacers are searched in the order top, start, end,
                                    // center, bottom. Changing this order changes which missing id
                                    // is reported when several are absent.
                                    id = ResourceIds.profileHeaderSpacerTop;
                                    Space spacerTop = ViewBindings.findChildViewById(rootView, id);
                                    if (spacerTop != null) {
                                        id = ResourceIds.profileHeaderSpacerStart;
                                        Space spacerStart = ViewBindings.findChildViewById(rootView, id);
                                        if (spacerStart != null) {
                                            id = ResourceIds.profileHeaderSpacerEnd;
                                            Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
                                            if (spacerEnd != null) {
                                                id = ResourceIds.profileHeaderSpacerCenter;
                                                Space spacerCenter = ViewBindings.findChildViewById(rootView, id);
                                                if (spacerCenter != null) {
                                                    id = ResourceIds.profileHeaderSpacerBottom;
                                                    Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
                                                    if (spacerBottom != null) {
                                                        id = ResourceIds.profileHeaderSecondaryButton;
                                                        Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                                                        // A second Button, distinct from actionButton, found
                                                        // by its own id.
                                                        if (secondaryButton != null) {
                                                            id = ResourceIds.profileHeaderTitle;
                                                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleView != null) {
                                                                id = ResourceIds.profileHeaderSubtitle;
                                                                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                                                if (subtitleView != null) {
                                                                    id = ResourceIds.profileHeaderName;
                                                                    TextView nameView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (nameView != null) {
                                                                        id = ResourceIds.profileHeaderBody;
                                                                        TextView bodyView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (bodyView != null) {
                                                                            id = ResourceIds.profileHeaderFooter;
                                                                            TextView footerView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerView != null) {
                                                                                // The avatar is checked last, so its absence is
                                                                                // reported only after the other eighteen children
                                                                                // have all been found.
                                                                                id = ResourceIds.profileHeaderAvatar;
                                                                                ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                                                                                if (avatarImage != null) {
                                                                                    // The cast to ConstraintLayout happens here, after
                                                                                    // all lookups, so a missing child is reported ahead
                                                                                    // of a wrong root type.
                                                                                    return new ProfileHeaderBinding2((ConstraintLayout) rootView, actionButton, container, imageView, linearLayout, firstIcon, secondIcon, thirdIcon, spacerTop, spacerStart, spacerEnd, spacerCenter, spacerBottom, secondaryButton, titleView, subtitleView, nameView, bodyView, footerView, avatarImage);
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
        // Example: if the action button, container and image are found but the linear layout is
        // not, the fourth check fails with id equal to profileHeaderLinear, and only that name
        // appears. The icons, spacers and texts are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
