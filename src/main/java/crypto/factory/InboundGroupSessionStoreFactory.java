/*
 * Produces an InboundGroupSessionStore from the crypto database, the dispatchers and the crypto
 * store, each held as a Provider and resolved only when get() runs. get() forwards the three
 * resolved values to newInstance, which calls the store's constructor in that same order.
 */
package crypto.factory;

import javax.inject.Provider;

import dispatchers.CryptoDispatchers;
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore;
import database.CryptoDatabase;
import store.CryptoStore;

public final class InboundGroupSessionStoreFactory implements dagger.internal.Factory<InboundGroupSessionStore> {
  public final Provider<CryptoDatabase> cryptoDatabase;

  public final Provider<CryptoDispatchers> dispatchers;

  public final Provider<CryptoStore> cryptoStore;

  public InboundGroupSessionStoreFactory(Provider<CryptoDatabase> cryptoDatabase,
      Provider<CryptoDispatchers> dispatchers, Provider<CryptoStore> cryptoStore) {
    this.cryptoDatabase = cryptoDatabase;
    this.dispatchers = dispatchers;
    this.cryptoStore = cryptoStore;
  }

  public static InboundGroupSessionStoreFactory create(Provider<CryptoDatabase> cryptoDatabase,
      Provider<CryptoDispatchers> dispatchers, Provider<CryptoStore> cryptoStore) {
    return new InboundGroupSessionStoreFactory(cryptoDatabase, dispatchers, cryptoStore);
  }

  public static InboundGroupSessionStore newInstance(CryptoDatabase cryptoDatabase,
      CryptoDispatchers dispatchers, CryptoStore cryptoStore) {
    return new InboundGroupSessionStore(cryptoDatabase, dispatchers, cryptoStore);
  }

  @Override
  public InboundGroupSessionStore get() {
    // Keeps no cached instance, so each call builds a new store from freshly resolved
    // dependencies. The database is resolved first, then the dispatchers, then the store.
    return newInstance(cryptoDatabase.get(), dispatchers.get(), cryptoStore.get());
  }
}
