/*
 * Builds SpacePeopleViewModel from an initial state supplied by the caller plus three injected
 * dependencies. It does not implement a provider interface, because get needs the initialState
 * argument, which a provider cannot supply. SpacePeopleViewModel_Factory_Impl wraps this class to
 * expose it through the view model's own Factory type.
 */
package im.vector.app.features.spaces.people;

import im.vector.app.features.analytics.AnalyticsTracker;

import javax.inject.Provider;

import raw.RawService;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SpacePeopleViewModel_Factory {
    private final Provider<RawService> rawServiceProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public SpacePeopleViewModel_Factory(Provider<RawService> rawServiceProvider,
                                        Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.rawServiceProvider = rawServiceProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static SpacePeopleViewModel_Factory create(
            Provider<RawService> rawServiceProvider, Provider<Session> sessionProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new SpacePeopleViewModel_Factory(rawServiceProvider, sessionProvider, analyticsTrackerProvider);
    }

    public static SpacePeopleViewModel newInstance(SpacePeopleViewState initialState,
                                                   RawService rawService, Session session, AnalyticsTracker analyticsTracker) {
        return new SpacePeopleViewModel(initialState, rawService, session, analyticsTracker);
    }

    public SpacePeopleViewModel get(SpacePeopleViewState initialState) {
        // The initial state comes from the caller, while the raw service, session and analytics
        // tracker are fetched from their providers at this moment, once per view model.
        return newInstance(initialState, rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
    }
}
