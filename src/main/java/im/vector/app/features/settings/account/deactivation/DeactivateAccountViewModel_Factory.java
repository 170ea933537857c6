/*
 * Builds DeactivateAccountViewModel objects from an initial state given at call time, plus a
 * Session and a PendingAuthHandler pulled from providers. Because the state is only known when get
 * is called, this class does not implement Provider itself. get(initialState) resolves both
 * dependencies and hands everything to the static newInstance, which only calls the constructor.
 */
package im.vector.app.features.settings.account.deactivation;

import im.vector.app.features.auth.PendingAuthHandler;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class DeactivateAccountViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public DeactivateAccountViewModel_Factory(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  public DeactivateAccountViewModel get(DeactivateAccountViewState initialState) {
    // Both providers are queried on every call, session first and then the handler, so each view
    // model receives whatever the providers return at that moment.
    return newInstance(initialState, sessionProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static DeactivateAccountViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new DeactivateAccountViewModel_Factory(sessionProvider, pendingAuthHandlerProvider);
  }

  public static DeactivateAccountViewModel newInstance(DeactivateAccountViewState initialState,
      Session session, PendingAuthHandler pendingAuthHandler) {
    return new DeactivateAccountViewModel(initialState, session, pendingAuthHandler);
  }
}
