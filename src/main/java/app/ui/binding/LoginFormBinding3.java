/*
 * Binds the login form's views into one object. bind looks up six child views in order: the email
 * and password inputs, the submit button, the forgot text, and then both input layouts. It builds
 * the binding only when each of them is found. The class only binds, so the view passed to bind
 * must already be inflated. rootView and formLayout end up as the same LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;

public final class LoginFormBinding3 implements ViewBinding {

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextView forgotText;

    /**
     * Same object as rootView: bind casts the view it receives for both fields.
     */
    public final LinearLayout formLayout;

    public final LinearLayout rootView;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final Button submitButton;

    /**
     * Stores the arguments unchanged. bind supplies the root both as the first argument and as
     * formLayout.
     */
    public LoginFormBinding3(LinearLayout rootView, TextInputEditText emailInput, TextInputEditText passwordInput, Button submitButton, TextView forgotText, TextInputLayout emailLayout, TextInputLayout passwordLayout, LinearLayout formLayout) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.forgotText = forgotText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.formLayout = formLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null from any lookup skips the remaining ones. id still holds that view's ID, which the
     * throw at the end turns into a resource name. A root that is not a LinearLayout fails only at
     * the casts, after all six lookups succeed.
     */
    public static LoginFormBinding3 bind(View rootView) {
        int id = ResourceIds.loginEmailInput;
        TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (emailInput != null) {
            id = ResourceIds.loginPasswordInput;
            TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput != null) {
                id = ResourceIds.loginSubmitButton;
                Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (submitButton != null) {
                    id = ResourceIds.loginForgotText;
                    TextView forgotText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (forgotText != null) {
                        id = ResourceIds.loginEmailLayout;
                        TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                        if (emailLayout != null) {
                            id = ResourceIds.loginPasswordLayout;
                            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (passwordLayout != null) {
                                // The root view itself is also bound as the form layout.
                                LinearLayout formLayout = (LinearLayout) rootView;
                                // Casts the root a second time for rootView; this is the same
                                // object as formLayout.
                                return new LoginFormBinding3((LinearLayout) rootView, emailInput, passwordInput, submitButton, forgotText, emailLayout, passwordLayout, formLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if both inputs are found but the submit button is not, id is
        // ResourceIds.loginSubmitButton and the message names it.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
