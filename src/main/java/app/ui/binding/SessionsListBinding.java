/*
 * Binds a sessions list screen with a ConstraintLayout root: an app bar and toolbar, a header
 * view, a view of other sessions, a recommendation view, an action button, an icon, a title, a
 * frame layout and a linear layout. inflate builds the tree and calls bind, which looks up those
 * ten children by id in a fixed nested order. The first missing child is reported by resource name
 * in a NullPointerException. Only when all ten exist is the root cast and the constructor called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import im.vector.app.features.settings.devices.v2.list.OtherSessionsView;
import im.vector.app.features.settings.devices.v2.list.SessionsListHeaderView;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView;

public final class SessionsListBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SessionsListHeaderView headerView;

    @NonNull
    public final OtherSessionsView sessionsView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final OtherSessionsSecurityRecommendationView recommendationView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The parameters follow the lookup order in bind exactly, toolbar last, so the constructor
     * call and the lookups can be read side by side. headerView, sessionsView and
     * recommendationView are distinct custom types, so a swap among them would not compile.
     */
    public SessionsListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull SessionsListHeaderView headerView,
            @NonNull OtherSessionsView sessionsView,
            @NonNull Button actionButton,
            @NonNull ImageView iconView,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout listLayout,
            @NonNull TextView titleText,
            @NonNull OtherSessionsSecurityRecommendationView recommendationView,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerView = headerView;
        this.sessionsView = sessionsView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.recommendationView = recommendationView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root takes the parent's layout params without being attached. The manual addView
        // needs a non-null parent when attachToParent is true.
        @NonNull View root = inflater.inflate(res.LayoutIds.sessionsList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionsListBinding bind(@NonNull View rootView) {
        // This app bar id is the same one the toolbar-fragment binding looks up first; the other
        // nine ids are specific to this layout.
        int id = app.di.ResourceIds.appBar;

        // Each cast requires the view under the id to be of the named class or a subclass. A view
        // of another type fails with ClassCastException, not with the missing-view message.
        @Nullable AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = app.di.ResourceIds.sessionsListHeaderView;

            @Nullable SessionsListHeaderView headerView = (SessionsListHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                id = app.di.ResourceIds.sessionsListSessionsView;

                @Nullable OtherSessionsView sessionsView = (OtherSessionsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (sessionsView != null) {
                    id = app.di.ResourceIds.sessionsListActionButton;

                    @Nullable Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = app.di.ResourceIds.sessionsListIconView;

                        @Nullable ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = app.di.ResourceIds.sessionsListFrameLayout;

                            // The frame layout and the linear layout are plain containers, bound
                            // only so callers can reach them. They are required like every other
                            // child here.
                            @Nullable FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (frameLayout != null) {
                                id = app.di.ResourceIds.sessionsListListLayout;

                                @Nullable LinearLayout listLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (listLayout != null) {
                                    id = app.di.ResourceIds.sessionsListTitleText;

                                    @Nullable TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = app.di.ResourceIds.sessionsListRecommendationView;

                                        // The recommendation view is checked ninth and the toolbar
                                        // tenth, so a missing toolbar is reported only when the
                                        // other nine views are present.
                                        @Nullable OtherSessionsSecurityRecommendationView recommendationView = (OtherSessionsSecurityRecommendationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (recommendationView != null) {
                                            id = app.di.ResourceIds.sessionsListToolbar;

                                            @Nullable MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // The root is cast only here, after all ten children
                                                // are found. A root that is not a ConstraintLayout
                                                // therefore fails with ClassCastException only in a
                                                // layout that is otherwise complete.
                                                return new SessionsListBinding(
                                                        (ConstraintLayout) rootView,
                                                        appBar,
                                                        headerView,
                                                        sessionsView,
                                                        actionButton,
                                                        iconView,
                                                        frameLayout,
                                                        listLayout,
                                                        titleText,
                                                        recommendationView,
                                                        toolbar
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with the header view absent, id was set to sessionsListHeaderView before its
        // lookup and never changed. That name goes into the message, and the eight later lookups
        // are skipped.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
