/*
 * Builds PopupAlertManager instances. `get` pulls a Clock from the stored provider on each call
 * and hands it to `newInstance`, which calls the constructor directly.
 */
package im.vector.app.features.popup;

import time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupAlertManager_Factory implements Factory<PopupAlertManager> {
  private final Provider<Clock> clockProvider;

  public PopupAlertManager_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public PopupAlertManager get() {
    // Each call constructs a new manager, since nothing is cached here, so any single-instance
    // behavior must come from the binding's scope.
    return newInstance(clockProvider.get());
  }

  public static PopupAlertManager_Factory create(Provider<Clock> clockProvider) {
    return new PopupAlertManager_Factory(clockProvider);
  }

  public static PopupAlertManager newInstance(Clock clock) {
    return new PopupAlertManager(clock);
  }
}
