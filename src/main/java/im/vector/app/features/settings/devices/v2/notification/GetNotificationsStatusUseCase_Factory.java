/*
 * Builds GetNotificationsStatusUseCase for Dagger from a
 * CanTogglePushNotificationsViaPusherUseCase and a
 * CheckIfCanTogglePushNotificationsViaAccountDataUseCase. The providers are stored at construction
 * and read only when get() runs. Each status use case therefore receives whatever instances those
 * providers return at that moment.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsStatusUseCase_Factory implements Factory<GetNotificationsStatusUseCase> {
  private final Provider<CanTogglePushNotificationsViaPusherUseCase> canTogglePushNotificationsViaPusherUseCaseProvider;

  private final Provider<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider;

  public GetNotificationsStatusUseCase_Factory(
      Provider<CanTogglePushNotificationsViaPusherUseCase> canTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider) {
    this.canTogglePushNotificationsViaPusherUseCaseProvider = canTogglePushNotificationsViaPusherUseCaseProvider;
    this.checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider = checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider;
  }

  @Override
  public GetNotificationsStatusUseCase get() {
    // Argument order matters here: newInstance and the constructor both take the pusher check
    // first and the account-data check second.
    return newInstance(canTogglePushNotificationsViaPusherUseCaseProvider.get(), checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider.get());
  }

  /**
   * Static entry used to wire this factory. It takes the same two providers in the same order as
   * the constructor.
   */
  public static GetNotificationsStatusUseCase_Factory create(
      Provider<CanTogglePushNotificationsViaPusherUseCase> canTogglePushNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider) {
    return new GetNotificationsStatusUseCase_Factory(canTogglePushNotificationsViaPusherUseCaseProvider, checkIfCanTogglePushNotificationsViaAccountDataUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the status use case without going
   * through providers.
   */
  public static GetNotificationsStatusUseCase newInstance(
      CanTogglePushNotificationsViaPusherUseCase canTogglePushNotificationsViaPusherUseCase,
      CheckIfCanTogglePushNotificationsViaAccountDataUseCase checkIfCanTogglePushNotificationsViaAccountDataUseCase) {
    return new GetNotificationsStatusUseCase(canTogglePushNotificationsViaPusherUseCase, checkIfCanTogglePushNotificationsViaAccountDataUseCase);
  }
}
