/*
 * Assisted factory for UserCodeSharedViewModel. The caller supplies the UserCodeState when it
 * calls, and the Session, StringProvider and DirectRoomHelper come from providers.
 * get(initialState) resolves all three providers on every call and forwards everything to
 * newInstance in constructor order. The class does not implement Dagger's Factory, because its get
 * takes an argument; UserCodeSharedViewModel_Factory_Impl exposes it as
 * UserCodeSharedViewModel.Factory.
 */
package im.vector.app.features.usercode;

import im.vector.app.features.createdirect.DirectRoomHelper;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class UserCodeSharedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  public UserCodeSharedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
  }

  public UserCodeSharedViewModel get(UserCodeState initialState) {
    // Builds a new view model on each call, and the provided dependencies are fetched again each
    // time.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get());
  }

  public static UserCodeSharedViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider) {
    return new UserCodeSharedViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider);
  }

  public static UserCodeSharedViewModel newInstance(UserCodeState initialState, Session session,
      StringProvider stringProvider, DirectRoomHelper directRoomHelper) {
    return new UserCodeSharedViewModel(initialState, session, stringProvider, directRoomHelper);
  }
}
