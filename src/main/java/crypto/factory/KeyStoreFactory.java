/*
 * Builds a new KeyStore on each get() from a CryptoDatabase, an OlmStore and an InboundStore,
 * resolving the three providers in that order. The result fits CryptoServiceFactory's KeyStore
 * slot, and the CryptoDatabase provider used there can be shared here.
 */
package crypto.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import store.KeyStore;
import database.CryptoDatabase;
import inbound.InboundStore;
import olm.OlmStore;

public final class KeyStoreFactory implements Factory<KeyStore> {
  public final Provider<CryptoDatabase> cryptoStoreProvider;
  public final Provider<OlmStore> olmSessionStoreProvider;
  public final Provider<InboundStore> inboundStoreProvider;

  public KeyStoreFactory(Provider<CryptoDatabase> cryptoStoreProvider,
      Provider<OlmStore> olmSessionStoreProvider, Provider<InboundStore> inboundStoreProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmSessionStoreProvider = olmSessionStoreProvider;
    this.inboundStoreProvider = inboundStoreProvider;
  }

  @Override
  public KeyStore get() {
    return provideInstance(cryptoStoreProvider.get(), olmSessionStoreProvider.get(), inboundStoreProvider.get());
  }

  public static KeyStoreFactory create(Provider<CryptoDatabase> cryptoStoreProvider,
      Provider<OlmStore> olmSessionStoreProvider, Provider<InboundStore> inboundStoreProvider) {
    return new KeyStoreFactory(cryptoStoreProvider, olmSessionStoreProvider, inboundStoreProvider);
  }

  public static KeyStore provideInstance(CryptoDatabase cryptoStoreProvider,
      OlmStore olmSessionStoreProvider, InboundStore inboundStoreProvider) {
    // A direct constructor call, so the result cannot be null and no checkNotNullFromProvides
    // wraps it.
    return new KeyStore(cryptoStoreProvider, olmSessionStoreProvider, inboundStoreProvider);
  }
}
