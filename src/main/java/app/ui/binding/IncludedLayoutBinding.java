/*
 * Binds an already inflated LinearLayout tree containing a relative layout, a frame layout, an
 * image, a nested icon-and-label row, two texts and an inner LinearLayout. Only bind is offered,
 * so the caller supplies a view created elsewhere. The nested row is found as a plain View and
 * handed to RowIconLabelBinding.bind, and the binding it returns is kept as a field beside the
 * direct views. All seven lookups must succeed, or bind throws with the missing id's name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;

public final class IncludedLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout relativeLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    /**
     * A child binding rather than a view; it is built from the view found under
     * ResourceIds.includedLayoutRow, and the row's views are reached through it.
     */
    public final RowIconLabelBinding rowIconLabel;
    public final TextView firstText;
    public final TextView secondText;
    public final LinearLayout innerLayout;

    public IncludedLayoutBinding(
            LinearLayout rootView,
            RelativeLayout relativeLayout,
            FrameLayout frameLayout,
            ImageView imageView,
            RowIconLabelBinding rowIconLabel,
            TextView firstText,
            TextView secondText,
            LinearLayout innerLayout
    ) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.rowIconLabel = rowIconLabel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.innerLayout = innerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedLayoutBinding bind(View rootView) {
        int id = ResourceIds.includedLayoutRelative;
        final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = ResourceIds.includedLayoutFrame;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = ResourceIds.includedLayoutImage;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.includedLayoutRow;
                    // Kept as a plain View because it serves only as the root handed to the nested
                    // binding's bind.
                    final View binding = ViewBindings.findChildViewById(rootView, id);
                    if (binding != null) {
                        // id still names the row here and moves on to the first text only after
                        // the nested bind returns, so anything thrown inside that call propagates
                        // from it, not from the message below.
                        final RowIconLabelBinding rowIconLabel = RowIconLabelBinding.bind(binding);
                        id = ResourceIds.includedLayoutFirstText;
                        final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (firstText != null) {
                            id = ResourceIds.includedLayoutSecondText;
                            final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondText != null) {
                                id = ResourceIds.includedLayoutInner;
                                final LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (innerLayout != null) {
                                    // The root cast to LinearLayout happens last, after every
                                    // lookup has passed, so a wrong root type surfaces only when
                                    // all children exist.
                                    return new IncludedLayoutBinding((LinearLayout) rootView, relativeLayout, frameLayout, imageView, rowIconLabel, firstText, secondText, innerLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
