/*
 * Builds BiometricHelper objects from one value supplied by the caller, a LockScreenConfiguration,
 * plus four values fetched from providers: a Context, a LockScreenKeyRepository, a
 * BiometricManager and an SdkInt. It does not implement Factory, because its get takes an
 * argument. BiometricHelper_BiometricHelperFactory_Impl calls get for each create request.
 * newInstance fixes the constructor's argument order, with the configuration first.
 */
package im.vector.app.features.pin.lockscreen.biometrics;

import android.content.Context;

import androidx.biometric.BiometricManager;

import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration;
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeyRepository;

import javax.inject.Provider;

import sdk.SdkInt;

public final class BiometricHelper_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<SdkInt> buildVersionSdkIntProvider;

  public BiometricHelper_Factory(Provider<Context> contextProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    this.contextProvider = contextProvider;
    this.lockScreenKeyRepositoryProvider = lockScreenKeyRepositoryProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.buildVersionSdkIntProvider = buildVersionSdkIntProvider;
  }

  /**
   * The configuration comes from the caller, while the other four values are fetched from the
   * providers at this moment. Each call therefore returns a new helper built from the current
   * provider values.
   */
  public BiometricHelper get(LockScreenConfiguration lockScreenConfiguration) {
    return newInstance(lockScreenConfiguration, contextProvider.get(), lockScreenKeyRepositoryProvider.get(), biometricManagerProvider.get(), buildVersionSdkIntProvider.get());
  }

  public static BiometricHelper_Factory create(Provider<Context> contextProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<SdkInt> buildVersionSdkIntProvider) {
    return new BiometricHelper_Factory(contextProvider, lockScreenKeyRepositoryProvider, biometricManagerProvider, buildVersionSdkIntProvider);
  }

  /**
   * Callers that already hold all five values can build a helper here without any providers.
   */
  public static BiometricHelper newInstance(LockScreenConfiguration lockScreenConfiguration,
      Context context, LockScreenKeyRepository lockScreenKeyRepository,
      BiometricManager biometricManager, SdkInt buildVersionSdkInt) {
    return new BiometricHelper(lockScreenConfiguration, context, lockScreenKeyRepository, biometricManager, buildVersionSdkInt);
  }
}
