/*
 * Binds the views of the image grid layout to typed final fields, starting from a root that is
 * already inflated. There is no inflate method, so callers create the layout themselves and pass
 * its root to bind. bind looks up seven ImageViews and two ConstraintLayouts in a fixed order and
 * stops at the first missing one with a NullPointerException naming its resource. The root is kept
 * as a plain View and never cast, so any view type can serve as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class ImageGridBinding implements ViewBinding {

	/**
	 * Typed as View rather than a layout subclass, so bind needs no cast and getRoot returns this
	 * view unchanged.
	 */
	@NonNull
	public final View rootView;

	@NonNull
	public final ImageView imageOne;

	@NonNull
	public final ConstraintLayout layoutOne;

	@NonNull
	public final ImageView imageTwo;

	@NonNull
	public final ImageView imageThree;

	@NonNull
	public final ImageView imageFour;

	@NonNull
	public final ImageView imageFive;

	@NonNull
	public final ImageView imageSix;

	@NonNull
	public final ConstraintLayout layoutTwo;

	@NonNull
	public final ImageView imageSeven;

	public ImageGridBinding(
			@NonNull View rootView,
			@NonNull ImageView imageOne,
			@NonNull ConstraintLayout layoutOne,
			@NonNull ImageView imageTwo,
			@NonNull ImageView imageThree,
			@NonNull ImageView imageFour,
			@NonNull ImageView imageFive,
			@NonNull ImageView imageSix,
			@NonNull ConstraintLayout layoutTwo,
			@NonNull ImageView imageSeven) {
		this.rootView = rootView;
		this.imageOne = imageOne;
		this.layoutOne = layoutOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.imageFour = imageFour;
		this.imageFive = imageFive;
		this.imageSix = imageSix;
		this.layoutTwo = layoutTwo;
		this.imageSeven = imageSeven;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static ImageGridBinding bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks out of this block. id is assigned before each lookup, so the
		// error path reports the lookup that failed.
		missingId: {
			id = ResourceIds.imageOne;
			ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
			if (imageOne == null) {
				break missingId;
			}

			// layoutOne and layoutTwo are searched among the root's descendants just like the
			// images. The lookup order only decides which missing ID is reported first.
			id = ResourceIds.layoutOne;
			ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
			if (layoutOne == null) {
				break missingId;
			}

			id = ResourceIds.imageTwo;
			ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
			if (imageTwo == null) {
				break missingId;
			}

			id = ResourceIds.imageThree;
			ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
			if (imageThree == null) {
				break missingId;
			}

			id = ResourceIds.imageFour;
			ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
			if (imageFour == null) {
				break missingId;
			}

			id = ResourceIds.imageFive;
			ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
			if (imageFive == null) {
				break missingId;
			}

			id = ResourceIds.imageSix;
			ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
			if (imageSix == null) {
				break missingId;
			}

			id = ResourceIds.layoutTwo;
			ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
			if (layoutTwo == null) {
				break missingId;
			}

			id = ResourceIds.imageSeven;
			ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
			if (imageSeven == null) {
				break missingId;
			}

			return new ImageGridBinding(rootView, imageOne, layoutOne, imageTwo, imageThree, imageFour,
					imageFive, imageSix, layoutTwo, imageSeven);
		}
		// Example: every view is present except imageSix and imageSeven. The lookups stop at
		// imageSix, id equals ResourceIds.imageSix, and only that name appears in the message;
		// imageSeven is never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
