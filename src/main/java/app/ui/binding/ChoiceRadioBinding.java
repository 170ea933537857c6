/*
 * Binds a LinearLayout-rooted layout of four radio buttons, three labels and their RadioGroup to
 * typed fields. inflate builds the layout from a fixed layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind looks up the eight children in a fixed order and builds
 * the binding only when every one is present. A missing child ends the chain and is reported by
 * resource name through a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoiceRadioBinding implements ViewBinding {
    /**
     * Kept as LinearLayout because bind casts the root to that type; getRoot returns this same
     * object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RadioButton optionOneRadio;

    @NonNull
    public final TextView optionOneLabel;

    @NonNull
    public final RadioButton optionThreeRadio;

    @NonNull
    public final TextView optionTwoLabel;

    @NonNull
    public final RadioButton optionFourRadio;

    @NonNull
    public final TextView optionThreeLabel;

    @NonNull
    public final RadioButton optionTwoRadio;

    /**
     * Arguments follow bind's lookup order, not field order. The four RadioButtons and three
     * TextViews share types, so a swap between them compiles silently.
     */
    public ChoiceRadioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton optionOneRadio, @NonNull RadioButton optionTwoRadio, @NonNull TextView optionOneLabel, @NonNull RadioButton optionThreeRadio, @NonNull TextView optionTwoLabel, @NonNull RadioButton optionFourRadio, @NonNull TextView optionThreeLabel, @NonNull RadioGroup optionGroup) {
        this.rootView = rootView;
        this.optionGroup = optionGroup;
        this.optionOneRadio = optionOneRadio;
        this.optionOneLabel = optionOneLabel;
        this.optionThreeRadio = optionThreeRadio;
        this.optionTwoLabel = optionTwoLabel;
        this.optionTwoRadio = optionTwoRadio;
        this.optionFourRadio = optionFourRadio;
        this.optionThreeLabel = optionThreeLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoiceRadioBinding bind(@NonNull View rootView) {
        // id always holds the most recent lookup, so after a null it is the id the failure message
        // reports. With the first two radios found and the first label absent, the message names
        // the first label's id.
        int id = app.di.ResourceIds.choiceRadioOptionOneRadio;
        RadioButton optionOneRadio = ViewBindings.findChildViewById(rootView, id);
        if (optionOneRadio != null) {
            id = app.di.ResourceIds.choiceRadioOptionTwoRadio;
            RadioButton optionTwoRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoRadio != null) {
                id = app.di.ResourceIds.choiceRadioOptionOneLabel;
                TextView optionOneLabel = ViewBindings.findChildViewById(rootView, id);
                if (optionOneLabel != null) {
                    id = app.di.ResourceIds.choiceRadioOptionThreeRadio;
                    RadioButton optionThreeRadio = ViewBindings.findChildViewById(rootView, id);
                    if (optionThreeRadio != null) {
                        id = app.di.ResourceIds.choiceRadioOptionTwoLabel;
                        TextView optionTwoLabel = ViewBindings.findChildViewById(rootView, id);
                        if (optionTwoLabel != null) {
                            id = app.di.ResourceIds.choiceRadioOptionFourRadio;
                            RadioButton optionFourRadio = ViewBindings.findChildViewById(rootView, id);
                            if (optionFourRadio != null) {
                                id = app.di.ResourceIds.choiceRadioOptionThreeLabel;
                                TextView optionThreeLabel = ViewBindings.findChildViewById(rootView, id);
                                if (optionThreeLabel != null) {
                                    id = app.di.ResourceIds.choiceRadioOptionGroup;
                                    RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (optionGroup != null) {
                                        // The LinearLayout cast runs only after all eight children
                                        // are found. A root of the wrong type with a child missing
                                        // reports the missing view; with none missing it throws
                                        // ClassCastException.
                                        return new ChoiceRadioBinding((LinearLayout) rootView, optionOneRadio, optionTwoRadio, optionOneLabel, optionThreeRadio, optionTwoLabel, optionFourRadio, optionThreeLabel, optionGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChoiceRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind needs. A given parent still supplies the root's layout params.
        View root = inflater.inflate(app.di.ResourceIds2.choiceRadio, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }
}
