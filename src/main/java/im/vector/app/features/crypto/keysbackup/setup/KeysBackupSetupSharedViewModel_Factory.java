/*
 * Builds KeysBackupSetupSharedViewModel instances for Dagger: get() pulls a Clock from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package im.vector.app.features.crypto.keysbackup.setup;

import time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeysBackupSetupSharedViewModel_Factory implements Factory<KeysBackupSetupSharedViewModel> {
  private final Provider<Clock> clockProvider;

  public KeysBackupSetupSharedViewModel_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public KeysBackupSetupSharedViewModel get() {
    // The Clock is resolved on each call rather than at construction, so the provider's binding
    // decides whether instances share one.
    return newInstance(clockProvider.get());
  }

  public static KeysBackupSetupSharedViewModel_Factory create(Provider<Clock> clockProvider) {
    return new KeysBackupSetupSharedViewModel_Factory(clockProvider);
  }

  public static KeysBackupSetupSharedViewModel newInstance(Clock clock) {
    return new KeysBackupSetupSharedViewModel(clock);
  }
}
