/*
 * Binds a ScrollView screen with a title, subtitle, hint text and next and back buttons. inflate
 * builds the tree and passes it to bind. bind finds title, subtitle, hint, next and back in that
 * order, each only after the previous one succeeded, and returns a binding only when all five
 * exist. The ScrollView root is cast last, after every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;
import im.vector.app.features.spaces.create.WizardButtonView;

public final class WizardScrollBinding implements ViewBinding {

    public final WizardButtonView backButton;

    public final TextView hintText;

    public final WizardButtonView nextButton;

    public final ScrollView root;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The three TextView parameters and the two WizardButtonView parameters are positional.
     * Swapping same-typed ones compiles and exchanges the fields.
     */
    public WizardScrollBinding(
            final ScrollView rootScroll,
            final TextView titleText,
            final TextView subtitleText,
            final TextView hintText,
            final WizardButtonView nextButton,
            final WizardButtonView backButton) {
        this.backButton = backButton;
        this.hintText = hintText;
        this.nextButton = nextButton;
        this.root = rootScroll;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static WizardScrollBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        // Inflated with attachToRoot false, so only attachToParent below decides whether the view
        // is added to viewGroup. A null viewGroup with attachToParent true fails at addView.
        final View root =
                layoutInflater.inflate(LayoutIds.wizardScroll, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    public static WizardScrollBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.wizardTitle;

        final TextView titleText =
                (TextView) ViewBindings.findChildViewById(view, id);

        if (titleText != null) {
            id = ResourceIds.wizardSubtitle;

            final TextView subtitleText =
                    (TextView) ViewBindings.findChildViewById(view, id);

            if (subtitleText != null) {
                id = ResourceIds.wizardHint;

                final TextView hintText =
                        (TextView) ViewBindings.findChildViewById(view, id);

                if (hintText != null) {
                    id = ResourceIds.wizardNextButton;

                    // The next button must be found before the back button is looked up, so if
                    // both are missing only the next id is reported.
                    final WizardButtonView nextButton =
                            (WizardButtonView) ViewBindings.findChildViewById(view, id);

                    if (nextButton != null) {
                        id = ResourceIds.wizardBackButton;

                        final WizardButtonView backButton =
                                (WizardButtonView) ViewBindings.findChildViewById(view, id);

                        if (backButton != null) {
                            // A root that is not a ScrollView throws ClassCastException here, and
                            // only once every child is present.
                            return new WizardScrollBinding(
                                    (ScrollView) view,
                                    titleText,
                                    subtitleText,
                                    hintText,
                                    nextButton,
                                    backButton);
                        }
                    }
                }
            }
        }

        // id is the resource whose lookup just returned null; for example, it is the hint id when
        // title and subtitle were found.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
