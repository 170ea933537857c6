/*
 * Binds the views of a screen that is a LinearLayout root holding an app bar, a toolbar and a
 * WebView. inflate builds LayoutIds.webViewScreenLinearLayout and passes the root to bind. bind
 * finds the three children in order, throws a NullPointerException naming the first missing ID,
 * and otherwise casts the root and creates the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class WebViewBinding3 implements ViewBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final WebView webView;

	public WebViewBinding3(
			@NonNull LinearLayout rootLayout,
			@NonNull AppBarLayout appBar,
			@NonNull MaterialToolbar toolbar,
			@NonNull WebView webView) {
		this.rootLayout = rootLayout;
		this.appBar = appBar;
		this.toolbar = toolbar;
		this.webView = webView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot false makes inflate return the LinearLayout root rather than the parent; a
		// non-null parent is required when attachToParent is true.
		View root = inflater.inflate(LayoutIds.webViewScreenLinearLayout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WebViewBinding3 bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = ResourceIds.appBar;
			AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			// The toolbar is found under ResourceIds.webToolbar in this layout, not the plain
			// toolbar ID that ToolbarRecyclerBinding uses.
			id = ResourceIds.webToolbar;
			MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = ResourceIds.webView;
			WebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a LinearLayout.
			return new WebViewBinding3((LinearLayout) rootView, appBar, toolbar, webView);
		}
		// Example: if webView is absent, id equals ResourceIds.webView and the message ends with
		// that resource's name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
