/*
 * Builds a DefaultCryptoService from 38 dependency providers in the usual Dagger factory shape:
 * the constructor and create only store providers, get resolves them, and the static
 * provideInstance performs the construction. Thirty-six providers are resolved in get by calling
 * their get() in argument order. The SessionCryptoContext and StreamEventsManager providers are
 * instead wrapped in DoubleCheck.lazy, so they are requested only when the service first asks for
 * them. Several inputs share types with the outputs of other factories in this package, such as
 * KeyStore, OneTimeKeysUploader, OlmSessionStore, DeviceListManager, OutgoingKeyRequestManager and
 * CryptoSessionInfoProvider, so those factories can be passed in as providers.
 */
package crypto.factory;

import store.KeyStore;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.crypto.IncomingKeyRequestManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;
import org.gallarel.android.sdk.internal.crypto.SecretShareManager;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.UnRequestedForwardManager;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.session.StreamEventsManager;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.olm.OlmManager;

import app.crypto.factory.DeviceStore;
import app.crypto.factory.RoomKeyStore;
import app.di.providers.EventBus;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import database.CryptoDatabase;
import dispatchers.CryptoDispatchers;
import inbound.InboundStore;
import megolm.MegolmStore;
import olm.OlmStore;
import runner.CryptoTaskRunner;
import scope.AppScope;
import scope.SessionScope;
import store.CryptoStore;
import tasks.CrossSigningStore;
import tasks.SecretStore;
import tasks.SharingStore;
import tasks.UserApi;
import tasks.VerificationStore;

public final class CryptoServiceFactory implements Factory<DefaultCryptoService> {
  /**
   * Supplies the OlmManager, whose get() runs first in get() because Java evaluates arguments left
   * to right. An exception here means no later provider is called.
   */
  public final Provider<OlmManager> olmManagerProvider;
  /**
   * userIdProvider and deviceIdProvider are the only two fields here that share a type,
   * Provider<String>. Swapping them in create, get or provideInstance would still compile, so
   * their position is all that keeps them apart.
   */
  public final Provider<String> userIdProvider;
  public final Provider<String> deviceIdProvider;
  /**
   * Yields a SessionScope, the same type that OneTimeKeysUploaderFactory, DeviceListManagerFactory
   * and RateLimiterFactory consume.
   */
  public final Provider<SessionScope> coroutineDispatchersProvider;
  /**
   * Never called inside get(); it is only wrapped by DoubleCheck.lazy. The SessionCryptoContext is
   * therefore requested when the service first calls Lazy.get(), and that first result is reused
   * on later calls.
   */
  public final Provider<SessionCryptoContext> sessionParamsProvider;
  /**
   * Supplies the CryptoDatabase. KeyStoreFactory, DeviceListManagerFactory,
   * OutgoingKeyRequestManagerFactory, RateLimiterFactory and SessionStoreFactory take the same
   * type, so one provider can feed all of them.
   */
  public final Provider<CryptoDatabase> cryptoStoreProvider;
  /**
   * KeyStoreFactory is a Factory<KeyStore> and hence a Provider<KeyStore>, so it can be passed
   * here directly.
   */
  public final Provider<KeyStore> myDeviceInfoHolderProvider;
  public final Provider<MXOlmDevice> olmDeviceProvider;
  /**
   * Yields a CryptoTaskRunner, the same type OutgoingKeyRequestManagerFactory takes.
   */
  public final Provider<CryptoTaskRunner> deviceListManagerProvider;
  /**
   * Yields a DeviceListManager; DeviceListManagerFactory builds one from ten dependencies and can
   * be passed here.
   */
  public final Provider<DeviceListManager> olmMachineProvider;
  /**
   * Called eagerly in get(). RateLimiterFactory, by contrast, wraps its provider of the same
   * DefaultKeysBackupService type in a Lazy.
   */
  public final Provider<DefaultKeysBackupService> updateTrustWorkerProvider;
  public final Provider<DeviceCredentials> setDeviceNameTaskProvider;
  /**
   * Yields a OneTimeKeysUploader, which OneTimeKeysUploaderFactory can supply. It is unrelated to
   * initializeCrossSigningTaskProvider2, which yields a CrossSigningStore.
   */
  public final Provider<OneTimeKeysUploader> initializeCrossSigningTaskProvider;
  /**
   * Yields an OlmSessionStore; PairFactory builds one from a SessionRealm and an AccountRealm.
   */
  public final Provider<OlmSessionStore> requestSenderProvider;
  public final Provider<DefaultVerificationService> verificationTransportRoomMessageFactoryProvider;
  public final Provider<DefaultCrossSigningService> verificationTransportToDeviceFactoryProvider;
  public final Provider<IncomingKeyRequestManager> eventDecryptorProvider;
  public final Provider<SecretShareManager> deviceListResponseHandlerProvider;
  /**
   * Yields an OutgoingKeyRequestManager, such as one built by OutgoingKeyRequestManagerFactory.
   */
  public final Provider<OutgoingKeyRequestManager> cryptoCryptoCryptoProvider;
  public final Provider<RoomKeyStore> secureStorageServiceProvider;
  public final Provider<DeviceStore> deleteDeviceWorkerFactoryProvider;
  public final Provider<MegolmStore> shieldTrustUpdaterProvider;
  public final Provider<OlmStore> megolmSessionDataExtractorProvider;
  public final Provider<InboundStore> fileServiceProvider;
  public final Provider<CrossSigningStore> initializeCrossSigningTaskProvider2;
  public final Provider<VerificationStore> setDeviceVerificationActionProvider;
  public final Provider<SecretStore> requestDefaultTransactionWorkerFactoryProvider;
  public final Provider<SharingStore> validateUserInteractorProvider;
  /**
   * Yields a UserApi, the same type OneTimeKeysUploaderFactory takes.
   */
  public final Provider<UserApi> eventBusProvider;
  public final Provider<AppScope> checkPushTaskProvider;
  /**
   * Yields a CryptoSessionInfoProvider. SessionInfoProviderFactory can supply it, and
   * DeviceListManagerFactory consumes the same type.
   */
  public final Provider<CryptoSessionInfoProvider> webhookProvider;
  /**
   * Yields a CryptoStore, the type that DeviceListManagerFactory, OutgoingKeyRequestManagerFactory
   * and RateLimiterFactory also take.
   */
  public final Provider<CryptoStore> taskExecutorProvider;
  /**
   * Yields a TaskExecutor; DeviceListManagerFactory takes one too.
   */
  public final Provider<TaskExecutor> cleanupCryptoDataTaskProvider;
  /**
   * Yields CryptoDispatchers. ContextFactory is a provider of this type and returns
   * CryptoModule.dispatchers() after a null check.
   */
  public final Provider<CryptoDispatchers> roomMemberExtractorFactoryProvider;
  public final Provider<EventDecryptor> updateIsInRoomTaskProvider;
  public final Provider<EventBus> fetchChunkTaskProvider;
  /**
   * Like sessionParamsProvider, this is passed only through DoubleCheck.lazy. The
   * StreamEventsManager is therefore requested on the service's first Lazy.get() rather than
   * during get().
   */
  public final Provider<StreamEventsManager> eventInserterFactoryProvider;
  public final Provider<UnRequestedForwardManager> eventDecryptorFactoryProvider;

  /**
   * Only stores the 38 providers without calling any of them. Building the factory creates no
   * dependencies, and a null provider goes unnoticed until get() uses it.
   */
  public CryptoServiceFactory(Provider<OlmManager> olmManagerProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<SessionScope> coroutineDispatchersProvider,
      Provider<SessionCryptoContext> sessionParamsProvider,
      Provider<CryptoDatabase> cryptoStoreProvider, Provider<KeyStore> myDeviceInfoHolderProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<CryptoTaskRunner> deviceListManagerProvider,
      Provider<DeviceListManager> olmMachineProvider,
      Provider<DefaultKeysBackupService> updateTrustWorkerProvider,
      Provider<DeviceCredentials> setDeviceNameTaskProvider,
      Provider<OneTimeKeysUploader> initializeCrossSigningTaskProvider,
      Provider<OlmSessionStore> requestSenderProvider,
      Provider<DefaultVerificationService> verificationTransportRoomMessageFactoryProvider,
      Provider<DefaultCrossSigningService> verificationTransportToDeviceFactoryProvider,
      Provider<IncomingKeyRequestManager> eventDecryptorProvider,
      Provider<SecretShareManager> deviceListResponseHandlerProvider,
      Provider<OutgoingKeyRequestManager> cryptoCryptoCryptoProvider,
      Provider<RoomKeyStore> secureStorageServiceProvider,
      Provider<DeviceStore> deleteDeviceWorkerFactoryProvider,
      Provider<MegolmStore> shieldTrustUpdaterProvider,
      Provider<OlmStore> megolmSessionDataExtractorProvider,
      Provider<InboundStore> fileServiceProvider,
      Provider<CrossSigningStore> initializeCrossSigningTaskProvider2,
      Provider<VerificationStore> setDeviceVerificationActionProvider,
      Provider<SecretStore> requestDefaultTransactionWorkerFactoryProvider,
      Provider<SharingStore> validateUserInteractorProvider, Provider<UserApi> eventBusProvider,
      Provider<AppScope> checkPushTaskProvider,
      Provider<CryptoSessionInfoProvider> webhookProvider,
      Provider<CryptoStore> taskExecutorProvider,
      Provider<TaskExecutor> cleanupCryptoDataTaskProvider,
      Provider<CryptoDispatchers> roomMemberExtractorFactoryProvider,
      Provider<EventDecryptor> updateIsInRoomTaskProvider,
      Provider<EventBus> fetchChunkTaskProvider,
      Provider<StreamEventsManager> eventInserterFactoryProvider,
      Provider<UnRequestedForwardManager> eventDecryptorFactoryProvider) {
    this.olmManagerProvider = olmManagerProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.myDeviceInfoHolderProvider = myDeviceInfoHolderProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.olmMachineProvider = olmMachineProvider;
    this.updateTrustWorkerProvider = updateTrustWorkerProvider;
    this.setDeviceNameTaskProvider = setDeviceNameTaskProvider;
    this.initializeCrossSigningTaskProvider = initializeCrossSigningTaskProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.verificationTransportRoomMessageFactoryProvider = verificationTransportRoomMessageFactoryProvider;
    this.verificationTransportToDeviceFactoryProvider = verificationTransportToDeviceFactoryProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.deviceListResponseHandlerProvider = deviceListResponseHandlerProvider;
    this.cryptoCryptoCryptoProvider = cryptoCryptoCryptoProvider;
    this.secureStorageServiceProvider = secureStorageServiceProvider;
    this.deleteDeviceWorkerFactoryProvider = deleteDeviceWorkerFactoryProvider;
    this.shieldTrustUpdaterProvider = shieldTrustUpdaterProvider;
    this.megolmSessionDataExtractorProvider = megolmSessionDataExtractorProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.initializeCrossSigningTaskProvider2 = initializeCrossSigningTaskProvider2;
    this.setDeviceVerificationActionProvider = setDeviceVerificationActionProvider;
    this.requestDefaultTransactionWorkerFactoryProvider = requestDefaultTransactionWorkerFactoryProvider;
    this.validateUserInteractorProvider = validateUserInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.checkPushTaskProvider = checkPushTaskProvider;
    this.webhookProvider = webhookProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.cleanupCryptoDataTaskProvider = cleanupCryptoDataTaskProvider;
    this.roomMemberExtractorFactoryProvider = roomMemberExtractorFactoryProvider;
    this.updateIsInRoomTaskProvider = updateIsInRoomTaskProvider;
    this.fetchChunkTaskProvider = fetchChunkTaskProvider;
    this.eventInserterFactoryProvider = eventInserterFactoryProvider;
    this.eventDecryptorFactoryProvider = eventDecryptorFactoryProvider;
  }

  /**
   * Thirty-six providers are called here, left to right as Java evaluates arguments, so an
   * exception from one stops the rest and no service is built; the other two are only wrapped in
   * DoubleCheck.lazy. Each get() repeats every provider call and returns a distinct
   * DefaultCryptoService, because provideInstance always uses new.
   */
  @Override
  public DefaultCryptoService get() {
    return provideInstance(olmManagerProvider.get(), userIdProvider.get(), deviceIdProvider.get(), coroutineDispatchersProvider.get(), DoubleCheck.lazy(sessionParamsProvider), cryptoStoreProvider.get(), myDeviceInfoHolderProvider.get(), olmDeviceProvider.get(), deviceListManagerProvider.get(), olmMachineProvider.get(), updateTrustWorkerProvider.get(), setDeviceNameTaskProvider.get(), initializeCrossSigningTaskProvider.get(), requestSenderProvider.get(), verificationTransportRoomMessageFactoryProvider.get(), verificationTransportToDeviceFactoryProvider.get(), eventDecryptorProvider.get(), deviceListResponseHandlerProvider.get(), cryptoCryptoCryptoProvider.get(), secureStorageServiceProvider.get(), deleteDeviceWorkerFactoryProvider.get(), shieldTrustUpdaterProvider.get(), megolmSessionDataExtractorProvider.get(), fileServiceProvider.get(), initializeCrossSigningTaskProvider2.get(), setDeviceVerificationActionProvider.get(), requestDefaultTransactionWorkerFactoryProvider.get(), validateUserInteractorProvider.get(), eventBusProvider.get(), checkPushTaskProvider.get(), webhookProvider.get(), taskExecutorProvider.get(), cleanupCryptoDataTaskProvider.get(), roomMemberExtractorFactoryProvider.get(), updateIsInRoomTaskProvider.get(), fetchChunkTaskProvider.get(), DoubleCheck.lazy(eventInserterFactoryProvider), eventDecryptorFactoryProvider.get());
  }

  /**
   * Forwards to the constructor with the identical parameter order, so the two String providers
   * keep their places.
   */
  public static CryptoServiceFactory create(Provider<OlmManager> olmManagerProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<SessionScope> coroutineDispatchersProvider,
      Provider<SessionCryptoContext> sessionParamsProvider,
      Provider<CryptoDatabase> cryptoStoreProvider, Provider<KeyStore> myDeviceInfoHolderProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<CryptoTaskRunner> deviceListManagerProvider,
      Provider<DeviceListManager> olmMachineProvider,
      Provider<DefaultKeysBackupService> updateTrustWorkerProvider,
      Provider<DeviceCredentials> setDeviceNameTaskProvider,
      Provider<OneTimeKeysUploader> initializeCrossSigningTaskProvider,
      Provider<OlmSessionStore> requestSenderProvider,
      Provider<DefaultVerificationService> verificationTransportRoomMessageFactoryProvider,
      Provider<DefaultCrossSigningService> verificationTransportToDeviceFactoryProvider,
      Provider<IncomingKeyRequestManager> eventDecryptorProvider,
      Provider<SecretShareManager> deviceListResponseHandlerProvider,
      Provider<OutgoingKeyRequestManager> cryptoCryptoCryptoProvider,
      Provider<RoomKeyStore> secureStorageServiceProvider,
      Provider<DeviceStore> deleteDeviceWorkerFactoryProvider,
      Provider<MegolmStore> shieldTrustUpdaterProvider,
      Provider<OlmStore> megolmSessionDataExtractorProvider,
      Provider<InboundStore> fileServiceProvider,
      Provider<CrossSigningStore> initializeCrossSigningTaskProvider2,
      Provider<VerificationStore> setDeviceVerificationActionProvider,
      Provider<SecretStore> requestDefaultTransactionWorkerFactoryProvider,
      Provider<SharingStore> validateUserInteractorProvider, Provider<UserApi> eventBusProvider,
      Provider<AppScope> checkPushTaskProvider,
      Provider<CryptoSessionInfoProvider> webhookProvider,
      Provider<CryptoStore> taskExecutorProvider,
      Provider<TaskExecutor> cleanupCryptoDataTaskProvider,
      Provider<CryptoDispatchers> roomMemberExtractorFactoryProvider,
      Provider<EventDecryptor> updateIsInRoomTaskProvider,
      Provider<EventBus> fetchChunkTaskProvider,
      Provider<StreamEventsManager> eventInserterFactoryProvider,
      Provider<UnRequestedForwardManager> eventDecryptorFactoryProvider) {
    return new CryptoServiceFactory(olmManagerProvider, userIdProvider, deviceIdProvider, coroutineDispatchersProvider, sessionParamsProvider, cryptoStoreProvider, myDeviceInfoHolderProvider, olmDeviceProvider, deviceListManagerProvider, olmMachineProvider, updateTrustWorkerProvider, setDeviceNameTaskProvider, initializeCrossSigningTaskProvider, requestSenderProvider, verificationTransportRoomMessageFactoryProvider, verificationTransportToDeviceFactoryProvider, eventDecryptorProvider, deviceListResponseHandlerProvider, cryptoCryptoCryptoProvider, secureStorageServiceProvider, deleteDeviceWorkerFactoryProvider, shieldTrustUpdaterProvider, megolmSessionDataExtractorProvider, fileServiceProvider, initializeCrossSigningTaskProvider2, setDeviceVerificationActionProvider, requestDefaultTransactionWorkerFactoryProvider, validateUserInteractorProvider, eventBusProvider, checkPushTaskProvider, webhookProvider, taskExecutorProvider, cleanupCryptoDataTaskProvider, roomMemberExtractorFactoryProvider, updateIsInRoomTaskProvider, fetchChunkTaskProvider, eventInserterFactoryProvider, eventDecryptorFactoryProvider);
  }

  /**
   * Can be called directly with already-resolved values, bypassing the providers. The
   * SessionCryptoContext and StreamEventsManager must still be supplied as Lazy values, for
   * example via DoubleCheck.lazy.
   */
  public static DefaultCryptoService provideInstance(OlmManager olmManagerProvider,
      String userIdProvider, String deviceIdProvider, SessionScope coroutineDispatchersProvider,
      Lazy<SessionCryptoContext> sessionParamsProvider, CryptoDatabase cryptoStoreProvider,
      KeyStore myDeviceInfoHolderProvider, MXOlmDevice olmDeviceProvider,
      CryptoTaskRunner deviceListManagerProvider, DeviceListManager olmMachineProvider,
      DefaultKeysBackupService updateTrustWorkerProvider,
      DeviceCredentials setDeviceNameTaskProvider,
      OneTimeKeysUploader initializeCrossSigningTaskProvider,
      OlmSessionStore requestSenderProvider,
      DefaultVerificationService verificationTransportRoomMessageFactoryProvider,
      DefaultCrossSigningService verificationTransportToDeviceFactoryProvider,
      IncomingKeyRequestManager eventDecryptorProvider,
      SecretShareManager deviceListResponseHandlerProvider,
      OutgoingKeyRequestManager cryptoCryptoCryptoProvider,
      RoomKeyStore secureStorageServiceProvider, DeviceStore deleteDeviceWorkerFactoryProvider,
      MegolmStore shieldTrustUpdaterProvider, OlmStore megolmSessionDataExtractorProvider,
      InboundStore fileServiceProvider, CrossSigningStore initializeCrossSigningTaskProvider2,
      VerificationStore setDeviceVerificationActionProvider,
      SecretStore requestDefaultTransactionWorkerFactoryProvider,
      SharingStore validateUserInteractorProvider, UserApi eventBusProvider,
      AppScope checkPushTaskProvider,
      CryptoSessionInfoProvider webhookProvider, CryptoStore taskExecutorProvider,
      TaskExecutor cleanupCryptoDataTaskProvider,
      CryptoDispatchers roomMemberExtractorFactoryProvider,
      EventDecryptor updateIsInRoomTaskProvider, EventBus fetchChunkTaskProvider,
      Lazy<StreamEventsManager> eventInserterFactoryProvider,
      UnRequestedForwardManager eventDecryptorFactoryProvider) {
    // A constructor call cannot return null, so no checkNotNullFromProvides is needed here. The
    // factories that go through CryptoModule do use that check.
    return new DefaultCryptoService(olmManagerProvider, userIdProvider, deviceIdProvider, coroutineDispatchersProvider, sessionParamsProvider, cryptoStoreProvider, myDeviceInfoHolderProvider, olmDeviceProvider, deviceListManagerProvider, olmMachineProvider, updateTrustWorkerProvider, setDeviceNameTaskProvider, initializeCrossSigningTaskProvider, requestSenderProvider, verificationTransportRoomMessageFactoryProvider, verificationTransportToDeviceFactoryProvider, eventDecryptorProvider, deviceListResponseHandlerProvider, cryptoCryptoCryptoProvider, secureStorageServiceProvider, deleteDeviceWorkerFactoryProvider, shieldTrustUpdaterProvider, megolmSessionDataExtractorProvider, fileServiceProvider, initializeCrossSigningTaskProvider2, setDeviceVerificationActionProvider, requestDefaultTransactionWorkerFactoryProvider, validateUserInteractorProvider, eventBusProvider, checkPushTaskProvider, webhookProvider, taskExecutorProvider, cleanupCryptoDataTaskProvider, roomMemberExtractorFactoryProvider, updateIsInRoomTaskProvider, fetchChunkTaskProvider, eventInserterFactoryProvider, eventDecryptorFactoryProvider);
  }
}
