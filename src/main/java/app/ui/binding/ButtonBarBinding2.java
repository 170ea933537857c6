/*
 * Holds typed references to the four views of a button bar and the root they sit under. bind looks
 * up each required child by ID beneath a root the caller has already inflated. It builds the
 * holder only when all four children are found, and otherwise throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ButtonBarBinding2 implements ViewBinding {
    public final Button button;
    public final ImageButton imageButton;
    public final TextView label;
    public final View divider;
    public final View root;

    public ButtonBarBinding2(View root, final ImageButton imageButton,
            final Button button, final View divider, final TextView label) {
        this.root = root;
        this.imageButton = imageButton;
        this.button = button;
        this.divider = divider;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ButtonBarBinding2 bind(final View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // ID that failed and the throw below can name it; a missing button, for example, leaves id
        // at buttonBarButton.
        int id = ResourceIds.buttonBarImageButton;
        final ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
        if (imageButton != null) {
            id = ResourceIds.buttonBarButton;
            final Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ResourceIds.buttonBarDivider;
                final View dividerView;
                // divider and dividerView hold the same lookup result; the null test reads one and
                // the constructor receives the other.
                final View divider = (View) (dividerView = ViewBindings.findChildViewById(rootView, id));
                if (dividerView != null) {
                    id = ResourceIds.buttonBarLabel;
                    final TextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        return new ButtonBarBinding2(rootView, imageButton, button, divider, label);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
