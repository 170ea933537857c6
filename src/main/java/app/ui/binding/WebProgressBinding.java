/*
 * Wraps a RelativeLayout screen that holds a web view plus a progress area made of a LinearLayout,
 * a text view and a progress bar. inflate builds the tree from LayoutIds.webProgress and hands it
 * to bind. bind requires the four children in order and throws, naming the first one missing. Only
 * references are stored: nothing here loads pages or drives the progress bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import app.di.ResourceIds;

public final class WebProgressBinding implements ViewBinding {

    public final RelativeLayout rootLayout;

    public final LinearLayout linearLayout;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebProgressBinding(RelativeLayout rootLayout, LinearLayout linearLayout, TextView textView, ProgressBar progressBar, WebView webView) {
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * The order is container, text, progress bar, web view. The first miss stops the chain, so
     * later absences go unreported.
     */
    public static WebProgressBinding bind(View view) {
        int id = ResourceIds.webProgressContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ResourceIds.webProgressText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ResourceIds.webProgressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = ResourceIds.webProgressWebView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                    if (webView != null) {
                        // A root that is not a RelativeLayout fails only here, with
                        // ClassCastException, after all four lookups succeed.
                        return new WebProgressBinding((RelativeLayout) view, linearLayout, textView, progressBar, webView);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WebProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.webProgress, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
