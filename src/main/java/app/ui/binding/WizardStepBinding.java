/*
 * View binding for one wizard step: a LinearLayout root holding title and subtitle text plus back
 * and next WizardButtonView controls. bind resolves the four children in order and throws
 * NullPointerException naming the first id not found; inflate creates the layout from
 * LayoutIds.wizardStep and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;
import im.vector.app.features.spaces.create.WizardButtonView;

public final class WizardStepBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final WizardButtonView backButton;

    public final WizardButtonView nextButton;

    public WizardStepBinding(@NonNull LinearLayout root,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull WizardButtonView backButton,
                             @NonNull WizardButtonView nextButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WizardStepBinding bind(@NonNull View rootView) {
        // Each lookup throws as soon as its view is absent instead of nesting; the outcome matches
        // the other bindings, with the first missing view reported and later ones never searched.
        int id = ResourceIds.wizardTitleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ResourceIds.wizardSubtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ResourceIds.backButton;
        WizardButtonView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = ResourceIds.nextButton;
        WizardButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
        // ClassCastException after all four children were found.
        return new WizardStepBinding((LinearLayout) rootView, titleText, subtitleText, backButton, nextButton);
    }

    @NonNull
    public static WizardStepBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so the new layout is returned; it joins parent only when
        // attachToParent is true, and is bound in both cases.
        View view = inflater.inflate(LayoutIds.wizardStep, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
