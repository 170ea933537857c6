/*
 * Gives typed access to the fifteen views of the profile header layout, whose root is a
 * NestedScrollView. inflate builds the layout from LayoutIds.profileHeader, optionally adds it to
 * a parent, and then calls bind. bind looks up fourteen children in a fixed order, including two
 * Space views, a ConstraintLayout Group and two Guidelines, and stops at the first missing one
 * with a NullPointerException naming it. On success it casts the root and fills every final field
 * through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ProfileHeaderBinding3 implements ViewBinding {

	/**
	 * The layout root. bind gets it by casting the view it receives, not by an ID lookup, and
	 * getRoot returns it.
	 */
	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final Space topSpacer;

	@NonNull
	public final Space bottomSpacer;

	@NonNull
	public final Button button;

	/**
	 * Group and the two Guidelines are ConstraintLayout helper views. They are still required
	 * children, and a missing one fails bind like any other view.
	 */
	@NonNull
	public final Group group;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final Guideline startGuideline;

	@NonNull
	public final Guideline endGuideline;

	@NonNull
	public final ImageView avatarImage;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView idText;

	@NonNull
	public final TextView detailText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final TextView infoText;

	@NonNull
	public final TextView footerText;

	public ProfileHeaderBinding3(
			@NonNull NestedScrollView scrollView,
			@NonNull Space topSpacer,
			@NonNull Space bottomSpacer,
			@NonNull Button button,
			@NonNull Group group,
			@NonNull TextView titleText,
			@NonNull Guideline startGuideline,
			@NonNull Guideline endGuideline,
			@NonNull ImageView avatarImage,
			@NonNull TextView nameText,
			@NonNull TextView idText,
			@NonNull TextView detailText,
			@NonNull TextView statusText,
			@NonNull TextView infoText,
			@NonNull TextView footerText) {
		this.scrollView = scrollView;
		this.topSpacer = topSpacer;
		this.bottomSpacer = bottomSpacer;
		this.button = button;
		this.group = group;
		this.titleText = titleText;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.idText = idText;
		this.detailText = detailText;
		this.statusText = statusText;
		this.infoText = infoText;
		this.footerText = footerText;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return scrollView;
	}

	@NonNull
	public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching returns the layout root rather than the parent, which is the
		// view bind must receive.
		View root = inflater.inflate(LayoutIds.profileHeader, parent, false);
		if (attachToParent) {
			// Precondition: parent must be non-null when attachToParent is true, or this throws
			// NullPointerException before bind runs.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ProfileHeaderBinding3 bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks to the error path below. id is set before each lookup, so it
		// identifies the one that failed.
		missingId: {
			id = ResourceIds.topSpacer;
			// findChildViewById searches only the root's descendants; a match on the root itself
			// would not count.
			Space topSpacer = ViewBindings.findChildViewById(rootView, id);
			if (topSpacer == null) {
				break missingId;
			}

			id = ResourceIds.bottomSpacer;
			Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
			if (bottomSpacer == null) {
				break missingId;
			}

			id = ResourceIds.button;
			Button button = ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}

			id = ResourceIds.group;
			Group group = ViewBindings.findChildViewById(rootView, id);
			if (group == null) {
				break missingId;
			}

			id = ResourceIds.titleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ResourceIds.startGuideline;
			Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
			if (startGuideline == null) {
				break missingId;
			}

			id = ResourceIds.endGuideline;
			Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
			if (endGuideline == null) {
				break missingId;
			}

			id = ResourceIds.avatarImage;
			ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
			if (avatarImage == null) {
				break missingId;
			}

			id = ResourceIds.nameText;
			TextView nameText = ViewBindings.findChildViewById(rootView, id);
			if (nameText == null) {
				break missingId;
			}

			id = ResourceIds.idText;
			TextView idText = ViewBindings.findChildViewById(rootView, id);
			if (idText == null) {
				break missingId;
			}

			id = ResourceIds.detailText;
			TextView detailText = ViewBindings.findChildViewById(rootView, id);
			if (detailText == null) {
				break missingId;
			}

			id = ResourceIds.statusText;
			TextView statusText = ViewBindings.findChildViewById(rootView, id);
			if (statusText == null) {
				break missingId;
			}

			id = ResourceIds.infoText;
			TextView infoText = ViewBindings.findChildViewById(rootView, id);
			if (infoText == null) {
				break missingId;
			}

			id = ResourceIds.footerText;
			TextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a NestedScrollView, even though every
			// child lookup succeeded.
			return new ProfileHeaderBinding3((NestedScrollView) rootView, topSpacer, bottomSpacer, button,
					group, titleText, startGuideline, endGuideline, avatarImage, nameText,
					idText, detailText, statusText, infoText, footerText);
		}
		// Example: if the first eight views exist but nameText does not, id equals
		// ResourceIds.nameText, the message names it, and the five text views after it are never
		// looked up.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
