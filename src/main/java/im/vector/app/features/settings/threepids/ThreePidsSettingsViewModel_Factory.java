/*
 * Builds a ThreePidsSettingsViewModel from an initial state given by the caller plus three
 * dependencies drawn from providers. get pulls a fresh value from each provider on every call and
 * passes them, with the state, to newInstance, the one place the constructor is invoked. create is
 * a static shortcut for the constructor.
 */
package im.vector.app.features.settings.threepids;

import im.vector.app.features.auth.PendingAuthHandler;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session2;

public final class ThreePidsSettingsViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public ThreePidsSettingsViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * The initial state comes from the caller rather than a provider, so this class cannot serve as
   * a no-argument factory; each call queries all three providers again.
   */
  public ThreePidsSettingsViewModel get(ThreePidsSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static ThreePidsSettingsViewModel_Factory create(Provider<Session2> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new ThreePidsSettingsViewModel_Factory(sessionProvider, stringProvider, pendingAuthHandlerProvider);
  }

  public static ThreePidsSettingsViewModel newInstance(ThreePidsSettingsViewState initialState,
      Session2 session, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler) {
    return new ThreePidsSettingsViewModel(initialState, session, stringProvider, pendingAuthHandler);
  }
}
