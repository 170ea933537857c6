/*
 * Holds typed references to a FrameLayout root and its two composer children, one plain-text and
 * one rich-text. inflate builds the tree from the layout resource, adds it to the parent if asked,
 * and passes the root to bind. bind looks up each child by ID and constructs the binding only when
 * both are found; otherwise it throws a NullPointerException naming the resource of the first ID
 * that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout;
import im.vector.app.features.home.room.detail.composer.RichTextComposerLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposerLayoutBinding2 implements ViewBinding {
    public final FrameLayout rootView;
    public final PlainTextComposerLayout plainTextComposer;
    public final RichTextComposerLayout richTextComposer;

    public ComposerLayoutBinding2(FrameLayout rootView, PlainTextComposerLayout plainTextComposer, RichTextComposerLayout richTextComposer) {
        this.rootView = rootView;
        this.plainTextComposer = plainTextComposer;
        this.richTextComposer = richTextComposer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ComposerLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout parameters; addView below does
        // the attaching, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds2.composer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposerLayoutBinding2 bind(View rootView) {
        int id = ResourceIds.plain_text_composer;
        PlainTextComposerLayout plainTextComposer = (PlainTextComposerLayout) ViewBindings.findChildViewById(rootView, id);
        if (plainTextComposer != null) {
            int id2 = ResourceIds.rich_text_composer;
            RichTextComposerLayout richTextComposer = (RichTextComposerLayout) ViewBindings.findChildViewById(rootView, id2);
            if (richTextComposer != null) {
                return new ComposerLayoutBinding2((FrameLayout) rootView, plainTextComposer, richTextComposer);
            }
            // Reached when the plain-text composer exists but the rich-text one does not, so the
            // error names the rich-text ID.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
