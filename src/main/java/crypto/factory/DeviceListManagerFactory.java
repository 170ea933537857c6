/*
 * Builds a new DeviceListManager from ten providers. The constructor and create only store them,
 * get() calls each provider once in declaration order, and the static provideInstance passes the
 * resolved values to the DeviceListManager constructor in that same order. No provider is wrapped
 * in a Lazy, so every dependency is requested as soon as get() runs. The result can serve as the
 * DeviceListManager input of CryptoServiceFactory and OutgoingKeyRequestManagerFactory.
 */
package crypto.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import api.MatrixApi;
import dagger.internal.Factory;
import database.CryptoDatabase;
import scope.SessionScope;
import org.gallarel.android.sdk.api.ConfigStore;
import store.CryptoStore;
import tasks.DeviceListStore;

public final class DeviceListManagerFactory implements Factory<DeviceListManager> {
  /**
   * Supplies the CryptoDatabase, passed first; olmProvider2 is a separate field that yields
   * Credentials.
   */
  public final Provider<CryptoDatabase> olmProvider;
  public final Provider<MXOlmDevice> cryptoStoreProvider;
  /**
   * Supplies the MatrixApi, handed to DeviceListManager as its third argument.
   */
  public final Provider<MatrixApi> deviceListInitializerProvider;
  public final Provider<Credentials> olmProvider2;
  /**
   * Yields a DeviceListStore; the Credentials value comes from olmProvider2 instead.
   */
  public final Provider<DeviceListStore> credentialsProvider;
  /**
   * Yields a CryptoSessionInfoProvider, which SessionInfoProviderFactory can supply.
   */
  public final Provider<CryptoSessionInfoProvider> contextProvider;
  /**
   * Yields a CryptoStore, the same type that feeds CryptoServiceFactory,
   * OutgoingKeyRequestManagerFactory and RateLimiterFactory.
   */
  public final Provider<CryptoStore> coroutineDispatchersProvider;
  public final Provider<TaskExecutor> taskExecutorProvider;
  /**
   * Yields a SessionScope, passed as the ninth argument.
   */
  public final Provider<SessionScope> clockProvider;
  /**
   * Yields the ConfigStore, the last constructor argument.
   */
  public final Provider<ConfigStore> verificationIntentProtectionProvider;

  /**
   * Only stores the providers; none is called until get(), so constructing the factory requests
   * nothing from its dependencies.
   */
  public DeviceListManagerFactory(Provider<CryptoDatabase> olmProvider,
      Provider<MXOlmDevice> cryptoStoreProvider,
      Provider<MatrixApi> deviceListInitializerProvider, Provider<Credentials> olmProvider2,
      Provider<DeviceListStore> credentialsProvider,
      Provider<CryptoSessionInfoProvider> contextProvider,
      Provider<CryptoStore> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SessionScope> clockProvider,
      Provider<ConfigStore> verificationIntentProtectionProvider) {
    this.olmProvider = olmProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceListInitializerProvider = deviceListInitializerProvider;
    this.olmProvider2 = olmProvider2;
    this.credentialsProvider = credentialsProvider;
    this.contextProvider = contextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.clockProvider = clockProvider;
    this.verificationIntentProtectionProvider = verificationIntentProtectionProvider;
  }

  @Override
  public DeviceListManager get() {
    // Arguments are evaluated left to right, so if a provider throws, the later ones are never
    // asked and no DeviceListManager is built.
    return provideInstance(olmProvider.get(), cryptoStoreProvider.get(), deviceListInitializerProvider.get(), olmProvider2.get(), credentialsProvider.get(), contextProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get(), clockProvider.get(), verificationIntentProtectionProvider.get());
  }

  public static DeviceListManagerFactory create(Provider<CryptoDatabase> olmProvider,
      Provider<MXOlmDevice> cryptoStoreProvider,
      Provider<MatrixApi> deviceListInitializerProvider, Provider<Credentials> olmProvider2,
      Provider<DeviceListStore> credentialsProvider,
      Provider<CryptoSessionInfoProvider> contextProvider,
      Provider<CryptoStore> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SessionScope> clockProvider,
      Provider<ConfigStore> verificationIntentProtectionProvider) {
    return new DeviceListManagerFactory(olmProvider, cryptoStoreProvider, deviceListInitializerProvider, olmProvider2, credentialsProvider, contextProvider, coroutineDispatchersProvider, taskExecutorProvider, clockProvider, verificationIntentProtectionProvider);
  }

  /**
   * No two of the ten parameters share a declared type, so each value's position follows from its
   * type. A new DeviceListManager is created on every call.
   */
  public static DeviceListManager provideInstance(CryptoDatabase olmProvider,
      MXOlmDevice cryptoStoreProvider, MatrixApi deviceListInitializerProvider,
      Credentials olmProvider2, DeviceListStore credentialsProvider,
      CryptoSessionInfoProvider contextProvider, CryptoStore coroutineDispatchersProvider,
      TaskExecutor taskExecutorProvider, SessionScope clockProvider,
      ConfigStore verificationIntentProtectionProvider) {
    return new DeviceListManager(olmProvider, cryptoStoreProvider, deviceListInitializerProvider, olmProvider2, credentialsProvider, contextProvider, coroutineDispatchersProvider, taskExecutorProvider, clockProvider, verificationIntentProtectionProvider);
  }
}
