/*
 * Implements the BiometricHelperFactory interface by forwarding create(configuration) to a
 * BiometricHelper_Factory. That factory adds the remaining dependencies from its own providers.
 */
package im.vector.app.features.pin.lockscreen.biometrics;

import dagger.internal.InstanceFactory;

import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration;

import javax.inject.Provider;

public final class BiometricHelper_BiometricHelperFactory_Impl implements BiometricHelper.BiometricHelperFactory {
  private final BiometricHelper_Factory delegateFactory;

  public BiometricHelper_BiometricHelperFactory_Impl(BiometricHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BiometricHelper create(LockScreenConfiguration configuration) {
    return delegateFactory.get(configuration);
  }

  public static Provider<BiometricHelper.BiometricHelperFactory> create(
      BiometricHelper_Factory delegateFactory) {
    // The static create wraps a single instance in an InstanceFactory, so every lookup through the
    // returned provider gives back that same object.
    return InstanceFactory.create(new BiometricHelper_BiometricHelperFactory_Impl(delegateFactory));
  }
}
