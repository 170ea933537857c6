/*
 * Supplies IncomingKeyRequestManager instances from nine Providers: the credentials, the crypto
 * database and store, the olm device, a task runner, the message encrypter, the action that
 * ensures olm sessions, the room key request sender and the session scope. Construction only
 * stores the providers. get() resolves each one and passes the results through newInstance to the
 * manager's constructor, keeping the same parameter order throughout. The MXOlmDevice it needs is
 * the type that MXOlmDeviceFactory produces.
 */
package crypto.factory;

import javax.inject.Provider;

import dispatchers.CryptoDispatchers;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.IncomingKeyRequestManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import runner.CryptoTaskRunner;
import database.CryptoDatabase;
import scope.SessionScope;
import store.CryptoStore;
import sender.RoomKeyRequestSender;

public final class IncomingKeyRequestManagerFactory implements dagger.internal.Factory<IncomingKeyRequestManager> {
  public final Provider<Credentials> credentials;

  public final Provider<CryptoDatabase> cryptoDatabase;

  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction;

  public final Provider<MXOlmDevice> olmDevice;

  public final Provider<CryptoTaskRunner> taskRunner;

  public final Provider<MessageEncrypter> messageEncrypter;

  public final Provider<CryptoStore> cryptoStore;

  public final Provider<RoomKeyRequestSender> roomKeyRequestSender;

  public final Provider<SessionScope> sessionScope;

  /**
   * Stores the nine providers without resolving or null-checking them. Nothing is created until
   * get() runs.
   */
  public IncomingKeyRequestManagerFactory(Provider<Credentials> credentials,
      Provider<CryptoDatabase> cryptoDatabase,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction,
      Provider<MXOlmDevice> olmDevice, Provider<CryptoTaskRunner> taskRunner,
      Provider<MessageEncrypter> messageEncrypter, Provider<CryptoStore> cryptoStore,
      Provider<RoomKeyRequestSender> roomKeyRequestSender, Provider<SessionScope> sessionScope) {
    this.credentials = credentials;
    this.cryptoDatabase = cryptoDatabase;
    this.ensureOlmSessionsAction = ensureOlmSessionsAction;
    this.olmDevice = olmDevice;
    this.taskRunner = taskRunner;
    this.messageEncrypter = messageEncrypter;
    this.cryptoStore = cryptoStore;
    this.roomKeyRequestSender = roomKeyRequestSender;
    this.sessionScope = sessionScope;
  }

  /**
   * Static counterpart of the constructor. Its parameters are in the same order, and it forwards
   * them unchanged.
   */
  public static IncomingKeyRequestManagerFactory create(Provider<Credentials> credentials,
      Provider<CryptoDatabase> cryptoDatabase,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsAction,
      Provider<MXOlmDevice> olmDevice, Provider<CryptoTaskRunner> taskRunner,
      Provider<MessageEncrypter> messageEncrypter, Provider<CryptoStore> cryptoStore,
      Provider<RoomKeyRequestSender> roomKeyRequestSender, Provider<SessionScope> sessionScope) {
    return new IncomingKeyRequestManagerFactory(credentials, cryptoDatabase, ensureOlmSessionsAction, olmDevice, taskRunner, messageEncrypter, cryptoStore, roomKeyRequestSender, sessionScope);
  }

  /**
   * Lets callers that already hold resolved dependencies build the manager directly. The argument
   * order must follow the IncomingKeyRequestManager constructor. Every parameter has a distinct
   * type, so a swap is caught at compile time rather than at run time.
   */
  public static IncomingKeyRequestManager newInstance(Credentials credentials,
      CryptoDatabase cryptoDatabase, EnsureOlmSessionsForDevicesAction ensureOlmSessionsAction,
      MXOlmDevice olmDevice, CryptoTaskRunner taskRunner, MessageEncrypter messageEncrypter,
      CryptoStore cryptoStore, RoomKeyRequestSender roomKeyRequestSender,
      SessionScope sessionScope) {
    return new IncomingKeyRequestManager(credentials, cryptoDatabase, ensureOlmSessionsAction, olmDevice, taskRunner, messageEncrypter, cryptoStore, roomKeyRequestSender, sessionScope);
  }

  @Override
  public IncomingKeyRequestManager get() {
    // Builds a new manager on every call and keeps no instance. Providers are asked left to right,
    // from credentials through to the session scope. If any of them throws, the remaining ones are
    // never asked and no manager is returned.
    return newInstance(credentials.get(), cryptoDatabase.get(), ensureOlmSessionsAction.get(), olmDevice.get(), taskRunner.get(), messageEncrypter.get(), cryptoStore.get(), roomKeyRequestSender.get(), sessionScope.get());
  }
}
