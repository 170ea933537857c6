/*
 * Creates DefaultVerificationRequest objects for Dagger from a VerificationStore, two String
 * values, a Clock, a CryptoDispatchers and a SessionScope. The six providers are kept in public
 * final fields and read only inside get(). get() passes the resolved values by position through
 * newInstance to the request constructor.
 */
package app.verification.factory;

import tasks.VerificationStore;

import dagger.internal.Factory;

import dispatchers.CryptoDispatchers;

import javax.inject.Provider;

import scope.SessionScope;

import time.Clock;

public final class DefaultVerificationRequestFactory implements Factory<DefaultVerificationRequest> {
  public final Provider<VerificationStore> cryptoStore;

  /**
   * userId and deviceId are both Provider<String>, so their order must be kept aligned by hand
   * across the constructor, create(), newInstance() and get(); the compiler cannot catch a swap.
   */
  public final Provider<String> userId;

  public final Provider<String> deviceId;

  public final Provider<Clock> clock;

  public final Provider<CryptoDispatchers> eventBus;

  public final Provider<SessionScope> taskExecutor;

  public DefaultVerificationRequestFactory(Provider<VerificationStore> cryptoStore,
      Provider<String> userId, Provider<String> deviceId, Provider<Clock> clock,
      Provider<CryptoDispatchers> eventBus, Provider<SessionScope> taskExecutor) {
    this.cryptoStore = cryptoStore;
    this.userId = userId;
    this.deviceId = deviceId;
    this.clock = clock;
    this.eventBus = eventBus;
    this.taskExecutor = taskExecutor;
  }

  public static DefaultVerificationRequestFactory create(Provider<VerificationStore> cryptoStore,
      Provider<String> userId, Provider<String> deviceId, Provider<Clock> clock,
      Provider<CryptoDispatchers> eventBus, Provider<SessionScope> taskExecutor) {
    return new DefaultVerificationRequestFactory(cryptoStore, userId, deviceId, clock, eventBus, taskExecutor);
  }

  public static DefaultVerificationRequest newInstance(VerificationStore cryptoStore, String userId,
      String deviceId, Clock clock, CryptoDispatchers eventBus, SessionScope taskExecutor) {
    return new DefaultVerificationRequest(cryptoStore, userId, deviceId, clock, eventBus, taskExecutor);
  }

  @Override
  public DefaultVerificationRequest get() {
    // Resolves the providers left to right and makes a new request on each call.
    return newInstance(cryptoStore.get(), userId.get(), deviceId.get(), clock.get(), eventBus.get(), taskExecutor.get());
  }
}
