package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the scrolling form. Two of its fields, rootView and scrollContent, refer to
 * the same ScrollView.
 */
public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextInputLayout tokenLayout;

    @NonNull
    public final TextInputEditText tokenInput;

    @NonNull
    public final ImageView heroImage;

    /**
     * This is the root itself, not a child looked up by id, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final ImageView secondaryHero;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView welcomeHeadline;

    @NonNull
    public final TextView welcomeBody;

    public ScrollFormBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout tokenLayout,
            @NonNull TextInputEditText tokenInput, @NonNull ImageView heroImage,
            @NonNull ScrollView scrollContent, @NonNull ImageView secondaryHero,
            @NonNull Button actionButton, @NonNull TextView welcomeHeadline,
            @NonNull TextView welcomeBody) {
        this.rootView = rootView;
        this.tokenLayout = tokenLayout;
        this.tokenInput = tokenInput;
        this.heroImage = heroImage;
        this.scrollContent = scrollContent;
        this.secondaryHero = secondaryHero;
        this.actionButton = actionButton;
        this.welcomeHeadline = welcomeHeadline;
        this.welcomeBody = welcomeBody;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attachToRoot false. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(LayoutIds.scrollForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The check order decides which missing id is reported when more than one is absent.
        missingId: {
            id = ResourceIds.scrollFormTokenLayout;
            TextInputLayout tokenLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tokenLayout == null) {
                break missingId;
            }

            id = ResourceIds.scrollFormTokenInput;
            TextInputEditText tokenInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (tokenInput == null) {
                break missingId;
            }

            id = ResourceIds.scrollFormHeroImage;
            ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            // This cast sits between the lookups. A root that is not a ScrollView throws
            // ClassCastException once the first three lookups succeed, and the remaining views are
            // never checked.
            ScrollView scrollView = (ScrollView) rootView;

            id = ResourceIds.scrollFormSecondaryHero;
            ImageView secondaryHero = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryHero == null) {
                break missingId;
            }

            id = ResourceIds.scrollFormActionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.scrollFormWelcomeHeadline;
            TextView welcomeHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (welcomeHeadline == null) {
                break missingId;
            }

            id = ResourceIds.scrollFormWelcomeBody;
            TextView welcomeBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (welcomeBody == null) {
                break missingId;
            }

            // scrollView is the cast root, so passing it as scrollContent and the cast root as
            // rootView stores one object twice.
            return new ScrollFormBinding((ScrollView) rootView, tokenLayout, tokenInput, heroImage,
                    scrollView, secondaryHero, actionButton, welcomeHeadline, welcomeBody);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException for an
        // id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
