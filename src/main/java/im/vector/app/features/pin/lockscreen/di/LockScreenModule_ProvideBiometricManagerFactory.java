/*
 * Adapts the module's BiometricManager provider method to Dagger's Factory interface. Each get()
 * pulls a Context from the injected provider and passes it to LockScreenModule.INSTANCE, so the
 * manager is requested from the module again on every call.
 */
package im.vector.app.features.pin.lockscreen.di;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockScreenModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  private final Provider<Context> contextProvider;

  public LockScreenModule_ProvideBiometricManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    return provideBiometricManager(contextProvider.get());
  }

  public static LockScreenModule_ProvideBiometricManagerFactory create(
      Provider<Context> contextProvider) {
    return new LockScreenModule_ProvideBiometricManagerFactory(contextProvider);
  }

  public static BiometricManager provideBiometricManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager fails here rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideBiometricManager(context));
  }
}
