/*
 * Creates HomeserverSettingsViewModel objects from an initial state given at runtime plus an
 * injected Session. It does not implement Dagger's Factory, because its get needs the state as an
 * argument. HomeserverSettingsViewModel_Factory_Impl exposes it through the view model's Factory
 * interface.
 */
package im.vector.app.features.settings.homeserver;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class HomeserverSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public HomeserverSettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public HomeserverSettingsViewModel get(HomeServerSettingsViewState initialState) {
    // The Session is fetched on each call, while initialState comes straight from the caller.
    return newInstance(initialState, sessionProvider.get());
  }

  public static HomeserverSettingsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new HomeserverSettingsViewModel_Factory(sessionProvider);
  }

  public static HomeserverSettingsViewModel newInstance(HomeServerSettingsViewState initialState,
      Session session) {
    return new HomeserverSettingsViewModel(initialState, session);
  }
}
