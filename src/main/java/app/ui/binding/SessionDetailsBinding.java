/*
 * Binds a ScrollView-rooted screen holding three custom views (SessionOverviewEntryView,
 * SessionInfoView and SessionOverviewEntrySwitchView) plus a sign-out button. inflate builds the
 * tree from the layout resource and calls bind. bind resolves the four children by id in that
 * order and fails with a NullPointerException naming the first missing one. The casts in bind
 * assume each id resolves to the stated class; a view of another class under one of these ids
 * throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.features.settings.devices.v2.list.SessionInfoView;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewEntrySwitchView;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewEntryView;

import res.LayoutIds;
import app.di.ResourceIds;

public final class SessionDetailsBinding implements ViewBinding {
    public final SessionInfoView sessionInfo;

    public final SessionOverviewEntryView overviewEntry;

    public final SessionOverviewEntrySwitchView switchEntry;

    public final Button signOutButton;

    /**
     * This is the view given to bind, cast to ScrollView, so a root of another type fails in bind.
     */
    public final ScrollView root;

    public SessionDetailsBinding(final ScrollView root, final SessionOverviewEntryView overviewEntry,
                                 final SessionInfoView sessionInfo, final SessionOverviewEntrySwitchView switchEntry,
                                 final Button signOutButton) {
        this.root = root;
        this.overviewEntry = overviewEntry;
        this.sessionInfo = sessionInfo;
        this.switchEntry = switchEntry;
        this.signOutButton = signOutButton;
    }

    @Override
    public ScrollView getRoot() {
        return this.root;
    }

    public static SessionDetailsBinding bind(final View rootView) {
        // Tracks the id of the current lookup. For example, if the overview entry and info view
        // are found but the switch entry is null, i is sessionDetailsSwitchEntry and the message
        // names it.
        int i;
        SessionOverviewEntryView overviewEntry;
        i = ResourceIds.sessionDetailsOverviewEntry;
        overviewEntry = (SessionOverviewEntryView) ViewBindings.findChildViewById(rootView, i);
        if (overviewEntry != null) {
            i = ResourceIds.sessionDetailsInfo;
            final SessionInfoView sessionInfo = (SessionInfoView) ViewBindings.findChildViewById(rootView, i);
            if (sessionInfo != null) {
                i = ResourceIds.sessionDetailsSwitchEntry;
                final SessionOverviewEntrySwitchView switchEntry = (SessionOverviewEntrySwitchView) ViewBindings.findChildViewById(rootView, i);
                if (switchEntry != null) {
                    i = ResourceIds.sessionDetailsSignOut;
                    final Button signOutButton = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (signOutButton != null) {
                        // Reached only when all four children were found.
                        return new SessionDetailsBinding((ScrollView) rootView, overviewEntry, sessionInfo, switchEntry,
                                signOutButton);
                    }
                }
            }
        }
        // Converts the id left in i into its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id has no resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SessionDetailsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                final boolean attachToParent) {
        // Inflating with attachToRoot false applies the parent's layout params without attaching.
        // The addView below attaches only when asked, and a null parent with attachToParent true
        // throws NullPointerException there.
        final View root = inflater.inflate(LayoutIds.sessionDetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
