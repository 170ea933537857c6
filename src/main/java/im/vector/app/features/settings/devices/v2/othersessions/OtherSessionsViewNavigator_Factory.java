/*
 * Supplies OtherSessionsViewNavigator objects. The navigator has a no-argument constructor, so
 * this factory stores no providers.
 */
package im.vector.app.features.settings.devices.v2.othersessions;

import dagger.internal.Factory;

public final class OtherSessionsViewNavigator_Factory implements Factory<OtherSessionsViewNavigator> {
  @Override
  public OtherSessionsViewNavigator get() {
    // Each call returns a new navigator; the factory does not reuse one.
    return newInstance();
  }

  public static OtherSessionsViewNavigator_Factory create() {
    // Returns the shared stateless factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static OtherSessionsViewNavigator newInstance() {
    return new OtherSessionsViewNavigator();
  }

  public static final class InstanceHolder {
    private static final OtherSessionsViewNavigator_Factory INSTANCE = new OtherSessionsViewNavigator_Factory();

    private InstanceHolder() {}
  }
}
