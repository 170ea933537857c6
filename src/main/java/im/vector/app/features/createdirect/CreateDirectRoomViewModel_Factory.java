/*
 * Builds CreateDirectRoomViewModel objects whose initial view state is supplied by the caller at
 * creation time, while the four other dependencies come from injected providers. The constructor
 * and create only store the providers. Nothing is resolved until get(initialState) runs, which
 * reads each provider once and passes the results, together with the state, to newInstance. The
 * class implements no factory interface itself; CreateDirectRoomViewModel_Factory_Impl wraps it to
 * expose it.
 */
package im.vector.app.features.createdirect;

import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import raw.RawService;

import org.gallarel.android.sdk.api.session.Session2;

public final class CreateDirectRoomViewModel_Factory {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session2> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateDirectRoomViewModel_Factory(Provider<RawService> rawServiceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session2> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CreateDirectRoomViewModel_Factory create(Provider<RawService> rawServiceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session2> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateDirectRoomViewModel_Factory(rawServiceProvider, vectorPreferencesProvider, sessionProvider, analyticsTrackerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds them can build the
   * ViewModel without going through any provider.
   */
  public static CreateDirectRoomViewModel newInstance(CreateDirectRoomViewState initialState,
      RawService rawService, VectorPreferences vectorPreferences, Session2 session,
      AnalyticsTracker analyticsTracker) {
    return new CreateDirectRoomViewModel(initialState, rawService, vectorPreferences, session, analyticsTracker);
  }

  /**
   * Every call reads all four providers again, so each new ViewModel gets whatever the providers
   * return at that moment.
   */
  public CreateDirectRoomViewModel get(CreateDirectRoomViewState initialState) {
    return newInstance(initialState, rawServiceProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }
}
