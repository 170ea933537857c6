/*
 * Builds CheckIfSessionIsInactiveUseCase objects for Dagger. Each get call pulls a Clock from the
 * injected provider and passes it to the use case constructor, so every instance gets whatever
 * Clock the provider returns at that moment.
 */
package im.vector.app.features.settings.devices.v2.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import time.Clock;

public final class CheckIfSessionIsInactiveUseCase_Factory implements Factory<CheckIfSessionIsInactiveUseCase> {
  private final Provider<Clock> clockProvider;

  public CheckIfSessionIsInactiveUseCase_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckIfSessionIsInactiveUseCase get() {
    // The Clock is fetched on each call rather than cached in the constructor, so the provider's
    // scoping decides whether use cases share one clock.
    return newInstance(clockProvider.get());
  }

  public static CheckIfSessionIsInactiveUseCase_Factory create(Provider<Clock> clockProvider) {
    return new CheckIfSessionIsInactiveUseCase_Factory(clockProvider);
  }

  public static CheckIfSessionIsInactiveUseCase newInstance(Clock clock) {
    return new CheckIfSessionIsInactiveUseCase(clock);
  }
}
