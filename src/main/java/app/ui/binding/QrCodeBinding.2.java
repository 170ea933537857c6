package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import im.vector.app.core.ui.views.QrCodeImageView;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This binding has no inflate, so the caller supplies an already inflated root, and that root must
 * be a FrameLayout.
 */
public final class QrCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final QrCodeImageView qrImage;

    public QrCodeBinding(@NonNull FrameLayout rootView, @NonNull QrCodeImageView qrImage) {
        this.rootView = rootView;
        this.qrImage = qrImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrCodeBinding bind(@NonNull View rootView) {
        int id = ResourceIds.qrCodeImage;
        QrCodeImageView qrImage = (QrCodeImageView) ViewBindings.findChildViewById(rootView, id);
        if (qrImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a wrong root type shows up as ClassCastException
        // only when qrImage was found.
        return new QrCodeBinding((FrameLayout) rootView, qrImage);
    }
}
