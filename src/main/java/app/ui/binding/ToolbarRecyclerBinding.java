/*
 * Binds the views of a layout that has an app bar, a toolbar, a list, two buttons and one included
 * sub-layout, with a ConstraintLayout root. inflate builds LayoutIds.toolbarRecycler and hands the
 * root to bind. bind looks up seven children in a fixed order. The included view is handed on to
 * ProgressBinding.bind, so this binding holds a nested binding rather than that view's children. A
 * missing direct child raises a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ToolbarRecyclerBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final Button primaryButton;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final Button secondaryButton;

	@NonNull
	public final MaterialToolbar toolbar;

	/**
	 * A nested binding for the included layout. bind builds it from the view found by
	 * ResourceIds.contentInclude.
	 */
	@NonNull
	public final ProgressBinding contentInclude;

	public ToolbarRecyclerBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull AppBarLayout appBar,
			@NonNull LinearLayout contentLayout,
			@NonNull Button primaryButton,
			@NonNull RecyclerView recyclerView,
			@NonNull Button secondaryButton,
			@NonNull MaterialToolbar toolbar,
			@NonNull ProgressBinding contentInclude) {
		this.rootLayout = rootLayout;
		this.appBar = appBar;
		this.contentLayout = contentLayout;
		this.primaryButton = primaryButton;
		this.recyclerView = recyclerView;
		this.secondaryButton = secondaryButton;
		this.toolbar = toolbar;
		this.contentInclude = contentInclude;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching returns the layout root, which bind needs; the parent would
		// be returned otherwise.
		View root = inflater.inflate(LayoutIds.toolbarRecycler, parent, false);
		if (attachToParent) {
			// Precondition: parent must be non-null when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ToolbarRecyclerBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ResourceIds.appBar;
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = ResourceIds.contentLayout;
			LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = ResourceIds.primaryButton;
			Button primaryButton = ViewBindings.findChildViewById(rootView, id);
			if (primaryButton == null) {
				break missingId;
			}

			id = ResourceIds.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = ResourceIds.secondaryButton;
			Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
			if (secondaryButton == null) {
				break missingId;
			}

			id = ResourceIds.toolbar;
			MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = ResourceIds.contentInclude;
			// Looked up as a plain View because its children are bound by ProgressBinding, not by
			// this method.
			View contentInclude = ViewBindings.findChildViewById(rootView, id);
			if (contentInclude == null) {
				break missingId;
			}
			// Runs only after every direct lookup has succeeded. An exception from
			// ProgressBinding.bind propagates as it is; only the null checks in this method lead
			// to the message below.
			ProgressBinding binding_contentInclude = ProgressBinding.bind(contentInclude);

			return new ToolbarRecyclerBinding((ConstraintLayout) rootView, appBar, contentLayout,
					primaryButton, recyclerView, secondaryButton, toolbar, binding_contentInclude);
		}
		// Example: appBar is found but contentLayout is missing, so id equals
		// ResourceIds.contentLayout and the message names it; the include is never bound.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
