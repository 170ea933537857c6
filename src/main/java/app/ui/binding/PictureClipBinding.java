/*
 * Binds the views of an image-clipping screen under a ConstraintLayout root: a custom clip view,
 * image and text views, a divider and a progress bar. inflate inflates the layout resource,
 * attaches it if asked, and passes the root to bind. bind checks the progress bar with its own
 * immediate throw, then walks the remaining IDs in a nested chain. It builds the binding only when
 * all are present and otherwise throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calbenex.app.picture.clip.view.PictureClipView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PictureClipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PictureClipView clipView;
    public final View divider;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView textView;
    public final TextView textView2;
    /**
     * Declared with the fully qualified ProgressBar type, because the file does not import that
     * class.
     */
    public final android.widget.ProgressBar progress;

    /**
     * Parameters follow lookup order, with progress last. Three ImageViews and two TextViews share
     * types, so the argument order in bind must match exactly.
     */
    public PictureClipBinding(ConstraintLayout rootView, ImageView imageView, PictureClipView clipView, TextView textView, View divider, ImageView imageView2, TextView textView2, ImageView imageView3, android.widget.ProgressBar progress) {
        this.rootView = rootView;
        this.clipView = clipView;
        this.divider = divider;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.progress = progress;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PictureClipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds2.picture_clip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PictureClipBinding bind(View rootView) {
        // The progress view is looked up before the others, which are looked up in turn below.
        android.widget.ProgressBar progress = ViewBindings.findChildViewById(rootView, ResourceIds.picture_clip_progress);
        if (progress == null) {
            // This throw sits outside the id cascade below and names the progress resource
            // directly, so a missing progress bar is reported even when other views are also
            // missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.picture_clip_progress)));
        }
        int id = ResourceIds.picture_clip_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int id2 = ResourceIds.picture_clip_clip_view;
            PictureClipView clipView = (PictureClipView) ViewBindings.findChildViewById(rootView, id2);
            if (clipView != null) {
                int id3 = ResourceIds.picture_clip_text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (textView != null) {
                    int id4 = ResourceIds.picture_clip_divider;
                    // Kept as a plain View, so a view of any type with this ID satisfies the
                    // lookup.
                    View divider = ViewBindings.findChildViewById(rootView, id4);
                    if (divider != null) {
                        int id5 = ResourceIds.picture_clip_image_view2;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (imageView2 != null) {
                            int id6 = ResourceIds.picture_clip_text_view2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (textView2 != null) {
                                int id7 = ResourceIds.picture_clip_image_view3;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id7);
                                if (imageView3 != null) {
                                    // The root is cast to ConstraintLayout only here, after all
                                    // lookups have succeeded.
                                    return new PictureClipBinding((ConstraintLayout) rootView, imageView, clipView, textView, divider, imageView2, textView2, imageView3, progress);
                                }
                                // For example, if only the third image is absent, id becomes id7
                                // and the message names that image's resource.
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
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
