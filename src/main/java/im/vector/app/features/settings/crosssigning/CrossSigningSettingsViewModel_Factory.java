/*
 * Creates CrossSigningSettingsViewModel objects from an initial state given at call time, plus
 * four dependencies resolved from providers: a Session, a ReAuthHelper, a StringProvider and a
 * PendingAuthHandler. get(initialState) fetches all four and passes them with the state to
 * newInstance, which calls the constructor in the same argument order. Because get needs a state
 * argument, the class does not implement Provider. It is wrapped by
 * CrossSigningSettingsViewModel_Factory_Impl to serve the view model's Factory interface.
 */
package im.vector.app.features.settings.crosssigning;

import im.vector.app.features.auth.PendingAuthHandler;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class CrossSigningSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public CrossSigningSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  public CrossSigningSettingsViewModel get(CrossSigningSettingsViewState initialState) {
    // The four providers are queried again on every call, left to right in constructor order, and
    // the state is passed through unchanged.
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static CrossSigningSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new CrossSigningSettingsViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider);
  }

  public static CrossSigningSettingsViewModel newInstance(CrossSigningSettingsViewState initialState,
      Session session, ReAuthHelper reAuthHelper, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler) {
    // Arguments must stay in the order the view model constructor declares. Here stringProvider is
    // a StringProvider value, not a Provider, unlike the field of the same name.
    return new CrossSigningSettingsViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler);
  }
}
