/*
 * Gathers the views of a message bubble layout into one object: highlight, overlay and selection
 * views, avatar and shield images, timestamp, edited and send-state indicators, reaction
 * containers, and body, content and footer frames. bind looks up nineteen children of the given
 * root in a fixed order. The last of them, a footer view, is handed to MultiStubBinding.bind, and
 * the resulting nested binding is stored in place of the view. If any lookup returns null, the
 * chain unwinds to one throw that names the missing id. The root is stored as a plain View and the
 * caller supplies an already inflated root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import im.vector.app.core.platform.CheckableView;
import im.vector.app.core.ui.views.SendStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;
import im.vector.app.features.home.room.detail.timeline.view.MessageBubbleContentLayout;

public final class MessageBubbleBinding implements ViewBinding {
    /**
     * The view given to bind, stored without a cast, so any view type is accepted as root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MessageBubbleContentLayout bubbleContent;

    @NonNull
    public final CheckableView checkableView;

    @NonNull
    public final FlexboxLayout reactionFlexbox;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView editedText;

    @NonNull
    public final View highlightView;

    @NonNull
    public final View overlayView;

    /**
     * A separate FrameLayout from the footer view behind footerBinding; each is looked up by its
     * own id.
     */
    @NonNull
    public final FrameLayout footerFrame;

    /**
     * Holds the result of MultiStubBinding.bind for the footer view, not the view itself; no field
     * keeps the footer view directly.
     */
    @NonNull
    public final MultiStubBinding footerBinding;

    @NonNull
    public final ShieldImageView shieldImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final View selectionView;

    @NonNull
    public final View threadIndicatorView;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final SendStateImageView sendStateImage;

    @NonNull
    public final LinearLayout reactionsLayout;

    /**
     * Parameters follow bind's lookup order, which differs from field order. Several share View,
     * FrameLayout or TextView types, so swapped arguments compile and put views in the wrong
     * fields.
     */
    public MessageBubbleBinding(@NonNull View rootView, @NonNull View highlightView, @NonNull MessageBubbleContentLayout bubbleContent, @NonNull FrameLayout contentFrame, @NonNull Space spaceView, @NonNull ProgressBar progressBar, @NonNull LinearLayout reactionsLayout, @NonNull ImageView avatarImage, @NonNull ShieldImageView shieldImage, @NonNull View threadIndicatorView, @NonNull TextView timestampText, @NonNull View selectionView, @NonNull CheckableView checkableView, @NonNull SendStateImageView sendStateImage, @NonNull View overlayView, @NonNull ConstraintLayout bodyLayout, @NonNull FrameLayout footerFrame, @NonNull TextView editedText, @NonNull FlexboxLayout reactionFlexbox, @NonNull MultiStubBinding footerBinding) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.bubbleContent = bubbleContent;
        this.checkableView = checkableView;
        this.reactionFlexbox = reactionFlexbox;
        this.spaceView = spaceView;
        this.editedText = editedText;
        this.highlightView = highlightView;
        this.overlayView = overlayView;
        this.footerFrame = footerFrame;
        this.footerBinding = footerBinding;
        this.shieldImage = shieldImage;
        this.progressBar = progressBar;
        this.bodyLayout = bodyLayout;
        this.selectionView = selectionView;
        this.threadIndicatorView = threadIndicatorView;
        this.timestampText = timestampText;
        this.contentFrame = contentFrame;
        this.sendStateImage = sendStateImage;
        this.reactionsLayout = reactionsLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a complete binding or throws; no path returns null or a partly filled binding.
     */
    @NonNull
    public static MessageBubbleBinding bind(@NonNull View rootView) {
        // id is set before every lookup and untouched after a miss, so it names the failing view
        // when control reaches the shared throw. If, say, the first five are found and
        // reactionsLayout is not, id holds the reactions layout id.
        int id = app.di.ResourceIds.messageBubbleHighlightView;
        View highlightView = ViewBindings.findChildViewById(rootView, id);
        if (highlightView != null) {
            id = app.di.ResourceIds.messageBubbleContent;
            // The assignment to MessageBubbleContentLayout casts the generic result, so a view
            // with this id but of another class throws ClassCastException rather than the
            // missing-view error. The same holds for the other custom view types below.
            MessageBubbleContentLayout bubbleContent = ViewBindings.findChildViewById(rootView, id);
            if (bubbleContent != null) {
                id = app.di.ResourceIds.messageBubbleContentFrame;
                FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                if (contentFrame != null) {
                    id = app.di.ResourceIds.messageBubbleSpaceView;
                    Space spaceView = ViewBindings.findChildViewById(rootView, id);
                    if (spaceView != null) {
                        id = app.di.ResourceIds.messageBubbleProgressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = app.di.ResourceIds.messageBubbleReactionsLayout;
                            LinearLayout reactionsLayout = ViewBindings.findChildViewById(rootView, id);
                            if (reactionsLayout != null) {
                                id = app.di.ResourceIds.messageBubbleAvatarImage;
                                ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                                if (avatarImage != null) {
                                    id = app.di.ResourceIds.messageBubbleShieldImage;
                                    ShieldImageView shieldImage = ViewBindings.findChildViewById(rootView, id);
                                    if (shieldImage != null) {
                                        id = app.di.ResourceIds.messageBubbleThreadIndicatorView;
                                        View threadIndicatorView = ViewBindings.findChildViewById(rootView, id);
                                        if (threadIndicatorView != null) {
                                            id = app.di.ResourceIds.messageBubbleTimestampText;
                                            TextView timestampText = ViewBindings.findChildViewById(rootView, id);
                                            if (timestampText != null) {
                                                id = app.di.ResourceIds.messageBubbleSelectionView;
                                                View selectionView = ViewBindings.findChildViewById(rootView, id);
                                                if (selectionView != null) {
                                                    id = app.di.ResourceIds.messageBubbleCheckableView;
                                                    // CheckableView, SendStateImageView and
                                                    // ShieldImageView are looked up exactly like the
                                                    // platform views. Only their declared types decide
                                                    // the cast applied to the result.
                                                    CheckableView checkableView = ViewBindings.findChildViewById(rootView, id);
                                                    if (checkableView != null) {
                                                        id = app.di.ResourceIds.messageBubbleSendStateImage;
                                                        SendStateImageView sendStateImage = ViewBindings.findChildViewById(rootView, id);
                                                        if (sendStateImage != null) {
                                                            id = app.di.ResourceIds.messageBubbleOverlayView;
                                                            View overlayView = ViewBindings.findChildViewById(rootView, id);
                                                            if (overlayView != null) {
                                                                id = app.di.ResourceIds.messageBubbleBodyLayout;
                                                                ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (bodyLayout != null) {
                                                                    id = app.di.ResourceIds.messageBubbleFooterFrame;
                                                                    FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
                                                                    if (footerFrame != null) {
                                                                        id = app.di.ResourceIds.messageBubbleEditedText;
                                                                        TextView editedText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (editedText != null) {
                                                                            id = app.di.ResourceIds.messageBubbleReactionFlexbox;
                                                                            FlexboxLayout reactionFlexbox = ViewBindings.findChildViewById(rootView, id);
                                                                            if (reactionFlexbox != null) {
                                                                                // The footer view is looked up like the rest but
                                                                                // kept only as a local variable; what the binding
                                                                                // stores is the nested binding made from it.
                                                                                id = app.di.ResourceIds.messageBubbleFooterView;
                                                                                View footerView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (footerView != null) {
                                                                                    // Runs only after all nineteen lookups succeed. Any
                                                                                    // exception from the nested bind is not caught here,
                                                                                    // so it leaves this bind without a result.
                                                                                    MultiStubBinding footerBinding = MultiStubBinding.bind(footerView);
                                                                                    // The root passes through uncast, so getRoot returns
                                                                                    // the exact view given to bind, whatever its type.
                                                                                    return new MessageBubbleBinding(rootView, highlightView, bubbleContent, contentFrame, spaceView, progressBar, reactionsLayout, avatarImage, shieldImage, threadIndicatorView, timestampText, selectionView, checkableView, sendStateImage, overlayView, bodyLayout, footerFrame, editedText, reactionFlexbox, footerBinding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path. getResourceName turns the int id into a resource name for the
        // message, and would itself throw Resources.NotFoundException for an id the resources do
        // not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
