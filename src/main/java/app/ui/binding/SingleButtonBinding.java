/*
 * Holds a root view and the one Button required beneath it. bind builds the holder from an
 * existing root, or throws NullPointerException naming the button's resource ID when the button is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class SingleButtonBinding implements ViewBinding {
    public final Button button;
    /**
     * Typed as View, so bind accepts any root type without a cast.
     */
    public final View root;

    public SingleButtonBinding(final View root, final Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static SingleButtonBinding bind(final View rootView) {
        final int id = ResourceIds.singleButton;
        final Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            return new SingleButtonBinding(rootView, button);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
