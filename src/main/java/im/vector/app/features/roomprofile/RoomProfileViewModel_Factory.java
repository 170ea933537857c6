/*
 * Assisted factory for RoomProfileViewModel: four providers are stored up front, while the initial
 * RoomProfileViewState comes with each call. get(initialState) resolves every provider and
 * forwards everything to newInstance, which calls the view model constructor with the state first.
 * It does not implement Dagger's Factory because get needs that extra argument.
 * RoomProfileViewModel_Factory_Impl adapts it to RoomProfileViewModel.Factory.
 */
package im.vector.app.features.roomprofile;

import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.home.ShortcutCreator;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomProfileViewModel_Factory {

    private final javax.inject.Provider<StringProvider> stringProvider;

    private final javax.inject.Provider<ShortcutCreator> shortcutCreatorProvider;

    private final javax.inject.Provider<Session2> sessionProvider;

    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public RoomProfileViewModel_Factory(javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ShortcutCreator> shortcutCreatorProvider, javax.inject.Provider<Session2> sessionProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.stringProvider = stringProvider;
        this.shortcutCreatorProvider = shortcutCreatorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static RoomProfileViewModel_Factory create(javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ShortcutCreator> shortcutCreatorProvider, javax.inject.Provider<Session2> sessionProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new RoomProfileViewModel_Factory(stringProvider, shortcutCreatorProvider, sessionProvider, analyticsTrackerProvider);
    }

    /**
     * The order must match the view model constructor: initial state, strings, shortcut creator,
     * session, then analytics tracker.
     */
    public static RoomProfileViewModel newInstance(RoomProfileViewState initialState, StringProvider stringProvider, ShortcutCreator shortcutCreator, Session2 session, AnalyticsTracker analyticsTracker) {
        return new RoomProfileViewModel(initialState, stringProvider, shortcutCreator, session, analyticsTracker);
    }

    public RoomProfileViewModel get(RoomProfileViewState initialState) {
        // The providers are queried on each call, so view models built from different states get
        // whatever their providers return at that moment.
        return newInstance(initialState, this.stringProvider.get(), this.shortcutCreatorProvider.get(), this.sessionProvider.get(), this.analyticsTrackerProvider.get());
    }
}
