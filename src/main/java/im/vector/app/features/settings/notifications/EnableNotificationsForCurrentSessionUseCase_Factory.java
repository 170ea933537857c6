/*
 * Builds EnableNotificationsForCurrentSessionUseCase objects from six providers: the active
 * session holder, the UnifiedPush helper, the pushers manager, FcmHelper, the pusher toggle check
 * and the toggle use case. create wraps the providers in a new factory. get asks each provider for
 * one value and forwards them to newInstance, which calls the constructor. The fields, the
 * constructor, create, get and newInstance all keep the same argument order, which the use case
 * constructor dictates.
 */
package im.vector.app.features.settings.notifications;

import dagger.internal.Factory;

import pushers.FcmHelper;
import pushers.PushersManager;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaPusherUseCase;
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase;

import javax.inject.Provider;

public final class EnableNotificationsForCurrentSessionUseCase_Factory implements Factory<EnableNotificationsForCurrentSessionUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  /**
   * fcmHelperProvider sits fourth in every argument list here, matching the use case constructor.
   * Because the six types are distinct, moving it in one list without the others fails to compile
   * instead of miswiring a value.
   */
  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider;

  private final Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider;

  public EnableNotificationsForCurrentSessionUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.checkIfCanTogglePushNotificationsViaPusherUseCaseProvider = checkIfCanTogglePushNotificationsViaPusherUseCaseProvider;
    this.togglePushNotificationUseCaseProvider = togglePushNotificationUseCaseProvider;
  }

  @Override
  public EnableNotificationsForCurrentSessionUseCase get() {
    // A fresh use case is constructed on every call. Each provider is asked once per call, in the
    // order the constructor takes its parameters.
    return newInstance(activeSessionHolderProvider.get(), unifiedPushHelperProvider.get(), pushersManagerProvider.get(), fcmHelperProvider.get(), checkIfCanTogglePushNotificationsViaPusherUseCaseProvider.get(), togglePushNotificationUseCaseProvider.get());
  }

  /**
   * Stores the providers unchecked; a null provider surfaces only when get calls it.
   */
  public static EnableNotificationsForCurrentSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider) {
    return new EnableNotificationsForCurrentSessionUseCase_Factory(activeSessionHolderProvider, unifiedPushHelperProvider, pushersManagerProvider, fcmHelperProvider, checkIfCanTogglePushNotificationsViaPusherUseCaseProvider, togglePushNotificationUseCaseProvider);
  }

  /**
   * Direct construction path that get also uses. Callers that already hold the six dependencies
   * can skip the providers entirely.
   */
  public static EnableNotificationsForCurrentSessionUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, UnifiedPushHelper unifiedPushHelper,
      PushersManager pushersManager, FcmHelper fcmHelper,
      CheckIfCanTogglePushNotificationsViaPusherUseCase checkIfCanTogglePushNotificationsViaPusherUseCase,
      TogglePushNotificationUseCase togglePushNotificationUseCase) {
    return new EnableNotificationsForCurrentSessionUseCase(activeSessionHolder, unifiedPushHelper, pushersManager, fcmHelper, checkIfCanTogglePushNotificationsViaPusherUseCase, togglePushNotificationUseCase);
  }
}
