/*
 * Supplies DirectRoomHelper objects through Dagger's Factory interface. Each call to get() pulls a
 * RawService, Session2, AnalyticsTracker and VectorPreferences from their providers. create only
 * wraps the four providers without resolving them. newInstance is the single place here that calls
 * the DirectRoomHelper constructor, so the provider path and direct callers build the helper the
 * same way.
 */
package im.vector.app.features.createdirect;

import dagger.internal.Factory;

import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import raw.RawService;

import org.gallarel.android.sdk.api.session.Session2;

public final class DirectRoomHelper_Factory implements Factory<DirectRoomHelper> {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session2> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * The parameter order here is raw service, session, analytics, preferences. It differs from
   * CreateDirectRoomViewModel_Factory, so any wiring must follow this signature. No provider is
   * read until get().
   */
  public DirectRoomHelper_Factory(Provider<RawService> rawServiceProvider,
      Provider<Session2> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DirectRoomHelper get() {
    return newInstance(rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get(), vectorPreferencesProvider.get());
  }

  public static DirectRoomHelper_Factory create(Provider<RawService> rawServiceProvider,
      Provider<Session2> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DirectRoomHelper_Factory(rawServiceProvider, sessionProvider, analyticsTrackerProvider, vectorPreferencesProvider);
  }

  public static DirectRoomHelper newInstance(RawService rawService, Session2 session,
      AnalyticsTracker analyticsTracker, VectorPreferences vectorPreferences) {
    return new DirectRoomHelper(rawService, session, analyticsTracker, vectorPreferences);
  }
}
