/*
 * Creates PushGatewaysViewModel instances that need a caller-supplied initial state alongside an
 * injected Session. get takes the state, fetches a Session from the held provider on every call
 * and passes both to the constructor. PushGatewaysViewModel_Factory_Impl uses it as its delegate.
 */
package im.vector.app.features.settings.push;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class PushGatewaysViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public PushGatewaysViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public PushGatewaysViewModel get(
      PushGatewayViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static PushGatewaysViewModel_Factory create(Provider<Session> sessionProvider) {
    return new PushGatewaysViewModel_Factory(sessionProvider);
  }

  public static PushGatewaysViewModel newInstance(PushGatewayViewState initialState,
      Session session) {
    return new PushGatewaysViewModel(initialState, session);
  }
}
