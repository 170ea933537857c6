/*
 * Creates SoftLogoutViewModel objects from a caller-supplied SoftLogoutViewState plus a Session,
 * an ActiveSessionHolder and an AuthenticationService taken from providers. get() needs the state
 * argument, so the class does not implement Factory. SoftLogoutViewModel_Factory_Impl exposes it
 * as SoftLogoutViewModel.Factory instead.
 */
package im.vector.app.features.signout.soft;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class SoftLogoutViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public SoftLogoutViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static SoftLogoutViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SoftLogoutViewModel_Factory(sessionProvider, activeSessionHolderProvider, authenticationServiceProvider);
  }

  /**
   * Passes the arguments to the constructor in this order: initial state, session, session holder,
   * authentication service.
   */
  public static SoftLogoutViewModel newInstance(SoftLogoutViewState initialState, Session session,
      ActiveSessionHolder activeSessionHolder, AuthenticationService authenticationService) {
    return new SoftLogoutViewModel(initialState, session, activeSessionHolder, authenticationService);
  }

  public SoftLogoutViewModel get(SoftLogoutViewState initialState) {
    // The three providers are queried on each call, while the initial state is taken as given.
    return newInstance(initialState, sessionProvider.get(), activeSessionHolderProvider.get(), authenticationServiceProvider.get());
  }
}
