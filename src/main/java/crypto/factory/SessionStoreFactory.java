/*
 * Builds a new OlmCryptoStore around a CryptoDatabase on each get(), asking the provider for the
 * database every time. Unlike CryptoStoreFactory, it calls a constructor directly rather than
 * going through CryptoModule.
 */
package crypto.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import database.CryptoDatabase;

public final class SessionStoreFactory implements Factory<OlmCryptoStore> {
  public final Provider<CryptoDatabase> storeProvider;

  public SessionStoreFactory(Provider<CryptoDatabase> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OlmCryptoStore get() {
    return provideInstance(storeProvider.get());
  }

  public static SessionStoreFactory create(Provider<CryptoDatabase> storeProvider) {
    return new SessionStoreFactory(storeProvider);
  }

  public static OlmCryptoStore provideInstance(CryptoDatabase store) {
    return new OlmCryptoStore(store);
  }
}
