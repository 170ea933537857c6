package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the form layout inside a NestedScrollView root.
 */
public final class FormScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Guidelines, the Group and the Spaces draw nothing, yet bind requires them. Removing one from
     * the layout makes every bind of this layout throw.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Space bottomSpacer;

    /**
     * Visibility set on this Group is applied to the views it references.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footnoteText;

    @NonNull
    public final TextView titleText;

    /**
     * Thirteen positional arguments in lookup order. Two Guidelines, two Spaces and three
     * TextViews share types, so a swap compiles and binds the wrong view.
     */
    public FormScrollBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox checkBox, @NonNull Space spacer, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextInputLayout inputLayout, @NonNull Button actionButton, @NonNull TextView footnoteText, @NonNull Group contentGroup, @NonNull Space bottomSpacer) {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.actionButton = actionButton;
        this.bottomSpacer = bottomSpacer;
        this.contentGroup = contentGroup;
        this.inputLayout = inputLayout;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.endGuideline = endGuideline;
        this.spacer = spacer;
        this.iconImage = iconImage;
        this.footnoteText = footnoteText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormScrollBinding bind(@NonNull View rootView) {
        int id = app.di.ResourceIds.formScrollCheckBox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = app.di.ResourceIds.formScrollSpacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer != null) {
                id = app.di.ResourceIds.formScrollStartGuideline;
                Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
                if (startGuideline != null) {
                    id = app.di.ResourceIds.formScrollEndGuideline;
                    Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        id = app.di.ResourceIds.formScrollIconImage;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = app.di.ResourceIds.formScrollTitleText;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = app.di.ResourceIds.formScrollSubtitleText;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = app.di.ResourceIds.formScrollInputLayout;
                                    // Only the TextInputLayout wrapper is bound. Its edit field is
                                    // reached through inputLayout, not a field of its own.
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (inputLayout != null) {
                                        id = app.di.ResourceIds.formScrollActionButton;
                                        Button actionButton = ViewBindings.findChildViewById(rootView, id);
                                        if (actionButton != null) {
                                            id = app.di.ResourceIds.formScrollFootnoteText;
                                            TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
                                            if (footnoteText != null) {
                                                id = app.di.ResourceIds.formScrollContentGroup;
                                                Group contentGroup = ViewBindings.findChildViewById(rootView, id);
                                                if (contentGroup != null) {
                                                    id = app.di.ResourceIds.formScrollBottomSpacer;
                                                    Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomSpacer != null) {
                                                        // Reached only after all twelve children are found.
                                                        // A root that is not a NestedScrollView then fails
                                                        // with ClassCastException.
                                                        return new FormScrollBinding((NestedScrollView) rootView, checkBox, spacer, startGuideline, endGuideline, iconImage, titleText, subtitleText, inputLayout, actionButton, footnoteText, contentGroup, bottomSpacer);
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
        // id names the first view found missing, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.di.ResourceIds2.formScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
