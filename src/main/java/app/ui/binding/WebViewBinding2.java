/*
 * Binds a FrameLayout page holding a title, a progress bar and a WebView. inflate creates the tree
 * from its layout resource, attaches it if asked, and passes the root to bind. bind looks up the
 * three children in turn and constructs the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding2 implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar progress;
    public final TextView title;
    public final WebView webView;

    public WebViewBinding2(FrameLayout rootView, TextView title, ProgressBar progress, WebView webView) {
        this.rootView = rootView;
        this.title = title;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; addView attaches the view and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding2 bind(View rootView) {
        int id = ResourceIds.web_page_title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            int id2 = ResourceIds.web_page_progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id2);
            if (progress != null) {
                int id3 = ResourceIds.web_page_web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id3);
                if (webView != null) {
                    return new WebViewBinding2((FrameLayout) rootView, title, progress, webView);
                }
                // For example, if the title and progress bar exist but the web view does not, id
                // becomes id3 and the message names the web view's resource.
                id = id3;
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
