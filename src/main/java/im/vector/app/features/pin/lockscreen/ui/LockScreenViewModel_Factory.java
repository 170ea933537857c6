/*
 * Builds LockScreenViewModel instances that need a caller-supplied LockScreenViewState alongside
 * five injected dependencies, which is why this class does not implement Factory and its get()
 * takes the state as an argument. Each get() resolves PinCodeHelper, the BiometricHelperFactory,
 * LockScreenKeysMigrator, SdkInt and KeyguardManager from their providers, then passes them with
 * the state to newInstance(), which calls the view model constructor.
 * LockScreenViewModel_Factory_Impl wraps this class to expose it through
 * LockScreenViewModel.Factory.
 */
package im.vector.app.features.pin.lockscreen.ui;

import android.app.KeyguardManager;

import im.vector.app.features.pin.lockscreen.biometrics.BiometricHelper;
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeysMigrator;
import im.vector.app.features.pin.lockscreen.pincode.PinCodeHelper;

import javax.inject.Provider;

import sdk.SdkInt;

public final class LockScreenViewModel_Factory {
  private final Provider<PinCodeHelper> pinCodeHelperProvider;

  /**
   * This supplies a factory rather than a BiometricHelper, so the view model receives the means to
   * create helpers itself.
   */
  private final Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider;

  private final Provider<LockScreenKeysMigrator> lockScreenKeysMigratorProvider;

  private final Provider<SdkInt> versionProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  public LockScreenViewModel_Factory(Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider,
      Provider<LockScreenKeysMigrator> lockScreenKeysMigratorProvider,
      Provider<SdkInt> versionProvider, Provider<KeyguardManager> keyguardManagerProvider) {
    this.pinCodeHelperProvider = pinCodeHelperProvider;
    this.biometricHelperFactoryProvider = biometricHelperFactoryProvider;
    this.lockScreenKeysMigratorProvider = lockScreenKeysMigratorProvider;
    this.versionProvider = versionProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  /**
   * The state is passed through unchanged as the first constructor argument, while every provider
   * is resolved again on each call.
   */
  public LockScreenViewModel get(LockScreenViewState initialState) {
    return newInstance(initialState, pinCodeHelperProvider.get(), biometricHelperFactoryProvider.get(), lockScreenKeysMigratorProvider.get(), versionProvider.get(), keyguardManagerProvider.get());
  }

  public static LockScreenViewModel_Factory create(Provider<PinCodeHelper> pinCodeHelperProvider,
      Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactoryProvider,
      Provider<LockScreenKeysMigrator> lockScreenKeysMigratorProvider,
      Provider<SdkInt> versionProvider, Provider<KeyguardManager> keyguardManagerProvider) {
    return new LockScreenViewModel_Factory(pinCodeHelperProvider, biometricHelperFactoryProvider, lockScreenKeysMigratorProvider, versionProvider, keyguardManagerProvider);
  }

  public static LockScreenViewModel newInstance(LockScreenViewState initialState,
      PinCodeHelper pinCodeHelper, BiometricHelper.BiometricHelperFactory biometricHelperFactory,
      LockScreenKeysMigrator lockScreenKeysMigrator, SdkInt version,
      KeyguardManager keyguardManager) {
    return new LockScreenViewModel(initialState, pinCodeHelper, biometricHelperFactory, lockScreenKeysMigrator, version, keyguardManager);
  }
}
