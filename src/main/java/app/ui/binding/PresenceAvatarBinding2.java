/*
 * Maps the views of the presence avatar layout onto typed fields, for a root the caller has
 * already inflated. bind checks seven children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is missing. statusLayout is not looked up: it is
 * the root itself, cast to ConstraintLayout. So in every binding bind returns, rootLayout and
 * statusLayout are the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.PresenceStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;
import app.di.ResourceIds;

public final class PresenceAvatarBinding2 implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final Barrier barrier;

	@NonNull
	public final ImageView avatarImage;

	@NonNull
	public final ShieldImageView avatarShield;

	/**
	 * When the binding comes from bind, this is the same object as rootLayout.
	 */
	@NonNull
	public final ConstraintLayout statusLayout;

	@NonNull
	public final PresenceStateImageView presenceImage;

	@NonNull
	public final ImageView badgeImage;

	@NonNull
	public final ShieldImageView badgeShield;

	@NonNull
	public final TextView nameText;

	public PresenceAvatarBinding2(
			@NonNull ConstraintLayout rootLayout,
			@NonNull Barrier barrier,
			@NonNull ImageView avatarImage,
			@NonNull ShieldImageView avatarShield,
			@NonNull ConstraintLayout statusLayout,
			@NonNull PresenceStateImageView presenceImage,
			@NonNull ImageView badgeImage,
			@NonNull ShieldImageView badgeShield,
			@NonNull TextView nameText) {
		this.rootLayout = rootLayout;
		this.barrier = barrier;
		this.avatarImage = avatarImage;
		this.avatarShield = avatarShield;
		this.statusLayout = statusLayout;
		this.presenceImage = presenceImage;
		this.badgeImage = badgeImage;
		this.badgeShield = badgeShield;
		this.nameText = nameText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static PresenceAvatarBinding2 bind(@NonNull View rootView) {
		int id;
		// id tracks the lookup in progress, so the message after this block names the first child
		// that was not found.
		missingId: {
			id = ResourceIds.barrier;
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = ResourceIds.presenceAvatarImage;
			ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
			if (avatarImage == null) {
				break missingId;
			}

			id = ResourceIds.avatarShield;
			ShieldImageView avatarShield = ViewBindings.findChildViewById(rootView, id);
			if (avatarShield == null) {
				break missingId;
			}

			// No ID check here. A root that is not a ConstraintLayout throws ClassCastException at
			// this cast, before presenceImage is searched for.
			ConstraintLayout statusLayout = (ConstraintLayout) rootView;

			id = ResourceIds.presenceImage;
			PresenceStateImageView presenceImage = ViewBindings.findChildViewById(rootView, id);
			if (presenceImage == null) {
				break missingId;
			}

			id = ResourceIds.badgeImage;
			ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
			if (badgeImage == null) {
				break missingId;
			}

			id = ResourceIds.badgeShield;
			ShieldImageView badgeShield = ViewBindings.findChildViewById(rootView, id);
			if (badgeShield == null) {
				break missingId;
			}

			id = ResourceIds.presenceNameText;
			TextView nameText = ViewBindings.findChildViewById(rootView, id);
			if (nameText == null) {
				break missingId;
			}

			return new PresenceAvatarBinding2((ConstraintLayout) rootView, barrier, avatarImage,
					avatarShield, statusLayout, presenceImage, badgeImage, badgeShield, nameText);
		}
		// Reachable only through break, so getResourceName always receives an ID that was assigned
		// just before a failed lookup.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
