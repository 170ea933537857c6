/*
 * Builds SetIdentityServerViewModel instances whose initial state is only known when one is
 * requested, while the session and string resources come from injected providers. get takes the
 * state and pulls a Session2 and a StringProvider from the providers on every call. It then hands
 * all three to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready-made values, bypassing the providers.
 */
package im.vector.app.features.discovery.change;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session2;

public final class SetIdentityServerViewModel_Factory {
  private final Provider<Session2> mxSessionProvider;

  private final Provider<StringProvider> stringProvider;

  public SetIdentityServerViewModel_Factory(Provider<Session2> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    this.mxSessionProvider = mxSessionProvider;
    this.stringProvider = stringProvider;
  }

  public static SetIdentityServerViewModel_Factory create(Provider<Session2> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_Factory(mxSessionProvider, stringProvider);
  }

  public static SetIdentityServerViewModel newInstance(SetIdentityServerState initialState,
      Session2 mxSession, StringProvider stringProvider) {
    return new SetIdentityServerViewModel(initialState, mxSession, stringProvider);
  }

  public SetIdentityServerViewModel get(SetIdentityServerState initialState) {
    return newInstance(initialState, mxSessionProvider.get(), stringProvider.get());
  }
}
