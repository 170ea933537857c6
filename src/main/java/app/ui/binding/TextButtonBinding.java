/*
 * Binds a FrameLayout root holding a title text view and a button. inflate builds the root
 * detached, optionally attaches it, and binds it; bind throws naming whichever child is missing
 * first.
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

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class TextButtonBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView titleView;

    public final Button button;

    public TextButtonBinding(FrameLayout root, TextView titleView, Button button) {
        this.root = root;
        this.titleView = titleView;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static TextButtonBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The title is checked first, so a layout missing both children reports the title.
            id = ResourceIds.textButtonTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ResourceIds.textButtonButton;
                Button button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    // The FrameLayout cast runs only after both children are found.
                    return new TextButtonBinding((FrameLayout) rootView, titleView, button);
                }
            }
            break missingId;
        }
        // For example, with the title present and the button absent, id is
        // ResourceIds.textButtonButton here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TextButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds2.textButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
