/*
 * Binds a merge layout with two images, a button and two texts, whose children land directly in
 * the parent. inflate adds them to the given parent and binds against that parent, so rootView is
 * the parent. bind can also be called on any view that already holds these children. Each lookup
 * must succeed, or bind throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class PairedImageBinding implements ViewBinding {
    /**
     * A plain View because a merge layout has no root of its own; after inflate this is the parent
     * that was passed in.
     */
    public final View rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final Button button;
    public final TextView firstText;
    public final TextView secondText;

    public PairedImageBinding(
            View rootView,
            ImageView firstImage,
            ImageView secondImage,
            Button button,
            TextView firstText,
            TextView secondText
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The layout is a merge layout, so it is always inflated into the parent.
    public static PairedImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout can only be inflated into an existing parent, so null is rejected up
        // front with a NullPointerException named "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the merged children become direct
        // children of parent; the return value is not used.
        inflater.inflate(ResourceIds2.pairedImageLayout, parent);
        return bind(parent);
    }

    public static PairedImageBinding bind(View rootView) {
        // id follows each lookup, so when one returns null the message names that id; for example,
        // a missing button leaves id as ResourceIds.pairedImageButton.
        int id = ResourceIds.pairedImageFirst;
        final ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = ResourceIds.pairedImageSecond;
            final ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = ResourceIds.pairedImageButton;
                final Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = ResourceIds.pairedImageFirstText;
                    final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = ResourceIds.pairedImageSecondText;
                        final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            // rootView is stored without a cast, since any View type can host the
                            // merged children.
                            return new PairedImageBinding(rootView, firstImage, secondImage, button, firstText, secondText);
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
