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

/**
 * Root is a LinearLayout holding an app bar, a content frame and a toolbar, all three required.
 */
public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    public final MaterialToolbar toolbar;

    public ToolbarBinding(final LinearLayout root, final AppBarLayout appBar, final FrameLayout contentFrame,
                          final MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Checks the app bar, then the content frame, then the toolbar. The first one missing is named
     * in the error.
     */
    public static ToolbarBinding bind(final View rootView) {
        int i;
        AppBarLayout appBar;
        i = ResourceIds.toolbarAppBar;
        appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (appBar != null) {
            i = ResourceIds.toolbarContent;
            final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (contentFrame != null) {
                i = ResourceIds.toolbarView;
                final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, i);
                if (toolbar != null) {
                    return new ToolbarBinding((LinearLayout) rootView, appBar, contentFrame, toolbar);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ToolbarBinding inflate(final LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so the
        // caller sets them when adding the view.
        return inflateAttached(inflater, null, false);
    }

    public static ToolbarBinding inflateAttached(final LayoutInflater inflater, final ViewGroup parent,
                                                 final boolean attachToParent) {
        // An unattached inflate returns the LinearLayout root. With attachToParent true, parent
        // must be non-null or addView throws.
        final View root = inflater.inflate(LayoutIds.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
