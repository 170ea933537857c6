package im.vector.app.features.pin.lockscreen.di;

import gp.d_2;
import gp.f_2;

/**
 * Supplies the PIN code key alias. It has no dependencies, so one factory instance is shared
 * through InstanceHolder.
 */
public final class LockScreenModule_ProvidePinCodeKeyAliasFactory implements d_2<String> {
  @Override
  public String get() {
    return providePinCodeKeyAlias();
  }

  public static LockScreenModule_ProvidePinCodeKeyAliasFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * The alias is fetched from LockScreenModule on every call and is not stored here.
   */
  public static String providePinCodeKeyAlias() {
    return f_2.e(LockScreenModule.INSTANCE.providePinCodeKeyAlias());
  }

  public static final class InstanceHolder {
    private static final LockScreenModule_ProvidePinCodeKeyAliasFactory INSTANCE = new LockScreenModule_ProvidePinCodeKeyAliasFactory();

    private InstanceHolder() {}

    public static LockScreenModule_ProvidePinCodeKeyAliasFactory instance() {
      return INSTANCE;
    }
  }
}
