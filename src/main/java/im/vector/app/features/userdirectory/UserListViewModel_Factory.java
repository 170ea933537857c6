/*
 * Builds UserListViewModel from an initial state that the caller passes in, together with a string
 * provider and a session taken from injected providers. It does not implement Dagger's Factory,
 * because get needs that state argument.
 */
package im.vector.app.features.userdirectory;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class UserListViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public UserListViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Both providers are read on every call, so each view model gets whatever instances they return
   * at that moment.
   */
  public UserListViewModel get(UserListViewState initialState) {
    return newInstance(initialState, stringProvider.get(), sessionProvider.get());
  }

  public static UserListViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new UserListViewModel_Factory(stringProvider, sessionProvider);
  }

  /**
   * Builds the view model directly from objects already in hand, without going through the
   * providers.
   */
  public static UserListViewModel newInstance(UserListViewState initialState,
      StringProvider stringProvider, Session session) {
    return new UserListViewModel(initialState, stringProvider, session);
  }
}
