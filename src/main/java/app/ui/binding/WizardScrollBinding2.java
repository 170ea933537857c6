/*
 * Binds a ScrollView-rooted wizard step: title, subtitle and description texts plus a next button
 * of a custom view type. inflate builds the layout from a fixed resource and calls bind. bind
 * finds the four children in order, then casts the root; the first missing child is reported by
 * its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.features.spaces.create.WizardButtonView;

public final class WizardScrollBinding2 implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final WizardButtonView nextButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Three TextView parameters in a row follow the lookup order title, subtitle, description. A
     * swap between them compiles and binds the views to the wrong fields.
     */
    public WizardScrollBinding2(@NonNull ScrollView rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView descriptionView, @NonNull WizardButtonView nextButton) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.nextButton = nextButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardScrollBinding2 bind(@NonNull View rootView) {
        // id holds the lookup in progress. If title and subtitle exist but description does not,
        // the description id is named in the exception.
        int id = app.di.ResourceIds.wizardScrollTitleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = app.di.ResourceIds.wizardScrollSubtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = app.di.ResourceIds.wizardScrollDescriptionView;
                TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                if (descriptionView != null) {
                    id = app.di.ResourceIds.wizardScrollNextButton;
                    WizardButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
                    if (nextButton != null) {
                        // A root that is not a ScrollView throws ClassCastException here, after
                        // all four children are found.
                        return new WizardScrollBinding2((ScrollView) rootView, titleView, subtitleView, descriptionView, nextButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WizardScrollBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the layout's own root comes back for bind. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(app.di.ResourceIds2.wizardScroll2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
