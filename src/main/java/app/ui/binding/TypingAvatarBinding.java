/*
 * Binds an already inflated ConstraintLayout holding a TypingMessageAvatar, a
 * TypingMessageDotsView and a text view. bind is the only factory; it checks the three children in
 * that order and throws with the resource name of the first absent one.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.TypingMessageAvatar;
import im.vector.app.core.ui.views.TypingMessageDotsView;

import app.di.ResourceIds;

public final class TypingAvatarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TypingMessageAvatar avatar;

    public final TypingMessageDotsView dotsView;

    public final AppCompatTextView textView;

    public TypingAvatarBinding(ConstraintLayout root, TypingMessageAvatar avatar, TypingMessageDotsView dotsView, AppCompatTextView textView) {
        this.root = root;
        this.avatar = avatar;
        this.dotsView = dotsView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TypingAvatarBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The avatar is tried first, so a root missing every child reports the avatar's id.
            id = ResourceIds.typingAvatarAvatar;
            TypingMessageAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = ResourceIds.typingAvatarDotsView;
                TypingMessageDotsView dotsView = ViewBindings.findChildViewById(rootView, id);
                if (dotsView != null) {
                    id = ResourceIds.typingAvatarTextView;
                    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The root cast happens only after all three lookups succeed, so a wrong
                        // root type is reported as ClassCastException, not as a missing view.
                        return new TypingAvatarBinding((ConstraintLayout) rootView, avatar, dotsView, textView);
                    }
                }
            }
            break missingId;
        }
        // For example, with the avatar and dots view present but no text view, id is
        // ResourceIds.typingAvatarTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
