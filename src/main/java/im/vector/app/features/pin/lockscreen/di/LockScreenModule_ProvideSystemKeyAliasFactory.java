package im.vector.app.features.pin.lockscreen.di;

import gp.d_2;
import gp.f_2;

/**
 * Supplies the system key alias. It has no dependencies, so one factory instance is shared through
 * InstanceHolder.
 */
public final class LockScreenModule_ProvideSystemKeyAliasFactory implements d_2<String> {
  @Override
  public String get() {
    return provideSystemKeyAlias();
  }

  public static LockScreenModule_ProvideSystemKeyAliasFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The alias is fetched from LockScreenModule on every call and is not stored here.
   */
  public static String provideSystemKeyAlias() {
    return f_2.e(LockScreenModule.INSTANCE.provideSystemKeyAlias());
  }

  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideSystemKeyAliasFactory INSTANCE = new LockScreenModule_ProvideSystemKeyAliasFactory();

    private InstanceHolder() {}

    public static LockScreenModule_ProvideSystemKeyAliasFactory instance() {
      return INSTANCE;
    }
  }
}
