/*
 * Supplies CheckIfCanTogglePushNotificationsViaPusherUseCase objects, building each one with the
 * no-argument constructor.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class CheckIfCanTogglePushNotificationsViaPusherUseCase_Factory implements Factory<CheckIfCanTogglePushNotificationsViaPusherUseCase> {
  @Override
  public CheckIfCanTogglePushNotificationsViaPusherUseCase get() {
    // Returns a separate use case on each call; nothing here caches the result.
    return newInstance();
  }

  public static CheckIfCanTogglePushNotificationsViaPusherUseCase_Factory create() {
    // Returns the single stateless factory held in InstanceHolder instead of allocating a new
    // factory for each request.
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfCanTogglePushNotificationsViaPusherUseCase newInstance() {
    return new CheckIfCanTogglePushNotificationsViaPusherUseCase();
  }

  public static final class InstanceHolder {
    private static final CheckIfCanTogglePushNotificationsViaPusherUseCase_Factory INSTANCE = new CheckIfCanTogglePushNotificationsViaPusherUseCase_Factory();

    private InstanceHolder() {}
  }
}
