/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to its app
 * bar, content frame and toolbar. The inflate overloads build the view from
 * LayoutIds.appBarContent and hand it to bind. bind looks up each required child by id and either
 * returns a filled binding or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class AppBarContentBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    public final LinearLayout rootLayout;

    public final MaterialToolbar toolbar;

    public AppBarContentBinding(LinearLayout rootLayout, AppBarLayout appBar, FrameLayout contentFrame, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * Children are looked up in a fixed order: appBar, then contentFrame, then toolbar, each only
     * after the previous one was found. id always holds the id last tried, so if contentFrame is
     * absent the message names ResourceIds.contentFrame and the toolbar is never checked. The root
     * is cast to LinearLayout only after all three are found.
     */
    public static AppBarContentBinding bind(View view) {
        int id = ResourceIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = ResourceIds.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(view, id);
            if (contentFrame != null) {
                id = ResourceIds.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new AppBarContentBinding((LinearLayout) view, appBar, contentFrame, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AppBarContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot lets a given parent supply layout parameters without
        // attaching the view. addView attaches it explicitly when asked, and bind then runs on the
        // inflated root either way.
        View view = inflater.inflate(LayoutIds.appBarContent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
