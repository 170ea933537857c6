/*
 * Builds TogglePushNotificationUseCase for Dagger from three inputs: the ActiveSessionHolder, the
 * pusher check and the account-data check. The three providers are kept until get() is called.
 * Each call then resolves all three and passes them to newInstance, which forwards them unchanged
 * and in the same order to the use case constructor.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class TogglePushNotificationUseCase_Factory implements Factory<TogglePushNotificationUseCase> {
  /**
   * The ActiveSessionHolder is read from this provider again on every get(), not once at
   * construction.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Both check providers here are the CheckIfCan variants. GetNotificationsStatusUseCase_Factory,
   * by contrast, takes CanTogglePushNotificationsViaPusherUseCase for the pusher side.
   */
  private final Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider;

  private final Provider<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider;

  public TogglePushNotificationUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.checkIfCanTogglePushNotificationsViaPusherUseCaseProvider = checkIfCanTogglePushNotificationsViaPusherUseCaseProvider;
    this.checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider = checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider;
  }

  @Override
  public TogglePushNotificationUseCase get() {
    // Providers are resolved from left to right, so the session holder is obtained before either
    // check. If a provider throws, construction stops before the use case exists.
    return newInstance(activeSessionHolderProvider.get(), checkIfCanTogglePushNotificationsViaPusherUseCaseProvider.get(), checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider.get());
  }

  /**
   * Static entry that takes the three providers in constructor order.
   */
  public static TogglePushNotificationUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider) {
    return new TogglePushNotificationUseCase_Factory(activeSessionHolderProvider, checkIfCanTogglePushNotificationsViaPusherUseCaseProvider, checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider);
  }

  /**
   * Builds the use case directly from three ready dependencies, skipping the providers entirely.
   */
  public static TogglePushNotificationUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      CheckIfCanTogglePushNotificationsViaPusherUseCase checkIfCanTogglePushNotificationsViaPusherUseCase,
      CheckIfCanTogglePushNotificationsViaAccountDataUseCase checkIfCanTogglePushNotificationsViaAccountDataUseCase) {
    return new TogglePushNotificationUseCase(activeSessionHolder, checkIfCanTogglePushNotificationsViaPusherUseCase, checkIfCanTogglePushNotificationsViaAccountDataUseCase);
  }
}
