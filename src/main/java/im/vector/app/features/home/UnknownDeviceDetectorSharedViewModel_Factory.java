/*
 * Builds UnknownDeviceDetectorSharedViewModel objects, which need a caller-supplied
 * UnknownDevicesState as well as injected dependencies. For that reason it implements no Dagger
 * Factory. get takes the initial state and combines it with a session, preferences and a clock
 * fetched from providers. UnknownDeviceDetectorSharedViewModel_Factory_Impl wraps this class to
 * expose the view model's own Factory interface.
 */
package im.vector.app.features.home;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import time.Clock;

import org.gallarel.android.sdk.api.session.Session2;

public final class UnknownDeviceDetectorSharedViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Clock> clockProvider;

  public UnknownDeviceDetectorSharedViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The state is passed through untouched as the first constructor argument. Each call resolves
   * the three providers afresh and returns a new view model.
   */
  public UnknownDeviceDetectorSharedViewModel get(UnknownDevicesState initialState) {
    return newInstance(initialState, sessionProvider.get(), vectorPreferencesProvider.get(), clockProvider.get());
  }

  public static UnknownDeviceDetectorSharedViewModel_Factory create(
      Provider<Session2> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Clock> clockProvider) {
    return new UnknownDeviceDetectorSharedViewModel_Factory(sessionProvider, vectorPreferencesProvider, clockProvider);
  }

  public static UnknownDeviceDetectorSharedViewModel newInstance(UnknownDevicesState initialState,
      Session2 session, VectorPreferences vectorPreferences, Clock clock) {
    return new UnknownDeviceDetectorSharedViewModel(initialState, session, vectorPreferences, clock);
  }
}
