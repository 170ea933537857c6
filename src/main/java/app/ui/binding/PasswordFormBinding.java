/*
 * Binds a password-entry form rooted in a ScrollView: a ConstraintLayout container, password and
 * confirmation fields each with an input layout, a strength bar, a hint, submit and cancel
 * buttons, a title and a message. inflate builds the tree and calls bind, which casts the root
 * first and then finds the eleven children by id in a fixed nested order. The first id that yields
 * nothing is reported by resource name in a NullPointerException. When all are present, the
 * constructor receives the root twice, as rootView and as scrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.ui.views.PasswordStrengthBar;

public final class PasswordFormBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText confirmInput;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final PasswordStrengthBar strengthBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Holds the same object as rootView whenever the binding comes from bind, since bind passes
     * the cast root for both.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * The parameter order differs from the field order: scrollView comes second and container
     * third. Several parameters share a type: two Buttons, two TextInputEditTexts, two
     * TextInputLayouts and three TextViews. A swapped argument among those still compiles, so the
     * call in bind must keep this exact order.
     */
    public PasswordFormBinding(
            @NonNull ScrollView rootView,
            @NonNull ScrollView scrollView,
            @NonNull ConstraintLayout container,
            @NonNull Button submitButton,
            @NonNull TextInputEditText passwordInput,
            @NonNull TextInputLayout passwordLayout,
            @NonNull TextInputEditText confirmInput,
            @NonNull TextInputLayout confirmLayout,
            @NonNull PasswordStrengthBar strengthBar,
            @NonNull TextView hintText,
            @NonNull Button cancelButton,
            @NonNull TextView titleText,
            @NonNull TextView messageText
    ) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.container = container;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.strengthBar = strengthBar;
        this.hintText = hintText;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root takes the parent's layout params without being attached. addView then needs a
        // non-null parent when attachToParent is true.
        @NonNull View root = inflater.inflate(res.LayoutIds.passwordForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordFormBinding bind(@NonNull View rootView) {
        // Unlike most bindings here, the root type is checked before any lookup. A root that is
        // not a ScrollView throws ClassCastException even when every child exists, and before any
        // missing child can be reported.
        @NonNull ScrollView scrollView = (ScrollView) rootView;

        int id = app.di.ResourceIds.passwordFormContainer;

        // container is searched for by id like the other children; it is a separate view from the
        // ScrollView root.
        @Nullable ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = app.di.ResourceIds.passwordFormSubmitButton;

            @Nullable Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = app.di.ResourceIds.passwordFormPasswordInput;

                // The input comes before its layout in the lookup order, so with both absent the
                // input's id is reported.
                @Nullable TextInputEditText passwordInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (passwordInput != null) {
                    id = app.di.ResourceIds.passwordFormPasswordLayout;

                    @Nullable TextInputLayout passwordLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (passwordLayout != null) {
                        id = app.di.ResourceIds.passwordFormConfirmInput;

                        @Nullable TextInputEditText confirmInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (confirmInput != null) {
                            id = app.di.ResourceIds.passwordFormConfirmLayout;

                            // The confirmation layout is checked right after the confirmation
                            // input; both must exist before the strength bar is searched.
                            @Nullable TextInputLayout confirmLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (confirmLayout != null) {
                                id = app.di.ResourceIds.passwordFormStrengthBar;

                                // The cast requires the view under this id to be a
                                // PasswordStrengthBar or a subclass; any other type fails with
                                // ClassCastException.
                                @Nullable PasswordStrengthBar strengthBar = (PasswordStrengthBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (strengthBar != null) {
                                    id = app.di.ResourceIds.passwordFormHintText;

                                    @Nullable TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (hintText != null) {
                                        id = app.di.ResourceIds.passwordFormCancelButton;

                                        // The cancel button shares the Button type with
                                        // submitButton. Only the id tells them apart, so the two
                                        // ids must stay distinct in the layout.
                                        @Nullable Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (cancelButton != null) {
                                            id = app.di.ResourceIds.passwordFormTitleText;

                                            @Nullable TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                id = app.di.ResourceIds.passwordFormMessageText;

                                                @Nullable TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (messageText != null) {
                                                    // scrollView is passed twice, for rootView and for
                                                    // scrollView, so both fields hold the root.
                                                    return new PasswordFormBinding(
                                                            scrollView,
                                                            scrollView,
                                                            container,
                                                            submitButton,
                                                            passwordInput,
                                                            passwordLayout,
                                                            confirmInput,
                                                            confirmLayout,
                                                            strengthBar,
                                                            hintText,
                                                            cancelButton,
                                                            titleText,
                                                            messageText
                                                    );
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

        // id holds the last id assigned, which is the one whose lookup returned null. For example,
        // with the cancel button and the title both absent, only the cancel button's name appears.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
