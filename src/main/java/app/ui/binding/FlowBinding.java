/*
 * Binds a layout whose children are inflated straight into a caller's parent, so the binding's
 * root is that parent rather than a view of its own. inflate adds the layout's views to parent.
 * bind then finds a Flow helper, an image and a text among the parent's children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class FlowBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final Flow flow;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    public FlowBinding(@NonNull View rootView,
                        @NonNull Flow flow,
                        @NonNull ImageView imageView,
                        @NonNull TextView textView) {
        this.rootView = rootView;
        this.flow = flow;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.flowHelper;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = ResourceIds.flowImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.flowText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // No cast is needed, so rootView can be any View. After inflate it is the caller's
            // parent.
            return new FlowBinding(rootView, flow, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FlowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This explicit check runs despite the @NonNull annotation. A null parent fails here with
        // the name parent rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to a non-null root, so the new children join parent at
        // once. That is why bind must search parent itself, and why this method offers no way to
        // leave them unattached.
        inflater.inflate(LayoutIds.flow, parent);
        return FlowBinding.bind(parent);
    }

}
