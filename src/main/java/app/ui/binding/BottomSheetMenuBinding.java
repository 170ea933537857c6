/*
 * Binds a LinearLayout-rooted menu sheet with ten children: six numbered action buttons, an icon,
 * a title, a subtitle and a final action button. inflate builds the tree and defers to bind, which
 * walks the ten ids in a fixed order, each lookup nested inside the success of the previous one.
 * The first id that yields no view ends the walk and is reported by resource name in a
 * NullPointerException. When all ten exist, the root is cast and the views are handed to the
 * constructor in its parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetMenuBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomSheetActionButton firstButton;

    @NonNull
    public final BottomSheetActionButton secondButton;

    @NonNull
    public final BottomSheetActionButton thirdButton;

    @NonNull
    public final BottomSheetActionButton fourthButton;

    @NonNull
    public final BottomSheetActionButton fifthButton;

    @NonNull
    public final BottomSheetActionButton sixthButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final BottomSheetActionButton lastButton;

    /**
     * The parameter order differs from the field order: iconView comes before titleText here,
     * while titleText is declared first. A swap of those two would not compile, but titleText and
     * subtitleText share a type, and so do all seven buttons, so swapped arguments among them
     * still compile; their order must match bind exactly.
     */
    public BottomSheetMenuBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomSheetActionButton firstButton,
            @NonNull BottomSheetActionButton secondButton,
            @NonNull BottomSheetActionButton thirdButton,
            @NonNull BottomSheetActionButton fourthButton,
            @NonNull BottomSheetActionButton fifthButton,
            @NonNull BottomSheetActionButton sixthButton,
            @NonNull ImageView iconView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull BottomSheetActionButton lastButton
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.lastButton = lastButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root takes the parent's layout params without being attached. The manual addView
        // needs a non-null parent when attachToParent is true, and it happens before bind runs.
        @NonNull View root = inflater.inflate(res.LayoutIds.bottomSheetMenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMenuBinding bind(@NonNull View rootView) {
        // The first two ids are also used by the three-button binding. From the third button on,
        // the ids carry the menu's own names.
        int id = app.di.ResourceIds.bottomSheetFirstButton;

        @Nullable BottomSheetActionButton firstButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = app.di.ResourceIds.bottomSheetSecondButton;

            @Nullable BottomSheetActionButton secondButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = app.di.ResourceIds.bottomSheetMenuThirdButton;

                @Nullable BottomSheetActionButton thirdButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (thirdButton != null) {
                    // Each cast requires the view under that id to be a BottomSheetActionButton or
                    // a subclass. A view of another type fails with ClassCastException, not with
                    // the missing-view message.
                    id = app.di.ResourceIds.bottomSheetMenuFourthButton;

                    @Nullable BottomSheetActionButton fourthButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (fourthButton != null) {
                        id = app.di.ResourceIds.bottomSheetMenuFifthButton;

                        @Nullable BottomSheetActionButton fifthButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (fifthButton != null) {
                            id = app.di.ResourceIds.bottomSheetMenuSixthButton;

                            @Nullable BottomSheetActionButton sixthButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (sixthButton != null) {
                                // From here the lookups switch from buttons to the header views:
                                // icon first, then title and subtitle, the same order the
                                // constructor takes them.
                                id = app.di.ResourceIds.bottomSheetMenuIcon;

                                @Nullable ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (iconView != null) {
                                    id = app.di.ResourceIds.bottomSheetMenuTitleText;

                                    @Nullable TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = app.di.ResourceIds.bottomSheetMenuSubtitleText;

                                        @Nullable TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            // lastButton is searched for after the header views,
                                            // so a missing header view is reported ahead of it.
                                            id = app.di.ResourceIds.bottomSheetMenuLastButton;

                                            @Nullable BottomSheetActionButton lastButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (lastButton != null) {
                                                // Every one of the ten views is non-null here. The
                                                // root cast can still fail with ClassCastException
                                                // if the layout root is not a LinearLayout.
                                                return new BottomSheetMenuBinding(
                                                        (LinearLayout) rootView,
                                                        firstButton,
                                                        secondButton,
                                                        thirdButton,
                                                        fourthButton,
                                                        fifthButton,
                                                        sixthButton,
                                                        iconView,
                                                        titleText,
                                                        subtitleText,
                                                        lastButton
                                                );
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

        // Worked case: with fifthButton and subtitleText both absent, the walk stops at the fifth
        // button. id then holds bottomSheetMenuFifthButton, so only that name is reported, and the
        // subtitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
