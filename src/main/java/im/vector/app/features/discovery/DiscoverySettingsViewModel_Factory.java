/*
 * Creates discovery settings view models that need an initial state supplied at call time
 * alongside two injected dependencies. get pairs the caller's state with a session and a string
 * provider taken from the stored providers, then passes all three to newInstance. This class does
 * not implement the view model's Factory interface; DiscoverySettingsViewModel_Factory_Impl wraps
 * it to provide that interface.
 */
package im.vector.app.features.discovery;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class DiscoverySettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public DiscoverySettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public static DiscoverySettingsViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new DiscoverySettingsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static DiscoverySettingsViewModel newInstance(DiscoverySettingsState initialState,
      Session session, StringProvider stringProvider) {
    return new DiscoverySettingsViewModel(initialState, session, stringProvider);
  }

  public DiscoverySettingsViewModel get(DiscoverySettingsState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }
}
