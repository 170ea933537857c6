/*
 * Wires DefaultVerificationService from fifteen dependencies supplied through Dagger providers.
 * They include two identity Strings, stores, key request and secret share managers, the device
 * list manager, dispatchers, a TaskExecutor and a SessionScope. KeysBackupController,
 * DefaultVerificationRequest and VerificationTransport are the types that sibling factories
 * produce. Every argument except SessionCryptoContext is resolved eagerly; that one is wrapped in
 * a Lazy and obtained only when the service first asks for it.
 */
package app.verification.factory;

import app.crypto.factory.KeysBackupController;

import database.CryptoDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dispatchers.CryptoDispatchers;

import helpers.RustLikeHelper;

import javax.inject.Provider;

import dagger.Lazy;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;
import org.gallarel.android.sdk.internal.crypto.SecretShareManager;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import scope.SessionScope;

import crypto.factory.SessionCryptoContext;

import store.CryptoStore;

public final class DefaultVerificationServiceFactory implements Factory<DefaultVerificationService> {
  public final Provider<String> userId;

  public final Provider<String> deviceId;

  public final Provider<CryptoDatabase> cryptoStore;

  public final Provider<OutgoingKeyRequestManager> keyRequestManager;

  public final Provider<SecretShareManager> secretShareManager;

  /**
   * Held here as a plain Provider but handed to the service as a Lazy; see get().
   */
  public final Provider<SessionCryptoContext> eventBus;

  public final Provider<DeviceListManager> deviceListManager;

  public final Provider<KeysBackupController> sessionHelper;

  public final Provider<CryptoStore> sasFactory;

  public final Provider<DefaultVerificationRequest> requestFactory;

  public final Provider<VerificationTransport> transactionFactory;

  public final Provider<RustLikeHelper> rustLikeHelper;

  public final Provider<CryptoDispatchers> clock;

  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<SessionScope> clockProvider;

  /**
   * Two of the fifteen providers are Provider<String>. The order userId then deviceId must match
   * across the constructor, create(), newInstance() and get(), because a swap still compiles.
   */
  public DefaultVerificationServiceFactory(Provider<String> userId, Provider<String> deviceId,
      Provider<CryptoDatabase> cryptoStore, Provider<OutgoingKeyRequestManager> keyRequestManager,
      Provider<SecretShareManager> secretShareManager, Provider<SessionCryptoContext> eventBus,
      Provider<DeviceListManager> deviceListManager, Provider<KeysBackupController> sessionHelper,
      Provider<CryptoStore> sasFactory, Provider<DefaultVerificationRequest> requestFactory,
      Provider<VerificationTransport> transactionFactory,
      Provider<RustLikeHelper> rustLikeHelper, Provider<CryptoDispatchers> clock,
      Provider<TaskExecutor> taskExecutor, Provider<SessionScope> clockProvider) {
    this.userId = userId;
    this.deviceId = deviceId;
    this.cryptoStore = cryptoStore;
    this.keyRequestManager = keyRequestManager;
    this.secretShareManager = secretShareManager;
    this.eventBus = eventBus;
    this.deviceListManager = deviceListManager;
    this.sessionHelper = sessionHelper;
    this.sasFactory = sasFactory;
    this.requestFactory = requestFactory;
    this.transactionFactory = transactionFactory;
    this.rustLikeHelper = rustLikeHelper;
    this.clock = clock;
    this.taskExecutor = taskExecutor;
    this.clockProvider = clockProvider;
  }

  public static DefaultVerificationServiceFactory create(Provider<String> userId,
      Provider<String> deviceId, Provider<CryptoDatabase> cryptoStore,
      Provider<OutgoingKeyRequestManager> keyRequestManager,
      Provider<SecretShareManager> secretShareManager, Provider<SessionCryptoContext> eventBus,
      Provider<DeviceListManager> deviceListManager, Provider<KeysBackupController> sessionHelper,
      Provider<CryptoStore> sasFactory, Provider<DefaultVerificationRequest> requestFactory,
      Provider<VerificationTransport> transactionFactory,
      Provider<RustLikeHelper> rustLikeHelper, Provider<CryptoDispatchers> clock,
      Provider<TaskExecutor> taskExecutor, Provider<SessionScope> clockProvider) {
    return new DefaultVerificationServiceFactory(userId, deviceId, cryptoStore, keyRequestManager, secretShareManager, eventBus, deviceListManager, sessionHelper, sasFactory, requestFactory, transactionFactory, rustLikeHelper, clock, taskExecutor, clockProvider);
  }

  /**
   * Takes Lazy<SessionCryptoContext> rather than the value itself, so direct callers must supply a
   * Lazy as well. Every other parameter is an already resolved instance.
   */
  public static DefaultVerificationService newInstance(String userId, String deviceId,
      CryptoDatabase cryptoStore, OutgoingKeyRequestManager keyRequestManager,
      SecretShareManager secretShareManager, Lazy<SessionCryptoContext> eventBus,
      DeviceListManager deviceListManager, KeysBackupController sessionHelper,
      CryptoStore sasFactory, DefaultVerificationRequest requestFactory,
      VerificationTransport transactionFactory, RustLikeHelper rustLikeHelper,
      CryptoDispatchers clock, TaskExecutor taskExecutor, SessionScope clockProvider) {
    return new DefaultVerificationService(userId, deviceId, cryptoStore, keyRequestManager, secretShareManager, eventBus, deviceListManager, sessionHelper, sasFactory, requestFactory, transactionFactory, rustLikeHelper, clock, taskExecutor, clockProvider);
  }

  @Override
  public DefaultVerificationService get() {
    // DoubleCheck.lazy wraps the eventBus provider in a Lazy that calls the provider at most once,
    // on the first Lazy.get(), and then returns the cached instance, using double-checked locking
    // across threads. This keeps the SessionCryptoContext out of the service's construction path,
    // so the service can be built before that context is obtained. The other fourteen providers
    // are resolved immediately, left to right.
    return newInstance(userId.get(), deviceId.get(), cryptoStore.get(), keyRequestManager.get(), secretShareManager.get(), DoubleCheck.lazy(eventBus), deviceListManager.get(), sessionHelper.get(), sasFactory.get(), requestFactory.get(), transactionFactory.get(), rustLikeHelper.get(), clock.get(), taskExecutor.get(), clockProvider.get());
  }
}
