/*
 * Builds DisableNotificationsForCurrentSessionUseCase objects from five providers: the active
 * session holder, the UnifiedPush helper, the pushers manager, the pusher toggle check and the
 * toggle use case. create stores the providers in a new factory. get pulls one value from each
 * provider, in constructor-argument order, and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly with dependencies already in hand.
 */
package im.vector.app.features.settings.notifications;

import dagger.internal.Factory;

import pushers.PushersManager;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaPusherUseCase;
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase;

import javax.inject.Provider;

public final class DisableNotificationsForCurrentSessionUseCase_Factory implements Factory<DisableNotificationsForCurrentSessionUseCase> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get
   * runs; building the factory alone creates nothing.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider;

  private final Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider;

  public DisableNotificationsForCurrentSessionUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.checkIfCanTogglePushNotificationsViaPusherUseCaseProvider = checkIfCanTogglePushNotificationsViaPusherUseCaseProvider;
    this.togglePushNotificationUseCaseProvider = togglePushNotificationUseCaseProvider;
  }

  @Override
  public DisableNotificationsForCurrentSessionUseCase get() {
    // Each call builds a new use case through newInstance. Whether the five dependencies are
    // shared between calls depends on how each provider is bound, not on this factory.
    return newInstance(activeSessionHolderProvider.get(), unifiedPushHelperProvider.get(), pushersManagerProvider.get(), checkIfCanTogglePushNotificationsViaPusherUseCaseProvider.get(), togglePushNotificationUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no checks, so a null provider only fails later,
   * when get dereferences it.
   */
  public static DisableNotificationsForCurrentSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider) {
    return new DisableNotificationsForCurrentSessionUseCase_Factory(activeSessionHolderProvider, unifiedPushHelperProvider, pushersManagerProvider, checkIfCanTogglePushNotificationsViaPusherUseCaseProvider, togglePushNotificationUseCaseProvider);
  }

  /**
   * The one place that calls the constructor, so get and any direct caller pass the five arguments
   * in the same order. Since all five types differ, a misordered argument is a compile error
   * rather than a silent swap.
   */
  public static DisableNotificationsForCurrentSessionUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      UnifiedPushHelper unifiedPushHelper, PushersManager pushersManager,
      CheckIfCanTogglePushNotificationsViaPusherUseCase checkIfCanTogglePushNotificationsViaPusherUseCase,
      TogglePushNotificationUseCase togglePushNotificationUseCase) {
    return new DisableNotificationsForCurrentSessionUseCase(activeSessionHolder, unifiedPushHelper, pushersManager, checkIfCanTogglePushNotificationsViaPusherUseCase, togglePushNotificationUseCase);
  }
}
