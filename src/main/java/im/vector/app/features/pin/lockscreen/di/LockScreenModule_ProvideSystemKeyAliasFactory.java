/*
 * Supplies the module's system key alias String through a dependency-free Dagger Factory whose
 * single shared instance comes from InstanceHolder.
 */
package im.vector.app.features.pin.lockscreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockScreenModule_ProvideSystemKeyAliasFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSystemKeyAlias();
  }

  public static LockScreenModule_ProvideSystemKeyAliasFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * This static entry point lets component code read the alias without a factory instance; a null
   * from the module throws NullPointerException.
   */
  public static String provideSystemKeyAlias() {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideSystemKeyAlias());
  }

  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideSystemKeyAliasFactory INSTANCE = new LockScreenModule_ProvideSystemKeyAliasFactory();

    private InstanceHolder() {}

    public static LockScreenModule_ProvideSystemKeyAliasFactory instance() {
      return INSTANCE;
    }
  }
}
