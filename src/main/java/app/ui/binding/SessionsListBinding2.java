/*
 * Binds a ScrollView-rooted session list screen: a session info view, two dividers, four list
 * headers, two buttons, two security recommendation views, an other-sessions list and an included
 * progress layout. inflate builds the tree from ResourceIds2.sessionsListLayout, optionally
 * attaches it and calls bind. bind looks up thirteen children by id in a fixed order, each step
 * guarded by a null check. It binds the progress include through ProgressBinding.bind before
 * constructing the binding. The first absent child ends the chain, and its resource name goes into
 * a NullPointerException, so no view looked up here is null in a returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import im.vector.app.features.settings.devices.v2.list.OtherSessionsView;
import im.vector.app.features.settings.devices.v2.list.SecurityRecommendationView;
import im.vector.app.features.settings.devices.v2.list.SessionInfoView;
import im.vector.app.features.settings.devices.v2.list.SessionsListHeaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class SessionsListBinding2 implements ViewBinding {
    public final ScrollView rootView;
    public final SessionInfoView sessionInfoView;
    /**
     * Held as a plain View; bind does no cast for it, so any view type with this id satisfies the
     * lookup.
     */
    public final View firstDivider;
    public final SessionsListHeaderView firstHeader;
    public final SessionsListHeaderView secondHeader;
    public final Button firstButton;
    public final SessionsListHeaderView thirdHeader;
    public final Button secondButton;
    public final SessionsListHeaderView fourthHeader;
    public final SecurityRecommendationView firstRecommendation;
    public final OtherSessionsView otherSessionsView;
    public final View secondDivider;
    public final SecurityRecommendationView secondRecommendation;
    /**
     * A nested binding for the included progress layout rather than a view; the progress views are
     * reached through its own fields.
     */
    public final ProgressBinding progress;

    public SessionsListBinding2(
            ScrollView rootView,
            SessionInfoView sessionInfoView,
            View firstDivider,
            SessionsListHeaderView firstHeader,
            SessionsListHeaderView secondHeader,
            Button firstButton,
            SessionsListHeaderView thirdHeader,
            Button secondButton,
            SessionsListHeaderView fourthHeader,
            SecurityRecommendationView firstRecommendation,
            OtherSessionsView otherSessionsView,
            View secondDivider,
            SecurityRecommendationView secondRecommendation,
            ProgressBinding progress
    ) {
        this.rootView = rootView;
        this.sessionInfoView = sessionInfoView;
        this.firstDivider = firstDivider;
        this.firstHeader = firstHeader;
        this.secondHeader = secondHeader;
        this.firstButton = firstButton;
        this.thirdHeader = thirdHeader;
        this.secondButton = secondButton;
        this.fourthHeader = fourthHeader;
        this.firstRecommendation = firstRecommendation;
        this.otherSessionsView = otherSessionsView;
        this.secondDivider = secondDivider;
        this.secondRecommendation = secondRecommendation;
        this.progress = progress;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static SessionsListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the ScrollView root is what gets bound; with attachToParent true,
        // parent must be non-null for addView.
        final View view = inflater.inflate(ResourceIds2.sessionsListLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SessionsListBinding2 bind(View rootView) {
        // id is reassigned before every lookup, so after the first null it still names that view.
        // For example, if everything up to the other-sessions view is found but the second divider
        // is missing, id is ResourceIds.sessionsListSecondDivider at the throw.
        int id = ResourceIds.sessionsListInfo;
        final SessionInfoView sessionInfoView = (SessionInfoView) ViewBindings.findChildViewById(rootView, id);
        if (sessionInfoView != null) {
            id = ResourceIds.sessionsListFirstDivider;
            // There is no cast for the divider, so being present is the only requirement it has to
            // meet.
            final View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider != null) {
                id = ResourceIds.sessionsListFirstHeader;
                final SessionsListHeaderView firstHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
                if (firstHeader != null) {
                    id = ResourceIds.sessionsListSecondHeader;
                    final SessionsListHeaderView secondHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
                    if (secondHeader != null) {
                        id = ResourceIds.sessionsListFirstButton;
                        // Each cast fails only when a view with this id exists but has another
                        // class; an absent view gives null and takes the missing-view path.
                        final Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (firstButton != null) {
                            id = ResourceIds.sessionsListThirdHeader;
                            final SessionsListHeaderView thirdHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
                            if (thirdHeader != null) {
                                id = ResourceIds.sessionsListSecondButton;
                                final Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (secondButton != null) {
                                    id = ResourceIds.sessionsListFourthHeader;
                                    final SessionsListHeaderView fourthHeader = (SessionsListHeaderView) ViewBindings.findChildViewById(rootView, id);
                                    if (fourthHeader != null) {
                                        id = ResourceIds.sessionsListFirstRecommendation;
                                        final SecurityRecommendationView firstRecommendation = (SecurityRecommendationView) ViewBindings.findChildViewById(rootView, id);
                                        if (firstRecommendation != null) {
                                            id = ResourceIds.sessionsListOtherSessions;
                                            final OtherSessionsView otherSessionsView = (OtherSessionsView) ViewBindings.findChildViewById(rootView, id);
                                            if (otherSessionsView != null) {
                                                id = ResourceIds.sessionsListSecondDivider;
                                                final View secondDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (secondDivider != null) {
                                                    id = ResourceIds.sessionsListSecondRecommendation;
                                                    final SecurityRecommendationView secondRecommendation = (SecurityRecommendationView) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondRecommendation != null) {
                                                        id = ResourceIds.sessionsListProgress;
                                                        // The include's root is fetched as a plain View and
                                                        // used only to build the nested binding.
                                                        final View binding = ViewBindings.findChildViewById(rootView, id);
                                                        if (binding != null) {
                                                            // id still holds the progress id here; anything
                                                            // thrown inside ProgressBinding.bind propagates from
                                                            // that call rather than from the message below.
                                                            final ProgressBinding progress = ProgressBinding.bind(binding);
                                                            // The root cast to ScrollView comes last, after all
                                                            // thirteen lookups, so a wrong root type surfaces
                                                            // only when every child exists.
                                                            return new SessionsListBinding2((ScrollView) rootView, sessionInfoView, firstDivider, firstHeader, secondHeader, firstButton, thirdHeader, secondButton, fourthHeader, firstRecommendation, otherSessionsView, secondDivider, secondRecommendation, progress);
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
        // Reached only through a null lookup; getResourceName gives the package:type/entry form of
        // the remembered id for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
