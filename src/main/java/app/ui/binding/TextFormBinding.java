/*
 * Binds a form inside a ScrollView root: a title, a text input with its layout wrapper, a button
 * and a footer. inflate builds the tree from its layout resource, attaches it if asked, and hands
 * the root to bind. bind looks up each child in nested order, builds the binding only when all are
 * found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextFormBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button button;
    public final TextView footer;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final TextView title;

    /**
     * title and footer are both TextViews, so their positions in the call from bind must stay
     * matched to this signature.
     */
    public TextFormBinding(ScrollView rootView, TextView title, TextInputEditText input, TextInputLayout inputLayout, Button button, TextView footer) {
        this.rootView = rootView;
        this.button = button;
        this.footer = footer;
        this.input = input;
        this.inputLayout = inputLayout;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static TextFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; addView below attaches the view and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.text_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextFormBinding bind(View rootView) {
        int id = ResourceIds.text_form_title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            int id2 = ResourceIds.text_form_input;
            TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(rootView, id2);
            if (input != null) {
                int id3 = ResourceIds.text_form_input_layout;
                // The edit text and its TextInputLayout are found separately by their own IDs;
                // bind does not check that one contains the other.
                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id3);
                if (inputLayout != null) {
                    int id4 = ResourceIds.text_form_button;
                    Button button = (Button) ViewBindings.findChildViewById(rootView, id4);
                    if (button != null) {
                        int id5 = ResourceIds.text_form_footer;
                        TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (footer != null) {
                            // The root is cast to ScrollView only after every child is found, so a
                            // root of another type raises a ClassCastException here.
                            return new TextFormBinding((ScrollView) rootView, title, input, inputLayout, button, footer);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
