/*
 * Creates KeyRequestListViewModel objects from a caller-supplied KeyRequestListViewState and a
 * Session2 from the stored provider. Each view model needs its own initial state, so this class
 * has no no-argument get and is reached through KeyRequestListViewModel_Factory_Impl.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class KeyRequestListViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public KeyRequestListViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public KeyRequestListViewModel get(KeyRequestListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static KeyRequestListViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new KeyRequestListViewModel_Factory(sessionProvider);
  }

  public static KeyRequestListViewModel newInstance(KeyRequestListViewState initialState,
      Session2 session) {
    return new KeyRequestListViewModel(initialState, session);
  }
}
