/*
 * Creates AccountDataViewModel objects from a caller-supplied initial state plus a Session2 taken
 * from the stored provider. Because get needs an argument, this class has no no-argument get, and
 * AccountDataViewModel_Factory_Impl adapts it to AccountDataViewModel.Factory.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class AccountDataViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public AccountDataViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public AccountDataViewModel get(AccountDataViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static AccountDataViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new AccountDataViewModel_Factory(sessionProvider);
  }

  public static AccountDataViewModel newInstance(AccountDataViewState initialState,
      Session2 session) {
    return new AccountDataViewModel(initialState, session);
  }
}
