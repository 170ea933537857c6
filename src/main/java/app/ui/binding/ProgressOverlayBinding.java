/*
 * Binds a layout of ten required children to typed fields: a Barrier, a Group, a divider, two
 * images, a ProgressBar, two Space views and two text views. This class has no inflate method, so
 * a caller must supply an already inflated view to bind. The root is kept as a plain View and is
 * not cast, so bind accepts any root type and getRoot returns it unchanged. bind checks each child
 * in a fixed order and throws a NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ProgressOverlayBinding implements ViewBinding {
    /**
     * Stored exactly as passed to bind, with no cast. A root of any type is accepted as long as
     * its children carry the expected ids.
     */
    public final View root;

    public final View divider;

    public final Space bottomSpacer;

    public final Space topSpacer;

    public final ImageView bottomImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView topImage;

    public final ProgressBar progressBar;

    /**
     * Barrier and Group are ConstraintLayout helpers that refer to other views by id. They are
     * found through the same id lookup and are required just like the visible children.
     */
    public final Barrier barrier;

    public final Group group;

    /**
     * The parameter order follows the lookup order in bind (barrier, divider, group, images,
     * progress, spacers, texts), which differs from the field declaration order.
     */
    public ProgressOverlayBinding(final View root, final Barrier barrier, final View divider, final Group group,
                                  final ImageView topImage, final ProgressBar progressBar, final ImageView bottomImage,
                                  final Space topSpacer, final Space bottomSpacer, final TextView titleText,
                                  final TextView subtitleText) {
        this.root = root;
        this.barrier = barrier;
        this.divider = divider;
        this.group = group;
        this.topImage = topImage;
        this.progressBar = progressBar;
        this.bottomImage = bottomImage;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ProgressOverlayBinding bind(final View rootView) {
        // Holds the id of the latest lookup. For example, if everything up to topSpacer is found
        // but bottomSpacer is null, i is progressOverlayBottomSpacer when control reaches the
        // exception.
        int i;
        Barrier barrier;
        i = ResourceIds.progressOverlayBarrier;
        barrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
        if (barrier != null) {
            i = ResourceIds.progressOverlayDivider;
            final View divider = ViewBindings.findChildViewById(rootView, i);
            if (divider != null) {
                i = ResourceIds.progressOverlayGroup;
                final Group group = (Group) ViewBindings.findChildViewById(rootView, i);
                if (group != null) {
                    i = ResourceIds.progressOverlayTopImage;
                    final ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (topImage != null) {
                        i = ResourceIds.progressOverlayProgress;
                        final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                        if (progressBar != null) {
                            i = ResourceIds.progressOverlayBottomImage;
                            final ImageView bottomImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (bottomImage != null) {
                                i = ResourceIds.progressOverlayTopSpacer;
                                final Space topSpacer = (Space) ViewBindings.findChildViewById(rootView, i);
                                if (topSpacer != null) {
                                    i = ResourceIds.progressOverlayBottomSpacer;
                                    final Space bottomSpacer = (Space) ViewBindings.findChildViewById(rootView, i);
                                    if (bottomSpacer != null) {
                                        i = ResourceIds.progressOverlayTitle;
                                        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (titleText != null) {
                                            i = ResourceIds.progressOverlaySubtitle;
                                            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (subtitleText != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views. Each cast above assumes the id
                                                // resolves to the stated class, otherwise it throws
                                                // ClassCastException.
                                                return new ProgressOverlayBinding(rootView, barrier, divider, group, topImage,
                                                        progressBar, bottomImage, topSpacer, bottomSpacer, titleText, subtitleText);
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
        // getResourceName converts the id left in i into its resource name for the message. It
        // throws Resources.NotFoundException for an id with no resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
