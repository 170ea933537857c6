/*
 * Binds an existing LinearLayout holding a RelativeLayout, a FrameLayout, an image, a text, an
 * inner LinearLayout and a row that has its own binding. There is no inflate method; callers pass
 * a view already built. bind walks the IDs in order and wraps the row view with
 * RowIconLabelBinding.bind as soon as it is found. It builds this binding only after every lookup
 * has succeeded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class RelativeFrameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Holds the nested binding for the row, not the row view, so the row's children are reached
     * through it.
     */
    @NonNull
    public final RowIconLabelBinding rowIconLabel;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;
    public RelativeFrameBinding(@NonNull LinearLayout rootView,
                        @NonNull RelativeLayout relativeLayout,
                        @NonNull FrameLayout frameLayout,
                        @NonNull ImageView imageView,
                        @NonNull RowIconLabelBinding rowIconLabel,
                        @NonNull TextView textView,
                        @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.rowIconLabel = rowIconLabel;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.relativeFrameRelativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ResourceIds.relativeFrameFrameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ResourceIds.relativeFrameImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.relativeFrameRow;
            // Fetched as a plain View because only the nested binding is kept. This null check
            // reports only the row's own absence.
            View rowIconLabel = ViewBindings.findChildViewById(rootView, id);
            if (rowIconLabel == null) {
                break missingId;
            }
            // This runs before the text and inner layout lookups. An exception thrown by the
            // nested bind therefore surfaces even when a later ID is also missing.
            RowIconLabelBinding binding_rowIconLabel = RowIconLabelBinding.bind(rowIconLabel);

            id = ResourceIds.relativeFrameText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ResourceIds.relativeFrameLinearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The LinearLayout cast on the root comes after all six lookups and the nested bind.
            return new RelativeFrameBinding((LinearLayout) rootView, relativeLayout, frameLayout, imageView,
                    binding_rowIconLabel, textView, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
