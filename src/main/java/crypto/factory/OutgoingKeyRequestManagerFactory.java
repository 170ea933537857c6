/*
 * Builds a new OutgoingKeyRequestManager from nine providers: two Strings (userIdProvider and
 * deviceIdProvider), a CryptoDatabase, a CryptoStore, a CryptoTaskRunner, an
 * InboundGroupSessionStore, a RoomKeyRequestSender, a DeviceListManager and a
 * PerSessionBackupQueryRateLimiter. get() resolves each provider in that order, and
 * provideInstance passes the values straight to the constructor. DeviceListManagerFactory and
 * RateLimiterFactory produce two of these inputs, and the result can fill CryptoServiceFactory's
 * OutgoingKeyRequestManager slot.
 */
package crypto.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;
import org.gallarel.android.sdk.internal.crypto.PerSessionBackupQueryRateLimiter;

import dagger.internal.Factory;
import database.CryptoDatabase;
import runner.CryptoTaskRunner;
import store.CryptoStore;
import sender.RoomKeyRequestSender;

public final class OutgoingKeyRequestManagerFactory implements Factory<OutgoingKeyRequestManager> {
  /**
   * userIdProvider and deviceIdProvider are both Provider<String>, so swapping them would still
   * compile. Keep their order consistent across create, get and provideInstance.
   */
  public final Provider<String> userIdProvider;
  public final Provider<String> deviceIdProvider;
  public final Provider<CryptoDatabase> pidProvider;
  public final Provider<CryptoStore> keysBackupServiceProvider;
  public final Provider<CryptoTaskRunner> crypto2Provider;
  public final Provider<InboundGroupSessionStore> loggerProvider;
  public final Provider<RoomKeyRequestSender> messageSenderProvider;
  /**
   * Yields a DeviceListManager, which DeviceListManagerFactory builds.
   */
  public final Provider<DeviceListManager> coroutineDispatchersProvider;
  /**
   * If a RateLimiterFactory is passed here, each get() also resolves its CryptoStore,
   * CryptoDatabase and SessionScope providers. Its DefaultKeysBackupService stays behind a Lazy.
   */
  public final Provider<PerSessionBackupQueryRateLimiter> rateLimiterProvider;

  public OutgoingKeyRequestManagerFactory(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<CryptoDatabase> pidProvider,
      Provider<CryptoStore> keysBackupServiceProvider, Provider<CryptoTaskRunner> crypto2Provider,
      Provider<InboundGroupSessionStore> loggerProvider,
      Provider<RoomKeyRequestSender> messageSenderProvider,
      Provider<DeviceListManager> coroutineDispatchersProvider,
      Provider<PerSessionBackupQueryRateLimiter> rateLimiterProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.pidProvider = pidProvider;
    this.keysBackupServiceProvider = keysBackupServiceProvider;
    this.crypto2Provider = crypto2Provider;
    this.loggerProvider = loggerProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.rateLimiterProvider = rateLimiterProvider;
  }

  @Override
  public OutgoingKeyRequestManager get() {
    // Every provider is called once per get(), left to right. If one throws, no manager is built
    // and the rest are not called.
    return provideInstance(userIdProvider.get(), deviceIdProvider.get(), pidProvider.get(), keysBackupServiceProvider.get(), crypto2Provider.get(), loggerProvider.get(), messageSenderProvider.get(), coroutineDispatchersProvider.get(), rateLimiterProvider.get());
  }

  public static OutgoingKeyRequestManagerFactory create(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<CryptoDatabase> pidProvider,
      Provider<CryptoStore> keysBackupServiceProvider, Provider<CryptoTaskRunner> crypto2Provider,
      Provider<InboundGroupSessionStore> loggerProvider,
      Provider<RoomKeyRequestSender> messageSenderProvider,
      Provider<DeviceListManager> coroutineDispatchersProvider,
      Provider<PerSessionBackupQueryRateLimiter> rateLimiterProvider) {
    return new OutgoingKeyRequestManagerFactory(userIdProvider, deviceIdProvider, pidProvider, keysBackupServiceProvider, crypto2Provider, loggerProvider, messageSenderProvider, coroutineDispatchersProvider, rateLimiterProvider);
  }

  public static OutgoingKeyRequestManager provideInstance(String userIdProvider,
      String deviceIdProvider, CryptoDatabase pidProvider, CryptoStore keysBackupServiceProvider,
      CryptoTaskRunner crypto2Provider, InboundGroupSessionStore loggerProvider,
      RoomKeyRequestSender messageSenderProvider, DeviceListManager coroutineDispatchersProvider,
      PerSessionBackupQueryRateLimiter rateLimiterProvider) {
    return new OutgoingKeyRequestManager(userIdProvider, deviceIdProvider, pidProvider, keysBackupServiceProvider, crypto2Provider, loggerProvider, messageSenderProvider, coroutineDispatchersProvider, rateLimiterProvider);
  }
}
