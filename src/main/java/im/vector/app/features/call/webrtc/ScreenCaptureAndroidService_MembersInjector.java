/*
 * Fills the notificationUtils and clock fields of a ScreenCaptureAndroidService. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter,
 * NotificationUtils first and Clock second. Each setter assigns its field directly and can also be
 * called on its own.
 */
package im.vector.app.features.call.webrtc;

import im.vector.app.features.notifications.NotificationUtils;

import javax.inject.Provider;

import time.Clock;

import dagger.MembersInjector;

public final class ScreenCaptureAndroidService_MembersInjector implements MembersInjector<ScreenCaptureAndroidService> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public ScreenCaptureAndroidService_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<ScreenCaptureAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    return new ScreenCaptureAndroidService_MembersInjector(notificationUtilsProvider, clockProvider);
  }

  @Override
  public void injectMembers(ScreenCaptureAndroidService instance) {
    // Both providers are queried on every injection. Whether two services share the same objects
    // therefore depends only on what the providers return.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectNotificationUtils(ScreenCaptureAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  /**
   * The field is assigned directly, so clock must be visible to this package in
   * ScreenCaptureAndroidService.
   */
  public static void injectClock(ScreenCaptureAndroidService instance, Clock clock) {
    instance.clock = clock;
  }
}
