/*
 * Wraps the module's LockScreenConfiguration provider in a dependency-free Dagger Factory.
 * create() returns one shared instance from InstanceHolder, and each get() asks
 * LockScreenModule.INSTANCE for the configuration, throwing NullPointerException on null.
 */
package im.vector.app.features.pin.lockscreen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration;

public final class LockScreenModule_ProvideLockScreenConfigFactory implements Factory<LockScreenConfiguration> {
  @Override
  public LockScreenConfiguration get() {
    return provideLockScreenConfig();
  }

  public static LockScreenModule_ProvideLockScreenConfigFactory create() {
    return InstanceHolder.instance();
  }

  public static LockScreenConfiguration provideLockScreenConfig() {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideLockScreenConfig());
  }

  /**
   * The JVM initializes this holder only on first access to instance(), making the shared factory
   * lazy and thread-safe.
   */
  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideLockScreenConfigFactory INSTANCE = new LockScreenModule_ProvideLockScreenConfigFactory();

    private InstanceHolder() {}

    public static LockScreenModule_ProvideLockScreenConfigFactory instance() {
      return INSTANCE;
    }
  }
}
