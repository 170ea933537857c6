/*
 * Produces a RealmCryptoStore by passing a StoreRealm to CryptoModule.cryptoStore. get() asks the
 * provider for a StoreRealm on every call, and provideInstance throws instead of returning null.
 */
package crypto.factory;

import javax.inject.Provider;

import cryptostore.RealmCryptoStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.StoreRealm;

public final class CryptoStoreFactory implements Factory<RealmCryptoStore> {
  public final Provider<StoreRealm> storeProvider;

  public CryptoStoreFactory(Provider<StoreRealm> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RealmCryptoStore get() {
    return provideInstance(storeProvider.get());
  }

  public static CryptoStoreFactory create(Provider<StoreRealm> storeProvider) {
    return new CryptoStoreFactory(storeProvider);
  }

  /**
   * Static, so a RealmCryptoStore can be made from a StoreRealm already at hand without a factory.
   */
  public static RealmCryptoStore provideInstance(StoreRealm store) {
    return Preconditions.checkNotNullFromProvides(CryptoModule.cryptoStore(store));
  }
}
