/*
 * Supplies RenameSessionViewNavigator objects, which need no dependencies, through one shared
 * factory.
 */
package im.vector.app.features.settings.devices.v2.rename;

import dagger.internal.Factory;

public final class RenameSessionViewNavigator_Factory implements Factory<RenameSessionViewNavigator> {
  @Override
  public RenameSessionViewNavigator get() {
    return newInstance();
  }

  public static RenameSessionViewNavigator_Factory create() {
    // Every create call returns the one factory held by InstanceHolder, yet get still builds a new
    // navigator each time.
    return InstanceHolder.INSTANCE;
  }

  public static RenameSessionViewNavigator newInstance() {
    return new RenameSessionViewNavigator();
  }

  public static final class InstanceHolder {
    private static final RenameSessionViewNavigator_Factory INSTANCE = new RenameSessionViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
