/*
 * Holds typed references to the views of the chip filter layout, so callers need no repeated
 * findViewById lookups. inflate creates the layout from LayoutIds.chipFilter and hands its root to
 * bind. bind looks up nine child views by resource ID in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the constructor. The first missing child stops the
 * lookups and raises a NullPointerException naming that ID, so a binding that bind returns has
 * every field filled. Fields are final and set once, and the binding holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.calbenex.app.core.ui.views.VectorTitleLayout;

import im.vector.app.core.platform.MaxHeightScrollView;
import res.LayoutIds;
import app.di.ResourceIds;

public final class ChipFilterBinding implements ViewBinding {

	/**
	 * The view returned by getRoot. bind gets it by casting the view it was given, not by an ID
	 * lookup.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final ChipGroup chipGroup;

	@NonNull
	public final MaxHeightScrollView scrollView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final View divider;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final EditText searchInput;

	@NonNull
	public final VectorTitleLayout titleLayout;

	@NonNull
	public final MaterialToolbar toolbar;

	public ChipFilterBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull AppBarLayout appBar,
			@NonNull ChipGroup chipGroup,
			@NonNull MaxHeightScrollView scrollView,
			@NonNull TextView titleText,
			@NonNull View divider,
			@NonNull RecyclerView recyclerView,
			@NonNull EditText searchInput,
			@NonNull VectorTitleLayout titleLayout,
			@NonNull MaterialToolbar toolbar) {
		this.rootLayout = rootLayout;
		this.appBar = appBar;
		this.chipGroup = chipGroup;
		this.scrollView = scrollView;
		this.titleText = titleText;
		this.divider = divider;
		this.recyclerView = recyclerView;
		this.searchInput = searchInput;
		this.titleLayout = titleLayout;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToRoot false, inflate returns the layout's own root instead of the parent,
		// and that root is what bind needs; attaching is done by hand below.
		View root = inflater.inflate(LayoutIds.chipFilter, parent, false);
		if (attachToParent) {
			// Precondition: parent must be non-null whenever attachToParent is true, or this call
			// throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ChipFilterBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this labeled block to the error path after it. id is
		// set before every lookup, so it always holds the ID that failed.
		missingId: {
			id = ResourceIds.appBar;
			// findChildViewById searches the root's descendants, so a view whose ID matches only
			// the root itself is not found.
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = ResourceIds.chipGroup;
			ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
			if (chipGroup == null) {
				break missingId;
			}

			id = ResourceIds.scrollView;
			MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = ResourceIds.chipFilterTitleText;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ResourceIds.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = ResourceIds.chipFilterRecyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = ResourceIds.searchInput;
			EditText searchInput = ViewBindings.findChildViewById(rootView, id);
			if (searchInput == null) {
				break missingId;
			}

			id = ResourceIds.titleLayout;
			VectorTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
			if (titleLayout == null) {
				break missingId;
			}

			id = ResourceIds.chipFilterToolbar;
			MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// Throws ClassCastException if bind receives a root that is not a ConstraintLayout,
			// even when every child was found.
			return new ChipFilterBinding((ConstraintLayout) rootView, appBar, chipGroup, scrollView,
					titleText, divider, recyclerView, searchInput, titleLayout, toolbar);
		}
		// Reached only through break. Example: appBar and chipGroup are found but scrollView is
		// not, so id still equals ResourceIds.scrollView and the message names that resource; the
		// later six IDs are never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
