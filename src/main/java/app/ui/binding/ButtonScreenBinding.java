/*
 * Holds direct references to the views of the button screen layout, so callers reach each view
 * without looking it up again. inflate creates the layout and hands its root to bind. bind looks
 * up eleven child views in a fixed order and builds the binding only when every lookup returns a
 * view. Otherwise it throws, naming the first ID that was not found. Every field is final and set
 * once by the constructor, and rootView and contentLayout end up as the same CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.core.platform.ButtonStateView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ButtonScreenBinding implements ViewBinding {

    public final ImageView bannerImage;

    public final ButtonStateView buttonState;

    public final AppBarLayout appBar;

    /**
     * Same object as rootView, because bind casts the root instead of looking it up by ID, so a
     * change made through one field shows through the other.
     */
    public final CoordinatorLayout contentLayout;

    public final TextView descriptionText;

    public final TextView firstText;

    public final ImageView iconImage;

    public final ProgressBar progressBar;

    /**
     * The view passed to bind, which must be a CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    public final TextView secondText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final MaterialToolbar toolbar;

    /**
     * Stores each argument as given, without checks. bind passes the root twice, as rootView and
     * as contentLayout.
     */
    public ButtonScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, CoordinatorLayout contentLayout, ImageView iconImage, TextView titleText, ButtonStateView buttonState, TextView subtitleText, TextView descriptionText, MaterialToolbar toolbar, ImageView bannerImage, TextView firstText, TextView secondText, ProgressBar progressBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.buttonState = buttonState;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.bannerImage = bannerImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.progressBar = progressBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the one before it found its view, so the first null ends the chain
     * and falls through to the throw below.
     */
    public static ButtonScreenBinding bind(View rootView) {
        // id always holds the ID most recently looked up, so at the throw it is the ID of the view
        // that was missing.
        int id = ResourceIds.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        // The cast of the root to CoordinatorLayout runs only after the app bar is found, so a
        // missing app bar is reported before a wrong root type can throw ClassCastException.
        if (appBar != null) {
            // The root view itself is also bound as the content layout.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;
            id = ResourceIds.buttonScreenIcon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ResourceIds.buttonScreenTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.buttonScreenButtonState;
                    ButtonStateView buttonState = (ButtonStateView) ViewBindings.findChildViewById(rootView, id);
                    if (buttonState != null) {
                        id = ResourceIds.buttonScreenSubtitle;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = ResourceIds.buttonScreenDescription;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (descriptionText != null) {
                                id = ResourceIds.buttonScreenToolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = ResourceIds.buttonScreenBanner;
                                    ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (bannerImage != null) {
                                        id = ResourceIds.buttonScreenFirstText;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (firstText != null) {
                                            id = ResourceIds.buttonScreenSecondText;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (secondText != null) {
                                                id = ResourceIds.buttonScreenProgress;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                if (progressBar != null) {
                                                    // Reached only when all eleven lookups succeed.
                                                    // contentLayout goes in both as the root and as the
                                                    // content layout.
                                                    return new ButtonScreenBinding(contentLayout, appBar, contentLayout, iconImage, titleText, buttonState, subtitleText, descriptionText, toolbar, bannerImage, firstText, secondText, progressBar);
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
        // getResourceName turns the numeric ID into its full resource name. For example, if the
        // app bar and the icon are found but the title is not, id is ResourceIds.buttonScreenTitle
        // here and the message names that entry.
        String name = rootView.getResources().getResourceName(id);
        // A missing view becomes a NullPointerException whose message carries the resource name,
        // so the exception says which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The parent is passed with attachToRoot false, so the inflater can use it for the root's
     * layout parameters without attaching the view. Attaching then happens only through addView
     * when attach2 is true, which needs a non-null parent.
     */
    public static ButtonScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach2) {
        View view = inflater.inflate(LayoutIds.buttonScreen, parent, false);
        if (attach2) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing view throws even though the view has already
        // been added to the parent.
        return bind(view);
    }
}
