/*
 * Builds an MXOlmDevice from the crypto database, an OlmCryptoStore, an InboundGroupSessionStore
 * and the session scope, resolving each Provider only inside get(). The inbound store it consumes
 * is the type InboundGroupSessionStoreFactory yields. The device it returns is in turn taken by
 * the context, device-credentials and key-request factories, so building one of those also builds
 * a device through this path.
 */
package crypto.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import database.CryptoDatabase;
import scope.SessionScope;

public final class MXOlmDeviceFactory implements dagger.internal.Factory<MXOlmDevice> {
  public final Provider<CryptoDatabase> cryptoDatabase;

  public final Provider<OlmCryptoStore> olmCryptoStore;

  public final Provider<InboundGroupSessionStore> inboundStore;

  public final Provider<SessionScope> sessionScope;

  public MXOlmDeviceFactory(Provider<CryptoDatabase> cryptoDatabase,
      Provider<OlmCryptoStore> olmCryptoStore, Provider<InboundGroupSessionStore> inboundStore,
      Provider<SessionScope> sessionScope) {
    this.cryptoDatabase = cryptoDatabase;
    this.olmCryptoStore = olmCryptoStore;
    this.inboundStore = inboundStore;
    this.sessionScope = sessionScope;
  }

  public static MXOlmDeviceFactory create(Provider<CryptoDatabase> cryptoDatabase,
      Provider<OlmCryptoStore> olmCryptoStore, Provider<InboundGroupSessionStore> inboundStore,
      Provider<SessionScope> sessionScope) {
    return new MXOlmDeviceFactory(cryptoDatabase, olmCryptoStore, inboundStore, sessionScope);
  }

  /**
   * Passes ready values straight to the MXOlmDevice constructor in the same order, bypassing the
   * providers.
   */
  public static MXOlmDevice newInstance(CryptoDatabase cryptoDatabase,
      OlmCryptoStore olmCryptoStore, InboundGroupSessionStore inboundStore,
      SessionScope sessionScope) {
    return new MXOlmDevice(cryptoDatabase, olmCryptoStore, inboundStore, sessionScope);
  }

  @Override
  public MXOlmDevice get() {
    // Each call resolves the four providers again, from left to right, and returns a new device.
    // Nothing here makes callers share one instance.
    return newInstance(cryptoDatabase.get(), olmCryptoStore.get(), inboundStore.get(), sessionScope.get());
  }
}
