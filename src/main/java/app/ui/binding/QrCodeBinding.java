/*
 * Gives typed access to the views of the QR code screen, whose root is a ScrollView. inflate
 * builds LayoutIds.qrCode and passes the root to bind. bind checks eleven children in a fixed
 * order, raises a NullPointerException naming the first missing ID, and otherwise casts the root
 * and fills every field. Two separate QrCodeImageView fields are bound from two different IDs, so
 * the layout must contain both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import im.vector.app.core.ui.views.QrCodeImageView;
import res.LayoutIds;
import app.di.ResourceIds;

public final class QrCodeBinding implements ViewBinding {

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView captionText;

	/**
	 * One of two QrCodeImageView fields. This one comes from ResourceIds.qrCodeView, while qrImage
	 * comes from ResourceIds.qrCodeImage.
	 */
	@NonNull
	public final QrCodeImageView qrCodeView;

	@NonNull
	public final Button shareButton;

	@NonNull
	public final Button copyButton;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final QrCodeImageView qrImage;

	public QrCodeBinding(
			@NonNull ScrollView scrollView,
			@NonNull AppBarLayout appBar,
			@NonNull ImageView logoImage,
			@NonNull MaterialCardView cardView,
			@NonNull TextView titleText,
			@NonNull TextView subtitleText,
			@NonNull TextView captionText,
			@NonNull QrCodeImageView qrCodeView,
			@NonNull Button shareButton,
			@NonNull Button copyButton,
			@NonNull MaterialToolbar toolbar,
			@NonNull QrCodeImageView qrImage) {
		this.scrollView = scrollView;
		this.appBar = appBar;
		this.logoImage = logoImage;
		this.cardView = cardView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.captionText = captionText;
		this.qrCodeView = qrCodeView;
		this.shareButton = shareButton;
		this.copyButton = copyButton;
		this.toolbar = toolbar;
		this.qrImage = qrImage;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return scrollView;
	}

	@NonNull
	public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot false makes inflate return the layout root, not the parent, so bind
		// receives the ScrollView it expects.
		View root = inflater.inflate(LayoutIds.qrCode, parent, false);
		if (attachToParent) {
			// Precondition: parent must be non-null when attachToParent is true, or this throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static QrCodeBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks to the error path. id always holds the most recently attempted
		// ID.
		missingId: {
			id = ResourceIds.appBar;
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = ResourceIds.logoImage;
			ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
			if (logoImage == null) {
				break missingId;
			}

			id = ResourceIds.cardView;
			MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
			if (cardView == null) {
				break missingId;
			}

			// Uses ResourceIds.qrTitleText, and the toolbar below uses ResourceIds.qrToolbar,
			// rather than the shared constants other bindings use; these constants must match the
			// IDs in this layout.
			id = ResourceIds.qrTitleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ResourceIds.subtitleText;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = ResourceIds.captionText;
			TextView captionText = ViewBindings.findChildViewById(rootView, id);
			if (captionText == null) {
				break missingId;
			}

			id = ResourceIds.qrCodeView;
			QrCodeImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
			if (qrCodeView == null) {
				break missingId;
			}

			id = ResourceIds.shareButton;
			Button shareButton = ViewBindings.findChildViewById(rootView, id);
			if (shareButton == null) {
				break missingId;
			}

			id = ResourceIds.copyButton;
			Button copyButton = ViewBindings.findChildViewById(rootView, id);
			if (copyButton == null) {
				break missingId;
			}

			id = ResourceIds.qrToolbar;
			MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = ResourceIds.qrCodeImage;
			QrCodeImageView qrImage = (QrCodeImageView) ViewBindings.findChildViewById(rootView, id);
			if (qrImage == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a ScrollView, after all eleven children
			// were found.
			return new QrCodeBinding((ScrollView) rootView, appBar, logoImage, cardView, titleText,
					subtitleText, captionText, qrCodeView, shareButton, copyButton, toolbar, qrImage);
		}
		// Example: if copyButton is missing, id equals ResourceIds.copyButton, the message names
		// it, and the toolbar and qrImage lookups never run.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
