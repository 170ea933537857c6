/*
 * Builds a new PerSessionBackupQueryRateLimiter from a CryptoStore, a DefaultKeysBackupService, a
 * CryptoDatabase and a SessionScope. Three of the providers are called at once in get(). The
 * DefaultKeysBackupService provider is wrapped in DoubleCheck.lazy, so it is first requested when
 * the limiter calls Lazy.get(), and that value is then reused. OutgoingKeyRequestManagerFactory
 * takes this limiter as its last input.
 */
package crypto.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.PerSessionBackupQueryRateLimiter;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import database.CryptoDatabase;
import scope.SessionScope;
import store.CryptoStore;

public final class RateLimiterFactory implements Factory<PerSessionBackupQueryRateLimiter> {
  public final Provider<CryptoStore> initialStateProvider;
  /**
   * Reached only through the Lazy, not in get(). CryptoServiceFactory also takes a
   * DefaultKeysBackupService but requests it eagerly.
   */
  public final Provider<DefaultKeysBackupService> providerProvider;
  public final Provider<CryptoDatabase> lazyProvider;
  public final Provider<SessionScope> coroutineDispatchersProvider;

  public RateLimiterFactory(Provider<CryptoStore> initialStateProvider,
      Provider<DefaultKeysBackupService> providerProvider, Provider<CryptoDatabase> lazyProvider,
      Provider<SessionScope> coroutineDispatchersProvider) {
    this.initialStateProvider = initialStateProvider;
    this.providerProvider = providerProvider;
    this.lazyProvider = lazyProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PerSessionBackupQueryRateLimiter get() {
    return provideInstance(initialStateProvider.get(), DoubleCheck.lazy(providerProvider), lazyProvider.get(), coroutineDispatchersProvider.get());
  }

  public static RateLimiterFactory create(Provider<CryptoStore> initialStateProvider,
      Provider<DefaultKeysBackupService> providerProvider, Provider<CryptoDatabase> lazyProvider,
      Provider<SessionScope> coroutineDispatchersProvider) {
    return new RateLimiterFactory(initialStateProvider, providerProvider, lazyProvider, coroutineDispatchersProvider);
  }

  /**
   * Callers bypassing get() must build the Lazy themselves, for example with
   * DoubleCheck.lazy(provider).
   */
  public static PerSessionBackupQueryRateLimiter provideInstance(CryptoStore initialStateProvider,
      Lazy<DefaultKeysBackupService> providerProvider, CryptoDatabase lazyProvider,
      SessionScope coroutineDispatchersProvider) {
    return new PerSessionBackupQueryRateLimiter(initialStateProvider, providerProvider, lazyProvider, coroutineDispatchersProvider);
  }
}
