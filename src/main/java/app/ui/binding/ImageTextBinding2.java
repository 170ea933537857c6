/*
 * Binds an image and a text view. Unlike the bindings that inflate a detached root, inflate adds
 * the layout's views straight into parent and then binds parent itself, so parent becomes the
 * binding's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ImageTextBinding2 implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate this is the parent, not a view from the
     * layout.
     */
    public final View rootView;

    public final ImageView imageView;

    public final TextView textView;

    public ImageTextBinding2(View rootView, ImageView imageView,
                             TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImageTextBinding2 bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.imageTextImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ResourceIds.imageTextText;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    return new ImageTextBinding2(rootView, imageView, textView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached when either lookup misses; for example, a missing text view leaves id at
        // ResourceIds.imageTextText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // Required because the two-argument inflate attaches to parent and bind then searches
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root, this inflate call attaches the layout's views to parent.
            inflater.inflate(ResourceIds2.imageText, parent);
            return bind(parent);
        }
    }
}
