/*
 * Binds the sign-out sheet: a header with a logo, a progress bar and two texts, positive and
 * negative action buttons, three more action buttons and a footer. inflate builds the layout and
 * passes its root to bind. bind looks up eleven children in a fixed order and builds the binding
 * only if all of them exist; otherwise it throws, naming the first missing ID. The root
 * LinearLayout fills both rootView and buttonsLayout, and every field is final and set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.features.workers.signout.SignOutBottomSheetActionButton;

import res.LayoutIds;
import app.di.ResourceIds;

public final class SignOutSheetBinding implements ViewBinding {

    /**
     * Same object as buttonsLayout; both come from casting the view given to bind.
     */
    public final LinearLayout rootView;

    /**
     * Not a separate child view. It is the sheet's root, so anything done to it applies to the
     * whole sheet.
     */
    public final LinearLayout buttonsLayout;

    public final SignOutBottomSheetActionButton firstActionButton;

    public final LinearLayout footerLayout;

    public final ImageView logoImage;

    public final TextView messageText;

    public final SignOutBottomSheetActionButton negativeButton;

    public final SignOutBottomSheetActionButton positiveButton;

    public final ProgressBar progressBar;

    public final SignOutBottomSheetActionButton secondActionButton;

    public final SignOutBottomSheetActionButton thirdActionButton;

    public final TextView titleText;

    public final LinearLayout headerLayout;

    /**
     * Stores the arguments unchanged. bind passes the same root as both the first argument and
     * buttonsLayout.
     */
    public SignOutSheetBinding(LinearLayout rootView, LinearLayout headerLayout, ImageView logoImage, ProgressBar progressBar, TextView titleText, TextView messageText, SignOutBottomSheetActionButton positiveButton, SignOutBottomSheetActionButton negativeButton, LinearLayout buttonsLayout, SignOutBottomSheetActionButton firstActionButton, SignOutBottomSheetActionButton secondActionButton, SignOutBottomSheetActionButton thirdActionButton, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonsLayout = buttonsLayout;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.footerLayout = footerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the one before it found its view. id is reassigned before each
     * lookup, so when one returns null, id names that view for the message at the end.
     */
    public static SignOutSheetBinding bind(View rootView) {
        // The header is looked up first, so a sheet missing every view reports only the header's
        // ID.
        int id = ResourceIds.signOutHeader;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = ResourceIds.signOutLogo;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = ResourceIds.signOutProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.signOutTitle;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIds.signOutMessage;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            id = ResourceIds.signOutPositiveButton;
                            SignOutBottomSheetActionButton positiveButton = (SignOutBottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);
                            if (positiveButton != null) {
                                id = ResourceIds.signOutNegativeButton;
                                SignOutBottomSheetActionButton negativeButton = (SignOutBottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);
                                if (negativeButton != null) {
                                    // The root view itself is also bound as the buttons layout.
                                    LinearLayout buttonsLayout = (LinearLayout) rootView;
                                    // The cast to LinearLayout above runs only after seven lookups
                                    // succeed. A root of another type throws ClassCastException
                                    // there, before the remaining action buttons are tried.
                                    id = ResourceIds.signOutFirstAction;
                                    SignOutBottomSheetActionButton firstActionButton = (SignOutBottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);
                                    if (firstActionButton != null) {
                                        id = ResourceIds.signOutSecondAction;
                                        SignOutBottomSheetActionButton secondActionButton = (SignOutBottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);
                                        if (secondActionButton != null) {
                                            id = ResourceIds.signOutThirdAction;
                                            SignOutBottomSheetActionButton thirdActionButton = (SignOutBottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);
                                            if (thirdActionButton != null) {
                                                id = ResourceIds.signOutFooter;
                                                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (footerLayout != null) {
                                                    // Reached only after all eleven lookups succeed.
                                                    // buttonsLayout fills both the root slot and the
                                                    // buttons-layout slot.
                                                    return new SignOutSheetBinding(buttonsLayout, headerLayout, logoImage, progressBar, titleText, messageText, positiveButton, negativeButton, buttonsLayout, firstActionButton, secondActionButton, thirdActionButton, footerLayout);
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
        // For example, if everything through the first action button is found but the second is
        // not, id is ResourceIds.signOutSecondAction here and the message names it.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The parent only supplies layout parameters during inflation. The view is added to it only
     * when attach2 is true, which then requires a non-null parent.
     */
    public static SignOutSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach2) {
        View view = inflater.inflate(LayoutIds.signOutSheet, parent, false);
        if (attach2) {
            parent.addView(view);
        }
        return bind(view);
    }
}
