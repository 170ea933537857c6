/*
 * Binds a long scrolling form of twenty-four child views beneath a ScrollView root: texts,
 * buttons, input fields and layouts, images, guidelines and spacers. inflate creates the tree and
 * passes its root to bind, which walks the ids in a fixed order inside a labelled block. The first
 * null leaves the block, and the shared throw at its end reports that id. If every view is found,
 * the block returns a binding built by the twenty-seven-argument constructor, and the code after
 * the block is not reached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the scrolling form. The root must be a ScrollView, and it is checked only
 * after all children are found. Two more fields, scrollContent and innerScroll, refer to the
 * same ScrollView as rootView. The guidelines and spacers are looked up like any other view and
 * are required.
 */
public final class ScrollFormBinding implements androidx.viewbinding.ViewBinding {

    @NonNull public final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextInputLayout tokenLayout;

    @NonNull
    public final TextInputEditText tokenInput;

    @NonNull
    public final ImageView heroImage;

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

    /**
     * These fields carry no nullness annotation, yet bind reaches the constructor only after each
     * of their lookups returned non-null. When built through bind or inflate they are never null.
     */
    public final TextView headerText;
    public final TextInputEditText inputText;
    public final TextView captionText;
    public final ScrollView innerScroll;
    public final ImageView iconView;

    /**
     * Guideline is a View subclass, so bind finds both guidelines by id exactly like the visible
     * children.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final ImageView imageView;

    public final TextView subtitleText;

    /**
     * The three Space fields come last, in the same order as the final three lookups in bind.
     */
    public final Space topSpacer;

    public final Space middleSpacer;

    public final Space bottomSpacer;

    /**
     * Positional arguments with repeated types: a swap in the call from bind still compiles, so
     * the order must match exactly.
     */
    public ScrollFormBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView titleText,
            @NonNull Button primaryButton,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull TextView messageText,
            @NonNull Button secondaryButton,
            @NonNull TextInputLayout tokenLayout,
            @NonNull TextInputEditText tokenInput,
            @NonNull ImageView heroImage,
            @NonNull ScrollView scrollContent,
            @NonNull ImageView secondaryHero,
            @NonNull Button actionButton,
            @NonNull TextView welcomeHeadline,
            @NonNull TextView welcomeBody,
            TextView header,
            TextInputEditText inputText,
            TextView captionText,
            ScrollView innerScroll,
            ImageView iconView,
            final Guideline startGuideline,
            final Guideline endGuideline,
            final ImageView imageView,
            final TextView subtitleText,
            final Space topSpacer,
            final Space middleSpacer,
            final Space bottomSpacer
    ) {
        // Every parameter is stored as passed. header goes into headerText, and it is the only
        // parameter whose name differs from its field.
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.tokenLayout = tokenLayout;
        this.tokenInput = tokenInput;
        this.heroImage = heroImage;
        this.scrollContent = scrollContent;
        this.secondaryHero = secondaryHero;
        this.actionButton = actionButton;
        this.welcomeHeadline = welcomeHeadline;
        this.welcomeBody = welcomeBody;
        this.headerText = header;
        this.inputText = inputText;
        this.captionText = captionText;
        this.innerScroll = innerScroll;
        this.iconView = iconView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.topSpacer = topSpacer;
        this.middleSpacer = middleSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root takes the parent's layout params without being attached. addView then requires
        // a non-null parent when attachToParent is true.
        @NonNull View root = inflater.inflate(res.LayoutIds.scrollForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so at the throw it always holds the id that produced
        // the null. The check order decides which missing id is reported when more than one is
        // absent.
        int id;
        // The label lets each failed check jump straight to the shared throw with break, instead
        // of nesting twenty-four ifs. The return at the end of the block is its only normal exit.
        missingId: {
            // Example: if titleText exists but primaryButton does not, id is
            // scrollFormPrimaryButton when break runs. That resource name is reported, and no
            // later id is searched.
            id = app.di.ResourceIds.scrollFormTitleText;
            @Nullable TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormPrimaryButton;
            @Nullable Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormInputField;
            @Nullable TextInputEditText inputField = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormInputLayout;
            @Nullable TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormMessageText;
            @Nullable TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormSecondaryButton;
            @Nullable Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormTokenLayout;
            // From here the locals drop the @Nullable annotation, which only documents intent;
            // each is still null-checked before it reaches the constructor.
            TextInputLayout tokenLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tokenLayout == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormTokenInput;
            TextInputEditText tokenInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tokenInput == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormHeroImage;
            ImageView heroImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormSecondaryHero;
            ImageView secondaryHero = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryHero == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormActionButton;
            Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormWelcomeHeadline;
            TextView welcomeHeadline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (welcomeHeadline == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormWelcomeBody;
            TextView welcomeBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (welcomeBody == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormHeader;
            // No explicit cast for this and the next three lookups: the generic return type is
            // inferred from the variable. A view of the wrong type under the id still fails with
            // ClassCastException at this assignment.
            TextView header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormInput;
            TextInputEditText inputText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormCaption;
            TextView captionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormIcon;
            ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormStartGuideline;
            // From here the explicit casts resume for the guidelines, image, subtitle and spacers.
            // A view of another class under these ids fails the cast before the null check.
            final Guideline startGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormEndGuideline;
            final Guideline endGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormImage;
            final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormSubtitle;
            final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormTopSpacer;
            // The spacers are the last three checks, so a missing spacer is reported only when
            // every earlier view is present.
            final Space topSpacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormMiddleSpacer;
            final Space middleSpacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (middleSpacer == null) {
                break missingId;
            }

            id = app.di.ResourceIds.scrollFormBottomSpacer;
            final Space bottomSpacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            // This cast is the only check of the root type. It fails with ClassCastException
            // rather than the missing-view message. The cast root also fills scrollContent and
            // innerScroll, which store the same object; no separate nested ScrollView is looked up.
            ScrollView scrollView = (ScrollView) rootView;
            // Arguments run in constructor order. scrollView appears at positions one, eleven and
            // nineteen, for rootView, scrollContent and innerScroll.
            return new ScrollFormBinding(scrollView, titleText, primaryButton, inputField,
                    inputLayout, messageText, secondaryButton, tokenLayout, tokenInput, heroImage,
                    scrollView, secondaryHero, actionButton, welcomeHeadline, welcomeBody, header,
                    inputText, captionText, scrollView, iconView, startGuideline, endGuideline,
                    imageView, subtitleText, topSpacer, middleSpacer, bottomSpacer);
        }

        // Reached only through break. getResourceName turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
