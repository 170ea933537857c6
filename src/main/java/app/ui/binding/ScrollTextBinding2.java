/*
 * Wraps a layout that consists of a ScrollView root and one TextView. The one-argument inflate
 * delegates to the three-argument form with no parent and no attaching. That form inflates
 * LayoutIds.scrollText and passes the root to bind. bind looks up the TextView and casts the root
 * to ScrollView, throwing a NullPointerException naming the ID if the text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ScrollTextBinding2 implements ViewBinding {

	@NonNull
	public final ScrollView scrollView;

	@NonNull
	public final TextView textView;

	public ScrollTextBinding2(
			@NonNull ScrollView scrollView,
			@NonNull TextView textView) {
		this.scrollView = scrollView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return scrollView;
	}

	@NonNull
	public static ScrollTextBinding2 inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the inflater has no parent from which to create layout params for
		// the root. Passing false for attachToParent also keeps addView from being called on null.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ScrollTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.scrollText, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ScrollTextBinding2 bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ResourceIds.textView;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a ScrollView.
			return new ScrollTextBinding2((ScrollView) rootView, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
