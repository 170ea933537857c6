/*
 * Binds a LinearLayout root around a single text input field. There is no inflate method, so the
 * layout is inflated elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;

public final class TextInputBinding2 implements ViewBinding {

    public final LinearLayout rootLayout;

    public final TextInputEditText textInput;
    /**
     * This is the same LinearLayout as rootLayout; bind casts the root once for each argument.
     */
    public final LinearLayout container;

    public TextInputBinding2(LinearLayout rootLayout, TextInputEditText textInput, LinearLayout container) {
        this.rootLayout = rootLayout;
        this.textInput = textInput;
        this.container = container;
    }

    /**
     * Only one child is required, so the error message can only ever name ResourceIds.textInput.
     * The root is cast only after that lookup succeeds.
     */
    public static TextInputBinding2 bind(View view) {
        int inputId = ResourceIds.textInput;
        TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(view, inputId);
        if (input != null) {
            return new TextInputBinding2((LinearLayout) view, input, (LinearLayout) view);
        }

        String missingId = view.getResources().getResourceName(inputId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
