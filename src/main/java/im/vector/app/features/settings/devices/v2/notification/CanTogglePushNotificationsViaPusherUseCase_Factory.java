/*
 * Supplies CanTogglePushNotificationsViaPusherUseCase objects. The use case takes no dependencies,
 * so get and newInstance both just call its no-argument constructor.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class CanTogglePushNotificationsViaPusherUseCase_Factory implements Factory<CanTogglePushNotificationsViaPusherUseCase> {
  @Override
  public CanTogglePushNotificationsViaPusherUseCase get() {
    return newInstance();
  }

  public static CanTogglePushNotificationsViaPusherUseCase_Factory create() {
    // The factory holds no state, so the one instance kept in InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CanTogglePushNotificationsViaPusherUseCase newInstance() {
    return new CanTogglePushNotificationsViaPusherUseCase();
  }

  public static final class InstanceHolder {
    private static final CanTogglePushNotificationsViaPusherUseCase_Factory INSTANCE = new CanTogglePushNotificationsViaPusherUseCase_Factory();

    private InstanceHolder() {}
  }
}
