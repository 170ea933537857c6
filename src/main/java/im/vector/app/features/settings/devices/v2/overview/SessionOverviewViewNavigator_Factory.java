/*
 * Supplies SessionOverviewViewNavigator, which has no dependencies, through its no-argument
 * constructor, so every get() returns a new navigator. The factory itself is one shared instance,
 * created when the nested InstanceHolder class is first initialized.
 */
package im.vector.app.features.settings.devices.v2.overview;

import dagger.internal.Factory;

public final class SessionOverviewViewNavigator_Factory implements Factory<SessionOverviewViewNavigator> {
  @Override
  public SessionOverviewViewNavigator get() {
    return newInstance();
  }

  public static SessionOverviewViewNavigator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SessionOverviewViewNavigator newInstance() {
    return new SessionOverviewViewNavigator();
  }

  /**
   * The holder idiom uses class initialization to create INSTANCE lazily and once, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final SessionOverviewViewNavigator_Factory INSTANCE = new SessionOverviewViewNavigator_Factory();

    private InstanceHolder() {}

    public static SessionOverviewViewNavigator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
