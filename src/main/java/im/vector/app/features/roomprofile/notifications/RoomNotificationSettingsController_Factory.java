/*
 * Supplies RoomNotificationSettingsController objects to Dagger, and the controller takes no
 * dependencies. get delegates to newInstance, which builds a fresh controller on each call. create
 * returns one shared factory held in a nested holder class.
 */
package im.vector.app.features.roomprofile.notifications;

import dagger.internal.Factory;

public final class RoomNotificationSettingsController_Factory implements Factory<RoomNotificationSettingsController> {
  @Override
  public RoomNotificationSettingsController get() {
    return newInstance();
  }

  public static RoomNotificationSettingsController_Factory create() {
    // The factory holds no state, so a single object can serve every caller.
    return InstanceHolder.getInstance();
  }

  public static RoomNotificationSettingsController newInstance() {
    return new RoomNotificationSettingsController();
  }

  public static final class InstanceHolder {
    /**
     * Java initialises this field when InstanceHolder is first used, which is the first
     * getInstance call.
     */
    private static final RoomNotificationSettingsController_Factory INSTANCE = new RoomNotificationSettingsController_Factory();

    private InstanceHolder() {}

    public static RoomNotificationSettingsController_Factory getInstance() {
      return INSTANCE;
    }
  }
}
