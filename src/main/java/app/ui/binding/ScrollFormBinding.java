package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of a single-field scrolling form. The root must be a ScrollView, and it is
 * checked only after all children are found.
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

    public ScrollFormBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView titleText,
            @NonNull Button primaryButton,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull TextView messageText,
            @NonNull Button secondaryButton
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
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
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        @NonNull View root = inflater.inflate(res.LayoutIds.scrollForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so at the throw it always holds the id that produced
        // the null.
        int id;

        id = app.di.ResourceIds.scrollFormTitleText;

        @Nullable TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = app.di.ResourceIds.scrollFormPrimaryButton;

            @Nullable Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = app.di.ResourceIds.scrollFormInputField;

                @Nullable TextInputEditText inputField = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (inputField != null) {
                    id = app.di.ResourceIds.scrollFormInputLayout;

                    @Nullable TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                        id = app.di.ResourceIds.scrollFormMessageText;

                        @Nullable TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            id = app.di.ResourceIds.scrollFormSecondaryButton;

                            @Nullable Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                // This cast is the only check of the root type. It fails with
                                // ClassCastException rather than the missing-view message.
                                return new ScrollFormBinding(
                                        (ScrollView) rootView,
                                        titleText,
                                        primaryButton,
                                        inputField,
                                        inputLayout,
                                        messageText,
                                        secondaryButton
                                );
                            }
                        }
                    }
                }
            }
        }

        // This is reached only after a null lookup. getResourceName throws
        // Resources.NotFoundException if id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
