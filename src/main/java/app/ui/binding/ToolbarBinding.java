package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;
import app.di.ResourceIds2;

/**
 * The root is a plain View, since the merge layout contributes no root. When created by inflate,
 * rootView is the parent. Through inflateAttached it is the LinearLayout holding an app bar, a
 * content frame and a toolbar, all three required.
 */
public final class ToolbarBinding implements ViewBinding {
    public final View rootView;
    public final TextView firstText;
    public final ActionMenuView actionMenu;
    public final TextView secondText;

    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    public final MaterialToolbar toolbar;

    public ToolbarBinding(
            View rootView,
            TextView firstText,
            ActionMenuView actionMenu,
            TextView secondText,
            final AppBarLayout appBar,
            final FrameLayout contentFrame,
            final MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.actionMenu = actionMenu;
        this.secondText = secondText;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The layout is a merge layout, so it is always inflated into the parent.
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Merge content needs a parent to attach to. A null parent is rejected here with a message
        // naming it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(ResourceIds2.toolbarLayout, parent);
        // The parent is the binding's root and is what getRoot returns.
        return bind(parent);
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

    /**
     * The six ids are tried in order (the texts and menu, then the app bar, the content frame and
     * the toolbar) and the first null stops the chain. id then names the missing view in the
     * exception.
     */
    public static ToolbarBinding bind(View rootView) {
        int id = ResourceIds.toolbarFirstText;
        final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ResourceIds.toolbarActionMenu;
            final ActionMenuView actionMenu = (ActionMenuView) ViewBindings.findChildViewById(rootView, id);
            if (actionMenu != null) {
                id = ResourceIds.toolbarSecondText;
                final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = ResourceIds.toolbarAppBar;
                    final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (appBar != null) {
                        id = ResourceIds.toolbarContent;
                        final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentFrame != null) {
                            id = ResourceIds.toolbarView;
                            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new ToolbarBinding(rootView, firstText, actionMenu, secondText, appBar,
                                        contentFrame, toolbar);
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
