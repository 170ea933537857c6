/*
 * Produces a CryptoStoreProvider from a StoreRealm through CryptoModule.cryptoStoreProvider,
 * throwing via checkNotNullFromProvides if that returns null. It takes the same
 * Provider<StoreRealm> input as CryptoStoreFactory, so one StoreRealm provider can feed both.
 */
package crypto.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.StoreRealm;
import storeprovider.CryptoStoreProvider;

public final class CryptoStoreProviderFactory implements Factory<CryptoStoreProvider> {
  public final Provider<StoreRealm> providerProvider;

  public CryptoStoreProviderFactory(Provider<StoreRealm> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CryptoStoreProvider get() {
    return provideInstance(providerProvider.get());
  }

  public static CryptoStoreProviderFactory create(Provider<StoreRealm> providerProvider) {
    return new CryptoStoreProviderFactory(providerProvider);
  }

  public static CryptoStoreProvider provideInstance(StoreRealm provider) {
    return Preconditions.checkNotNullFromProvides(CryptoModule.cryptoStoreProvider(provider));
  }
}
