/*
 * Binds a FrameLayout form with a label, a hint, two buttons, a text input with its
 * TextInputLayout, and a footer. inflate creates the view from LayoutIds.framedForm, and bind then
 * resolves the seven children in order. It throws a NullPointerException naming the first one not
 * found. The root frame also serves as contentFrame, so both fields hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class FramedFormBinding implements ViewBinding {

    public final Button firstButton;

    public final Button secondButton;

    /**
     * Filled by bind with the root view, not with a looked-up child, so it is always identical to
     * rootFrame.
     */
    public final FrameLayout contentFrame;

    public final FrameLayout rootFrame;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final TextView footerText;

    public final TextView hintText;

    public final TextView labelText;

    public FramedFormBinding(FrameLayout rootFrame, FrameLayout contentFrame, TextView labelText, TextView hintText, Button firstButton, Button secondButton, TextInputEditText inputField, TextInputLayout inputLayout, TextView footerText) {
        this.rootFrame = rootFrame;
        this.contentFrame = contentFrame;
        this.labelText = labelText;
        this.hintText = hintText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.footerText = footerText;
    }

    /**
     * The root is cast to FrameLayout before any lookup, so a root of another type fails with a
     * ClassCastException even when every child exists. Lookups then run label, hint, first button,
     * second button, input, input layout, footer, each only if the one before it succeeded.
     */
    public static FramedFormBinding bind(View view) {
        FrameLayout rootFrame = (FrameLayout) view;
        int id = ResourceIds.framedFormLabel;
        TextView labelText = ViewBindings.findChildViewById(view, id);
        if (labelText != null) {
            id = ResourceIds.framedFormHint;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText != null) {
                id = ResourceIds.framedFormFirstButton;
                Button firstButton = ViewBindings.findChildViewById(view, id);
                if (firstButton != null) {
                    id = ResourceIds.framedFormSecondButton;
                    Button secondButton = ViewBindings.findChildViewById(view, id);
                    if (secondButton != null) {
                        id = ResourceIds.framedFormInput;
                        TextInputEditText inputField = ViewBindings.findChildViewById(view, id);
                        if (inputField != null) {
                            id = ResourceIds.framedFormInputLayout;
                            TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                            if (inputLayout != null) {
                                id = ResourceIds.framedFormFooter;
                                TextView footerText = ViewBindings.findChildViewById(view, id);
                                if (footerText != null) {
                                    // rootFrame is passed twice: once as the root and once as
                                    // contentFrame.
                                    return new FramedFormBinding(rootFrame, rootFrame, labelText, hintText, firstButton, secondButton, inputField, inputLayout, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. If secondButton is absent, for instance, id equals
        // ResourceIds.framedFormSecondButton here, and the input, input layout and footer remain
        // unchecked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FramedFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot lets a given parent supply layout parameters. The view is
        // added explicitly when attachToParent is true, before bind runs.
        View view = inflater.inflate(LayoutIds.framedForm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
