package im.vector.app.features.pin.lockscreen.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import gp.d_2;
import gp.f_2;

import javax.inject.Provider;

/**
 * Builds a BiometricManager from the injected Context on each get call. This class caches no
 * instance.
 */
public final class LockScreenModule_ProvideBiometricManagerFactory implements d_2<BiometricManager> {
  private final Provider<Context> contextProvider;

  public LockScreenModule_ProvideBiometricManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    // The Context is fetched from its provider on every call, so each call sees what that provider
    // returns at that moment.
    return provideBiometricManager(contextProvider.get());
  }

  public static LockScreenModule_ProvideBiometricManagerFactory create(
      Provider<Context> contextProvider) {
    return new LockScreenModule_ProvideBiometricManagerFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. It skips the provider.
   */
  public static BiometricManager provideBiometricManager(Context context) {
    return f_2.e(LockScreenModule.INSTANCE.provideBiometricManager(context));
  }
}
