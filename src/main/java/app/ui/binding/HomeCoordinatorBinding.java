/*
 * Collects the views of the home screen's CoordinatorLayout into one object, so callers reach them
 * as typed final fields instead of repeating lookups. inflate builds the tree from
 * LayoutIds.homeCoordinator, optionally adds it to a parent, then calls bind. bind looks up
 * twenty-two children by ID in a fixed order and stops at the first one missing. Two included
 * sub-layouts go to PresenceAvatarBinding.bind and ShieldBinding.bind, so their inner views are
 * reached through nested bindings. The root fills two fields, and getRoot returns it as a
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.jetradarmobile.snowfall.SnowfallView;

import im.vector.app.core.platform.BadgeFloatingActionButton;
import im.vector.app.core.ui.views.CompatKonfetti;
import im.vector.app.core.ui.views.CurrentCallsView;
import im.vector.app.core.ui.views.NotificationAreaView;
import im.vector.app.features.call.conference.RemoveJitsiWidgetView;
import im.vector.app.features.location.live.LiveLocationStatusView;
import im.vector.app.features.sync.widget.SyncStateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import app.di.ResourceIds;

/**
 * Every field is final and set once by the constructor, so a binding is a fixed snapshot of the
 * tree it was built from. Views added or replaced later are not reflected in it.
 */
public final class HomeCoordinatorBinding implements ViewBinding {

    /**
     * This is the same instance as coordinatorLayout, because bind passes the root for both.
     */
    public final CoordinatorLayout rootLayout;

    public final AppBarLayout appBarLayout;
    /**
     * Found by ResourceIds.homeFrame. secondFrameLayout is a different view, found by
     * homeSecondFrame, although both have the same type.
     */
    public final FrameLayout frameLayout;
    /**
     * Not found by a lookup: this is the root view cast to CoordinatorLayout.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final CurrentCallsView currentCallsView;
    /**
     * Holds the stub object itself. Once a ViewStub inflates, it removes itself from its parent,
     * so this field then points at a view that is no longer in the tree.
     */
    public final ViewStub viewStub;
    /**
     * Nested binding for the included header. Its views are reached as headerBinding's fields
     * rather than directly here.
     */
    public final PresenceAvatarBinding headerBinding;
    /**
     * Nested ShieldBinding over the content include, giving access to its icon, shield image,
     * title and subtitle.
     */
    public final ShieldBinding contentBinding;
    public final ViewStub secondViewStub;
    public final BadgeFloatingActionButton badgeButton;
    public final Chip chip;
    public final LiveLocationStatusView liveLocationStatus;
    public final NotificationAreaView notificationArea;
    public final RemoveJitsiWidgetView removeJitsiWidget;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout secondConstraintLayout;
    public final SyncStateView syncStateView;
    public final RecyclerView recyclerView;
    public final CompatKonfetti confettiView;
    public final SnowfallView snowfallView;
    public final FrameLayout secondFrameLayout;

    /**
     * Only assigns fields and checks nothing for null. The non-null guarantee on every field comes
     * from bind, so a direct caller must supply real views in the same order.
     */
    public HomeCoordinatorBinding(
        CoordinatorLayout rootLayout,
        AppBarLayout appBarLayout,
        FrameLayout frameLayout,
        CoordinatorLayout coordinatorLayout,
        CurrentCallsView currentCallsView,
        ViewStub viewStub,
        PresenceAvatarBinding headerBinding,
        ShieldBinding contentBinding,
        ViewStub secondViewStub,
        BadgeFloatingActionButton badgeButton,
        Chip chip,
        LiveLocationStatusView liveLocationStatus,
        NotificationAreaView notificationArea,
        RemoveJitsiWidgetView removeJitsiWidget,
        ConstraintLayout constraintLayout,
        ImageView imageView,
        TextView textView,
        MaterialToolbar toolbar,
        ConstraintLayout secondConstraintLayout,
        SyncStateView syncStateView,
        RecyclerView recyclerView,
        CompatKonfetti confettiView,
        SnowfallView snowfallView,
        FrameLayout secondFrameLayout
    ) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.currentCallsView = currentCallsView;
        this.viewStub = viewStub;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.secondViewStub = secondViewStub;
        this.badgeButton = badgeButton;
        this.chip = chip;
        this.liveLocationStatus = liveLocationStatus;
        this.notificationArea = notificationArea;
        this.removeJitsiWidget = removeJitsiWidget;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.toolbar = toolbar;
        this.secondConstraintLayout = secondConstraintLayout;
        this.syncStateView = syncStateView;
        this.recyclerView = recyclerView;
        this.confettiView = confettiView;
        this.snowfallView = snowfallView;
        this.secondFrameLayout = secondFrameLayout;
    }

    /**
     * Runs the lookups as a nested chain in which each step runs only if the previous one found
     * its view. Success at the innermost level returns the binding. Any miss falls out of every if
     * to the shared throw at the end.
     */
    public static HomeCoordinatorBinding bind(View view) {
        // id is reassigned before each lookup, so after the chain it records exactly which lookup
        // returned null.
        int id = ResourceIds.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            // homeFrame is the second lookup. If both the app bar and this frame were missing,
            // only ResourceIds.appBar would be reported.
            id = ResourceIds.homeFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // The root cast sits between the frame lookup and the calls lookup. A root of the
                // wrong type therefore throws ClassCastException only after the app bar and frame
                // were found, and never reaches the missing-view message.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                id = ResourceIds.currentCallsView;
                CurrentCallsView currentCallsView = (CurrentCallsView) ViewBindings.findChildViewById(view, id);
                if (currentCallsView != null) {
                    id = ResourceIds.homeViewStub;
                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                    if (viewStub != null) {
                        id = ResourceIds.homeHeader;
                        // Fetched as a plain View because its concrete class is whatever root the
                        // included layout declares. Typed access comes from the nested binding.
                        View headerView = ViewBindings.findChildViewById(view, id);
                        if (headerView != null) {
                            // included layouts are bound through their own bindings
                            PresenceAvatarBinding headerBinding = PresenceAvatarBinding.bind(headerView);
                            // id advances only once headerBinding exists. Anything thrown by
                            // PresenceAvatarBinding.bind leaves this method directly and skips the
                            // message built below.
                            id = ResourceIds.homeContent;
                            View contentView = ViewBindings.findChildViewById(view, id);
                            if (contentView != null) {
                                // ShieldBinding.bind throws its own NullPointerException if the
                                // include lacks one of its four children. That message names a
                                // shield ID such as ResourceIds.shieldTitle, not
                                // ResourceIds.homeContent.
                                ShieldBinding contentBinding = ShieldBinding.bind(contentView);
                                id = ResourceIds.homeSecondViewStub;
                                ViewStub secondViewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                if (secondViewStub != null) {
                                    // From here on, each remaining view is required in the same
                                    // way. If any one is absent, including the call, location,
                                    // notification and sync widgets, no binding is created at all.
                                    id = ResourceIds.homeBadgeButton;
                                    BadgeFloatingActionButton badgeButton = (BadgeFloatingActionButton) ViewBindings.findChildViewById(view, id);
                                    if (badgeButton != null) {
                                        id = ResourceIds.homeChip;
                                        Chip chip = (Chip) ViewBindings.findChildViewById(view, id);
                                        if (chip != null) {
                                            id = ResourceIds.liveLocationStatusView;
                                            LiveLocationStatusView liveLocationStatus =
                                                (LiveLocationStatusView) ViewBindings.findChildViewById(view, id);
                                            if (liveLocationStatus != null) {
                                                id = ResourceIds.notificationAreaView;
                                                NotificationAreaView notificationArea =
                                                    (NotificationAreaView) ViewBindings.findChildViewById(view, id);
                                                if (notificationArea != null) {
                                                    id = ResourceIds.removeJitsiWidgetView;
                                                    RemoveJitsiWidgetView removeJitsiWidget =
                                                        (RemoveJitsiWidgetView) ViewBindings.findChildViewById(view, id);
                                                    if (removeJitsiWidget != null) {
                                                        // Two ConstraintLayouts are looked up by different
                                                        // IDs: this one, and homeSecondConstraintLayout
                                                        // later. Each fills its own field.
                                                        id = ResourceIds.homeConstraintLayout;
                                                        ConstraintLayout constraintLayout =
                                                            (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout != null) {
                                                            id = ResourceIds.homeImageView;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView != null) {
                                                                id = ResourceIds.homeTextView;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView != null) {
                                                                    id = ResourceIds.homeToolbar;
                                                                    MaterialToolbar toolbar =
                                                                        (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                                    if (toolbar != null) {
                                                                        id = ResourceIds.homeSecondConstraintLayout;
                                                                        ConstraintLayout secondConstraintLayout =
                                                                            (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (secondConstraintLayout != null) {
                                                                            id = ResourceIds.syncStateView;
                                                                            SyncStateView syncStateView =
                                                                                (SyncStateView) ViewBindings.findChildViewById(view, id);
                                                                            if (syncStateView != null) {
                                                                                // The list is required here, but nothing in this
                                                                                // class sets an adapter or layout manager on it.
                                                                                id = ResourceIds.homeRecyclerView;
                                                                                RecyclerView recyclerView =
                                                                                    (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                if (recyclerView != null) {
                                                                                    // The confetti and snowfall views are required on
                                                                                    // the same terms as the list above them.
                                                                                    id = ResourceIds.homeConfetti;
                                                                                    CompatKonfetti confettiView =
                                                                                        (CompatKonfetti) ViewBindings.findChildViewById(view, id);
                                                                                    if (confettiView != null) {
                                                                                        id = ResourceIds.homeSnowfall;
                                                                                        SnowfallView snowfallView =
                                                                                            (SnowfallView) ViewBindings.findChildViewById(view, id);
                                                                                        if (snowfallView != null) {
                                                                                            // This is the last lookup. The binding is
                                                                                            // constructed only if it succeeds, so every earlier
                                                                                            // failure ends before any object is built.
                                                                                            id = ResourceIds.homeSecondFrame;
                                                                                            FrameLayout secondFrameLayout =
                                                                                                (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (secondFrameLayout != null) {
                                                                                                // coordinatorLayout is passed twice, filling both
                                                                                                // rootLayout and the coordinatorLayout field with
                                                                                                // the root. The other arguments follow the
                                                                                                // constructor's parameter order exactly. Swapping
                                                                                                // the two ViewStubs, the two ConstraintLayouts or
                                                                                                // the two FrameLayouts would still compile, because
                                                                                                // they share types, but would mis-assign the views.
                                                                                                return new HomeCoordinatorBinding(
                                                                                                    coordinatorLayout,
                                                                                                    appBarLayout,
                                                                                                    frameLayout,
                                                                                                    coordinatorLayout,
                                                                                                    currentCallsView,
                                                                                                    viewStub,
                                                                                                    headerBinding,
                                                                                                    contentBinding,
                                                                                                    secondViewStub,
                                                                                                    badgeButton,
                                                                                                    chip,
                                                                                                    liveLocationStatus,
                                                                                                    notificationArea,
                                                                                                    removeJitsiWidget,
                                                                                                    constraintLayout,
                                                                                                    imageView,
                                                                                                    textView,
                                                                                                    toolbar,
                                                                                                    secondConstraintLayout,
                                                                                                    syncStateView,
                                                                                                    recyclerView,
                                                                                                    confettiView,
                                                                                                    snowfallView,
                                                                                                    secondFrameLayout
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
            }
        }

        // Reached on any miss. Example: if every view up to notificationArea is found but
        // removeJitsiWidgetView is absent, id equals ResourceIds.removeJitsiWidgetView.
        // getResourceName turns it into the full package:type/entry name used in the message. An
        // ID unknown to the resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's own root, carrying
     * params derived from parent, then attaches it explicitly. This is why parent must be non-null
     * whenever attachToParent is true. bind runs after the add, so a failed bind leaves the view
     * already attached.
     */
    public static HomeCoordinatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.homeCoordinator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Narrows the View return type of ViewBinding to CoordinatorLayout and returns the same object
     * as coordinatorLayout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
