/*
 * Supplies VectorSettingsDevicesViewNavigator objects without any dependencies. create() always
 * returns one shared factory, and each get() builds a new navigator through newInstance().
 */
package im.vector.app.features.settings.devices.v2;

import dagger.internal.Factory;

public final class VectorSettingsDevicesViewNavigator_Factory implements Factory<VectorSettingsDevicesViewNavigator> {
  @Override
  public VectorSettingsDevicesViewNavigator get() {
    return newInstance();
  }

  public static VectorSettingsDevicesViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VectorSettingsDevicesViewNavigator newInstance() {
    return new VectorSettingsDevicesViewNavigator();
  }

  /**
   * This holder class is initialised by the JVM on first access to INSTANCE. The single factory is
   * therefore built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final VectorSettingsDevicesViewNavigator_Factory INSTANCE = new VectorSettingsDevicesViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
