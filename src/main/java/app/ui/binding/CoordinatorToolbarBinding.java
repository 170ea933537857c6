/*
 * Binds a CoordinatorLayout screen holding an app bar, a toolbar, a content frame, a progress bar
 * and an overlay frame. The one-argument inflate creates the layout with no parent. The
 * three-argument inflate can add it to a parent. Both pass the new view to bind, which resolves
 * the children in order and throws naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class CoordinatorToolbarBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    /**
     * Refers to the same CoordinatorLayout instance as root; bind passes one cast reference for
     * both fields.
     */
    public final CoordinatorLayout coordinator;
    public final FrameLayout overlayFrame;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final CoordinatorLayout root;

    public CoordinatorToolbarBinding(final CoordinatorLayout root, final AppBarLayout appBar,
            final CoordinatorLayout coordinator, final MaterialToolbar toolbar,
            final FrameLayout contentFrame, final ProgressBar progressBar,
            final FrameLayout overlayFrame) {
        this.root = root;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.overlayFrame = overlayFrame;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    public static CoordinatorToolbarBinding bind(final View rootView) {
        int id = ResourceIds.appBarLayout;
        final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The root is cast only after the app bar lookup succeeds, so a root of the wrong type
            // fails here with ClassCastException; if the app bar is also missing, the missing-view
            // error comes first.
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = ResourceIds.coordinatorToolbar;
            final MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
            if (materialToolbar != null) {
                id = ResourceIds.coordinatorContentFrame;
                final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = ResourceIds.coordinatorProgressBar;
                    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.coordinatorOverlayFrame;
                        final FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (overlayFrame != null) {
                            return new CoordinatorToolbarBinding(coordinatorLayout, appBar, coordinatorLayout, materialToolbar, frameLayout, progressBar, overlayFrame);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CoordinatorToolbarBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent and no attaching, no parent layout parameters are applied and the
        // caller must place the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    public static CoordinatorToolbarBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent; attaching, when asked for, happens through addView below.
        final View inflate = layoutInflater.inflate(LayoutIds.coordinatorToolbar, viewGroup, false);
        // attachToParent true with a null viewGroup fails at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
