/*
 * Binds a LinearLayout layout holding two text views and a ButtonStateView, giving callers the
 * three children as final fields. inflate builds LayoutIds.buttonState and passes the new view to
 * bind. bind looks the children up in a fixed order and throws NullPointerException naming the
 * first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.platform.ButtonStateView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ButtonStateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ButtonStateView buttonStateView;
    public ButtonStateBinding(@NonNull LinearLayout rootView,
                      @NonNull TextView firstTextView,
                      @NonNull TextView secondTextView,
                      @NonNull ButtonStateView buttonStateView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.buttonStateView = buttonStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment is a separate addView, done only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.buttonState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonStateBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the code after the labeled block knows which ID failed. For
        // example, if both text views are found but not the state view, the message names
        // ResourceIds.buttonStateView.
        int id;
        missingId: {
            id = ResourceIds.buttonStateFirstText;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = ResourceIds.buttonStateSecondText;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = ResourceIds.buttonStateView;
            ButtonStateView buttonStateView = ViewBindings.findChildViewById(rootView, id);
            if (buttonStateView == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all three lookups succeed. A root of
            // another type therefore throws ClassCastException instead of the missing-view error.
            return new ButtonStateBinding((LinearLayout) rootView, firstTextView, secondTextView, buttonStateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
