/*
 * Supplies EventDecryptor instances by holding nine Providers and resolving them only when get()
 * is called. The constructor and create just store the providers, so building the factory creates
 * no dependency. get() pulls one value from each provider and passes them to newInstance, which
 * calls the EventDecryptor constructor with the same nine arguments in the same order.
 */
package crypto.factory;

import javax.inject.Provider;

import dispatchers.CryptoDispatchers;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import database.CryptoDatabase;
import scope.SessionScope;
import store.CryptoStore;
import sender.RoomKeyRequestSender;

public final class EventDecryptorFactory implements dagger.internal.Factory<EventDecryptor> {
  public final Provider<CryptoDispatchers> dispatchers;

  public final Provider<CryptoStore> cryptoStore;

  public final Provider<SessionScope> sessionScope;

  public final Provider<OlmSessionStore> olmSessionStore;

  public final Provider<MessageEncrypter> messageEncrypter;

  public final Provider<RoomKeyRequestSender> roomKeyRequestSender;

  public final Provider<DeviceListManager> deviceListManager;

  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction;

  public final Provider<CryptoDatabase> cryptoDatabase;

  /**
   * Only stores the providers and checks none of them for null. A null provider shows up later, as
   * a NullPointerException inside get().
   */
  public EventDecryptorFactory(Provider<CryptoDispatchers> dispatchers,
      Provider<CryptoStore> cryptoStore, Provider<SessionScope> sessionScope,
      Provider<OlmSessionStore> olmSessionStore, Provider<MessageEncrypter> messageEncrypter,
      Provider<RoomKeyRequestSender> roomKeyRequestSender,
      Provider<DeviceListManager> deviceListManager,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction,
      Provider<CryptoDatabase> cryptoDatabase) {
    this.dispatchers = dispatchers;
    this.cryptoStore = cryptoStore;
    this.sessionScope = sessionScope;
    this.olmSessionStore = olmSessionStore;
    this.messageEncrypter = messageEncrypter;
    this.roomKeyRequestSender = roomKeyRequestSender;
    this.deviceListManager = deviceListManager;
    this.ensureOlmSessionsAction = ensureOlmSessionsAction;
    this.cryptoDatabase = cryptoDatabase;
  }

  public static EventDecryptorFactory create(Provider<CryptoDispatchers> dispatchers,
      Provider<CryptoStore> cryptoStore, Provider<SessionScope> sessionScope,
      Provider<OlmSessionStore> olmSessionStore, Provider<MessageEncrypter> messageEncrypter,
      Provider<RoomKeyRequestSender> roomKeyRequestSender,
      Provider<DeviceListManager> deviceListManager,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction,
      Provider<CryptoDatabase> cryptoDatabase) {
    // Does the same as the constructor. It gives callers a static entry point that takes the
    // providers in constructor order.
    return new EventDecryptorFactory(dispatchers, cryptoStore, sessionScope, olmSessionStore, messageEncrypter, roomKeyRequestSender, deviceListManager, ensureOlmSessionsAction, cryptoDatabase);
  }

  /**
   * Builds an EventDecryptor from values that are already resolved, with no Provider involved, so
   * code that already holds all nine dependencies can skip the factory. The parameters match the
   * EventDecryptor constructor one for one. All nine types differ, so passing them in the wrong
   * order fails to compile.
   */
  public static EventDecryptor newInstance(CryptoDispatchers dispatchers, CryptoStore cryptoStore,
      SessionScope sessionScope, OlmSessionStore olmSessionStore, MessageEncrypter messageEncrypter,
      RoomKeyRequestSender roomKeyRequestSender, DeviceListManager deviceListManager,
      EnsureOlmSessionsForDevicesAction ensureOlmSessionsAction, CryptoDatabase cryptoDatabase) {
    return new EventDecryptor(dispatchers, cryptoStore, sessionScope, olmSessionStore, messageEncrypter, roomKeyRequestSender, deviceListManager, ensureOlmSessionsAction, cryptoDatabase);
  }

  @Override
  public EventDecryptor get() {
    // Each call resolves all nine providers afresh and returns a new EventDecryptor. The arguments
    // are evaluated left to right, so if one provider throws, the providers after it are never
    // asked and no decryptor is built.
    return newInstance(dispatchers.get(), cryptoStore.get(), sessionScope.get(), olmSessionStore.get(), messageEncrypter.get(), roomKeyRequestSender.get(), deviceListManager.get(), ensureOlmSessionsAction.get(), cryptoDatabase.get());
  }
}
