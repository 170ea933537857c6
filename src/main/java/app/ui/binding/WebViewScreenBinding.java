/*
 * Binds a ConstraintLayout screen with an app bar, a WebView, a progress bar and a toolbar. Both
 * inflate overloads create the layout from LayoutIds.webViewScreen and pass it to bind. bind
 * resolves the four children in order and throws NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class WebViewScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final WebView webView;
    public final ConstraintLayout root;

    public WebViewScreenBinding(final ConstraintLayout root, final AppBarLayout appBar,
            final WebView webView, final ProgressBar progressBar,
            final MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.webView = webView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static WebViewScreenBinding bind(final View rootView) {
        // The app bar uses the same ResourceIds.appBarLayout field as CoordinatorToolbarBinding.
        // id is reassigned at each later step, so a missing toolbar alone reports webViewToolbar.
        int id = ResourceIds.appBarLayout;
        final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = ResourceIds.webView;
            final WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                id = ResourceIds.webViewProgressBar;
                final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.webViewToolbar;
                    final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // Reached after all four lookups succeed; the root cast throws
                        // ClassCastException if the layout's root is not a ConstraintLayout.
                        return new WebViewScreenBinding((ConstraintLayout) rootView, appBar, webView, progressBar, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WebViewScreenBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent and no attaching, no parent layout parameters apply and the caller
        // must place the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    public static WebViewScreenBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot false keeps the returned view as the screen's own root for bind; when
        // attachToParent is true, viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(LayoutIds.webViewScreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
