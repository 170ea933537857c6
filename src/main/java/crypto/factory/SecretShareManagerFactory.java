/*
 * Supplies SecretShareManager instances from eight Providers: the credentials, the crypto
 * database, the dispatchers, the message encrypter, the olm-session action, the room key request
 * sender, the crypto store and the session scope. The constructor and create only store them.
 * get() resolves each one and routes the values through newInstance to the manager's constructor,
 * keeping one fixed parameter order from end to end.
 */
package crypto.factory;

import javax.inject.Provider;

import dispatchers.CryptoDispatchers;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.SecretShareManager;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import database.CryptoDatabase;
import scope.SessionScope;
import store.CryptoStore;
import sender.RoomKeyRequestSender;

public final class SecretShareManagerFactory implements dagger.internal.Factory<SecretShareManager> {
  public final Provider<Credentials> credentials;

  public final Provider<CryptoDatabase> cryptoDatabase;

  public final Provider<CryptoDispatchers> dispatchers;

  public final Provider<MessageEncrypter> messageEncrypter;

  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction;

  public final Provider<RoomKeyRequestSender> roomKeyRequestSender;

  public final Provider<CryptoStore> cryptoStore;

  public final Provider<SessionScope> sessionScope;

  /**
   * Holds the providers as given, without resolving or null-checking them, so building this
   * factory has no side effects on the dependencies.
   */
  public SecretShareManagerFactory(Provider<Credentials> credentials,
      Provider<CryptoDatabase> cryptoDatabase, Provider<CryptoDispatchers> dispatchers,
      Provider<MessageEncrypter> messageEncrypter,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction,
      Provider<RoomKeyRequestSender> roomKeyRequestSender, Provider<CryptoStore> cryptoStore,
      Provider<SessionScope> sessionScope) {
    this.credentials = credentials;
    this.cryptoDatabase = cryptoDatabase;
    this.dispatchers = dispatchers;
    this.messageEncrypter = messageEncrypter;
    this.ensureOlmSessionsAction = ensureOlmSessionsAction;
    this.roomKeyRequestSender = roomKeyRequestSender;
    this.cryptoStore = cryptoStore;
    this.sessionScope = sessionScope;
  }

  public static SecretShareManagerFactory create(Provider<Credentials> credentials,
      Provider<CryptoDatabase> cryptoDatabase, Provider<CryptoDispatchers> dispatchers,
      Provider<MessageEncrypter> messageEncrypter,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction,
      Provider<RoomKeyRequestSender> roomKeyRequestSender, Provider<CryptoStore> cryptoStore,
      Provider<SessionScope> sessionScope) {
    return new SecretShareManagerFactory(credentials, cryptoDatabase, dispatchers, messageEncrypter, ensureOlmSessionsAction, roomKeyRequestSender, cryptoStore, sessionScope);
  }

  /**
   * Constructs the manager directly from resolved values, with parameters in the same order as the
   * SecretShareManager constructor. Each type is distinct, so a misordered call does not compile.
   */
  public static SecretShareManager newInstance(Credentials credentials,
      CryptoDatabase cryptoDatabase, CryptoDispatchers dispatchers, MessageEncrypter messageEncrypter,
      EnsureOlmSessionsForDevicesAction ensureOlmSessionsAction,
      RoomKeyRequestSender roomKeyRequestSender, CryptoStore cryptoStore,
      SessionScope sessionScope) {
    return new SecretShareManager(credentials, cryptoDatabase, dispatchers, messageEncrypter, ensureOlmSessionsAction, roomKeyRequestSender, cryptoStore, sessionScope);
  }

  @Override
  public SecretShareManager get() {
    // Resolves all eight providers afresh on every call and returns a new SecretShareManager. The
    // arguments are evaluated left to right. If a provider throws, the later ones are skipped and
    // nothing is built.
    return newInstance(credentials.get(), cryptoDatabase.get(), dispatchers.get(), messageEncrypter.get(), ensureOlmSessionsAction.get(), roomKeyRequestSender.get(), cryptoStore.get(), sessionScope.get());
  }
}
