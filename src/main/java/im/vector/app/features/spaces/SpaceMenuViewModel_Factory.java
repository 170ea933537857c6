/*
 * Builds SpaceMenuViewModel instances from a SpaceMenuState given by the caller, plus a Session
 * and a SpaceStateHandler taken from Providers. create or the constructor stores the two
 * Providers. get reads both and hands them, with the state, to newInstance, which calls the view
 * model constructor.
 */
package im.vector.app.features.spaces;

import app.di.SpaceStateHandler;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SpaceMenuViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  public SpaceMenuViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
  }

  public static SpaceMenuViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider) {
    return new SpaceMenuViewModel_Factory(sessionProvider, spaceStateHandlerProvider);
  }

  public static SpaceMenuViewModel newInstance(SpaceMenuState initialState, Session session,
      SpaceStateHandler spaceStateHandler) {
    return new SpaceMenuViewModel(initialState, session, spaceStateHandler);
  }

  public SpaceMenuViewModel get(SpaceMenuState initialState) {
    // Both Providers are read on every call, so each view model receives whatever those Providers
    // return at that moment.
    return newInstance(initialState, sessionProvider.get(), spaceStateHandlerProvider.get());
  }
}
