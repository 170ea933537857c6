/*
 * Builds a new OlmSessionStore from a SessionRealm and an AccountRealm, calling both providers on
 * each get(). The result fits CryptoServiceFactory's Provider<OlmSessionStore> slot.
 */
package crypto.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import inbound.SessionRealm;
import olm.AccountRealm;

public final class PairFactory implements Factory<OlmSessionStore> {
  public final Provider<SessionRealm> devicesProvider;
  public final Provider<AccountRealm> accountRealmProvider;

  public PairFactory(Provider<SessionRealm> devicesProvider,
      Provider<AccountRealm> accountRealmProvider) {
    this.devicesProvider = devicesProvider;
    this.accountRealmProvider = accountRealmProvider;
  }

  @Override
  public OlmSessionStore get() {
    return provideInstance(devicesProvider.get(), accountRealmProvider.get());
  }

  public static PairFactory create(Provider<SessionRealm> devicesProvider,
      Provider<AccountRealm> accountRealmProvider) {
    return new PairFactory(devicesProvider, accountRealmProvider);
  }

  public static OlmSessionStore provideInstance(SessionRealm devicesProvider,
      AccountRealm accountRealmProvider) {
    // A constructor call cannot yield null, so no checkNotNullFromProvides is used, unlike the
    // factories that go through CryptoModule.
    return new OlmSessionStore(devicesProvider, accountRealmProvider);
  }
}
