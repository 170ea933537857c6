/*
 * Supplies CheckIfCanTogglePushNotificationsViaAccountDataUseCase objects for Dagger. The use case
 * takes no constructor arguments, so each get() returns a new one from newInstance.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

public final class CheckIfCanTogglePushNotificationsViaAccountDataUseCase_Factory implements Factory<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> {
  @Override
  public CheckIfCanTogglePushNotificationsViaAccountDataUseCase get() {
    return newInstance();
  }

  public static CheckIfCanTogglePushNotificationsViaAccountDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfCanTogglePushNotificationsViaAccountDataUseCase newInstance() {
    return new CheckIfCanTogglePushNotificationsViaAccountDataUseCase();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE. JVM
   * class initialization makes sure it is built only once, even when the first calls come at the
   * same time.
   */
  public static final class InstanceHolder {
    private static final CheckIfCanTogglePushNotificationsViaAccountDataUseCase_Factory INSTANCE = new CheckIfCanTogglePushNotificationsViaAccountDataUseCase_Factory();

    private InstanceHolder() {}
  }
}
