/*
 * Supplies the module's SdkInt value through Dagger's Factory interface; since it has no
 * dependencies, create() hands out one shared stateless instance kept in InstanceHolder.
 */
package im.vector.app.features.pin.lockscreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sdk.SdkInt;

public final class LockScreenModule_ProvideBuildVersionSdkIntProviderFactory implements Factory<SdkInt> {
  @Override
  public SdkInt get() {
    return provideBuildVersionSdkIntProvider();
  }

  public static LockScreenModule_ProvideBuildVersionSdkIntProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static SdkInt provideBuildVersionSdkIntProvider() {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideBuildVersionSdkIntProvider());
  }

  /**
   * The JVM initializes this holder class only when instance() first touches it, which gives a
   * lazy, thread-safe singleton without locking.
   */
  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideBuildVersionSdkIntProviderFactory INSTANCE = new LockScreenModule_ProvideBuildVersionSdkIntProviderFactory();

    private InstanceHolder() {}

    public static LockScreenModule_ProvideBuildVersionSdkIntProviderFactory instance() {
      return INSTANCE;
    }
  }
}
