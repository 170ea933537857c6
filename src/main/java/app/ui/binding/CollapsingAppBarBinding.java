/*
 * Ties a CoordinatorLayout-rooted collapsing app bar layout to typed fields. inflate builds the
 * view tree from ResourceIds2.collapsingAppBarLayout and hands it to bind. bind looks up eight
 * child views by id in a fixed order and passes them, with the root cast to CoordinatorLayout, to
 * the constructor. Every field is final and set once, so a binding stays tied to one view tree.
 * bind either returns a binding with all eight views found or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class CollapsingAppBarBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; getRoot returns it typed as CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageView firstImage;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;
    public final MaterialToolbar toolbar;
    public final FrameLayout contentFrame;

    public CollapsingAppBarBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            ImageView firstImage,
            CollapsingToolbarLayout collapsingToolbarLayout,
            ImageView secondImage,
            TextView firstText,
            TextView secondText,
            MaterialToolbar toolbar,
            FrameLayout contentFrame
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.firstImage = firstImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CollapsingAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters and the
        // returned view is the layout's own root rather than the parent; attaching is done by hand
        // below, and then parent must be non-null for addView.
        final View view = inflater.inflate(ResourceIds2.collapsingAppBarLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CollapsingAppBarBinding bind(View rootView) {
        // id always holds the id tried last, so when a lookup returns null the chain falls out of
        // the nested ifs with id naming the missing view. For example, if the app bar and first
        // image are present but there is no collapsing toolbar, id ends as
        // ResourceIds.collapsingToolbarLayout.
        int id = ResourceIds.appBarLayout;
        // findChildViewById searches below rootView and yields null when nothing matches; the cast
        // then fails only if a view with this id exists but has another class.
        final AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = ResourceIds.collapsingAppBarFirstImage;
            final ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage != null) {
                id = ResourceIds.collapsingToolbarLayout;
                final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbarLayout != null) {
                    id = ResourceIds.collapsingAppBarSecondImage;
                    final ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (secondImage != null) {
                        id = ResourceIds.collapsingAppBarFirstText;
                        final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (firstText != null) {
                            id = ResourceIds.collapsingAppBarSecondText;
                            final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondText != null) {
                                id = ResourceIds.collapsingAppBarToolbar;
                                final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = ResourceIds.collapsingAppBarContent;
                                    final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (contentFrame != null) {
                                        // The root cast comes only after all eight views are
                                        // found, so a root that is not a CoordinatorLayout throws
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        return new CollapsingAppBarBinding((CoordinatorLayout) rootView, appBarLayout, firstImage, collapsingToolbarLayout, secondImage, firstText, secondText, toolbar, contentFrame);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable in a stack trace.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
