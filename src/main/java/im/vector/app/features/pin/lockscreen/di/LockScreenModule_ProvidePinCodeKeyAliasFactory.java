/*
 * Supplies the module's pin code key alias String through a dependency-free Dagger Factory whose
 * single shared instance comes from InstanceHolder.
 */
package im.vector.app.features.pin.lockscreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockScreenModule_ProvidePinCodeKeyAliasFactory implements Factory<String> {
  @Override
  public String get() {
    return providePinCodeKeyAlias();
  }

  public static LockScreenModule_ProvidePinCodeKeyAliasFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * This static entry point lets component code read the alias without a factory instance; a null
   * from the module throws NullPointerException.
   */
  public static String providePinCodeKeyAlias() {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.providePinCodeKeyAlias());
  }

  public static final class InstanceHolder {
    private static final LockScreenModule_ProvidePinCodeKeyAliasFactory INSTANCE = new LockScreenModule_ProvidePinCodeKeyAliasFactory();

    private InstanceHolder() {}

    public static LockScreenModule_ProvidePinCodeKeyAliasFactory instance() {
      return INSTANCE;
    }
  }
}
