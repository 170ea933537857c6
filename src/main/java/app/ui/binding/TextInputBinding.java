/*
 * Binds a ConstraintLayout holding a title, a check box, and a text input field with its layout.
 * bind is the only factory, so callers supply an already inflated root. It resolves the four
 * children in order and throws with the resource name of the first missing one. The root is stored
 * both as root and as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;

public final class TextInputBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleView;

    public final CheckBox checkBox;

    public final TextInputEditText inputText;

    public final TextInputLayout inputLayout;

    /**
     * The same object as root, taken from the cast root view.
     */
    public final ConstraintLayout contentLayout;

    public TextInputBinding(
            ConstraintLayout root,
            TextView titleView,
            CheckBox checkBox,
            TextInputEditText inputText,
            TextInputLayout inputLayout,
            ConstraintLayout contentLayout) {
        this.root = root;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TextInputBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each id is stored before its lookup so the exception names the failing child.
            id = ResourceIds.textInputTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ResourceIds.textInputCheckBox;
                CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                if (checkBox != null) {
                    id = ResourceIds.textInputEditText;
                    // The edit text is looked up before the input layout, so if both are missing
                    // the edit text is the one reported.
                    TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
                    if (inputText != null) {
                        id = ResourceIds.textInputLayout;
                        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                        if (inputLayout != null) {
                            // This cast runs only after all four children exist; a different root
                            // type fails here with ClassCastException.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            return new TextInputBinding((ConstraintLayout) rootView, titleView, checkBox, inputText, inputLayout, contentLayout);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, with the edit text present but the TextInputLayout missing, id is
        // ResourceIds.textInputLayout, the last lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
