/*
 * Binds the social login screen under a FrameLayout root. The screen has a logo, a primary and a
 * secondary button, a buttons layout, a SocialLoginButtonsView, and title, subtitle and footer
 * texts. inflate creates the layout and hands its root to bind. bind looks up the eight children
 * in a fixed order and returns the binding only if all are present. Otherwise it throws an
 * exception naming the first one it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.features.login.SocialLoginButtonsView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class SocialLoginBinding implements ViewBinding {

    public final Button loginButton;

    public final Button secondaryButton;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * The only view not found by ID. bind casts the view it receives, so the layout root must be a
     * FrameLayout.
     */
    public final FrameLayout rootView;

    /**
     * A child found by ID, so it is a different view from rootView.
     */
    public final LinearLayout buttonsLayout;

    public final ImageView logoImage;

    public final SocialLoginButtonsView socialButtons;

    public final TextView titleText;

    /**
     * Stores each argument unchanged; nothing is checked or copied here.
     */
    public SocialLoginBinding(FrameLayout rootView, ImageView logoImage, Button loginButton, LinearLayout buttonsLayout, SocialLoginButtonsView socialButtons, TextView titleText, Button secondaryButton, TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.buttonsLayout = buttonsLayout;
        this.socialButtons = socialButtons;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order of the lookups decides which ID is reported when several views are missing: with
     * both the logo and the title absent, only the logo's ID appears.
     */
    public static SocialLoginBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it holds that view's ID for
        // the throw below.
        int id = ResourceIds.socialLoginLogo;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = ResourceIds.socialLoginButton;
            Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (loginButton != null) {
                id = ResourceIds.socialLoginButtonsLayout;
                LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (buttonsLayout != null) {
                    id = ResourceIds.socialLoginButtons;
                    SocialLoginButtonsView socialButtons = (SocialLoginButtonsView) ViewBindings.findChildViewById(rootView, id);
                    if (socialButtons != null) {
                        id = ResourceIds.socialLoginTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = ResourceIds.socialLoginSecondaryButton;
                            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                id = ResourceIds.socialLoginSubtitle;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = ResourceIds.socialLoginFooter;
                                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {
                                        // Reached only after all eight lookups succeed. A root
                                        // that is not a FrameLayout throws ClassCastException
                                        // here, not the NullPointerException below.
                                        return new SocialLoginBinding((FrameLayout) rootView, logoImage, loginButton, buttonsLayout, socialButtons, titleText, secondaryButton, subtitleText, footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the logo, both buttons and the buttons layout are found but the social
        // buttons view is not, id is ResourceIds.socialLoginButtons here.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The parent is used only for layout parameters during inflation. addView attaches the view
     * only when attach2 is true, which then needs a non-null parent.
     */
    public static SocialLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach2) {
        View view = inflater.inflate(LayoutIds.socialLogin, parent, false);
        if (attach2) {
            parent.addView(view);
        }
        return bind(view);
    }
}
