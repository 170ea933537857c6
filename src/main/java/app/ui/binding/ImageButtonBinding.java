/*
 * Wraps a layout whose root is itself the ImageButton, so neither inflate nor bind looks up any
 * child view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import app.di.ResourceIds2;

public final class ImageButtonBinding implements ViewBinding {
    public final ImageButton root;

    public ImageButtonBinding(ImageButton root) {
        this.root = root;
    }

    @Override
    public ImageButton getRoot() {
        return root;
    }

    public static ImageButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIds2.imageButtonLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageButtonBinding bind(View rootView) {
        // This is the only check bind makes; a non-null root of another type fails at the cast
        // below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageButtonBinding((ImageButton) rootView);
    }
}
