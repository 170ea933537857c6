/*
 * Exposes the module's KeyStore provider as a dependency-free Dagger Factory. create() returns the
 * single shared factory, and each get() asks the module for a KeyStore again, throwing
 * NullPointerException if it returns null.
 */
package im.vector.app.features.pin.lockscreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class LockScreenModule_ProvideKeyStoreFactory implements Factory<KeyStore> {
  @Override
  public KeyStore get() {
    return provideKeyStore();
  }

  public static LockScreenModule_ProvideKeyStoreFactory create() {
    return InstanceHolder.instance();
  }

  public static KeyStore provideKeyStore() {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideKeyStore());
  }

  /**
   * The holder class is initialized lazily on first use, so the shared factory is built once.
   */
  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideKeyStoreFactory INSTANCE = new LockScreenModule_ProvideKeyStoreFactory();

    private InstanceHolder() {}

    public static LockScreenModule_ProvideKeyStoreFactory instance() {
      return INSTANCE;
    }
  }
}
