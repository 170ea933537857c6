/*
 * Creates SessionOverviewViewModel instances that need one value only the caller knows, the
 * initial SessionOverviewViewState, plus eleven dependencies resolved from the graph. It does not
 * implement Dagger's Factory interface, because its get method takes that state as an argument.
 * SessionOverviewViewModel_Factory_Impl adapts it to the ViewModel's own Factory interface. Each
 * get(initialState) resolves all eleven providers at call time and passes them, after the state,
 * to newInstance, which calls the ViewModel constructor. As a result, two calls with the same
 * state still give two distinct ViewModels.
 */
package im.vector.app.features.settings.devices.v2.overview;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.auth.PendingAuthHandler;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase;
import im.vector.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import im.vector.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase;
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase;
import im.vector.app.features.settings.devices.v2.signout.InterceptSignoutFlowResponseUseCase;
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import im.vector.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase;

import javax.inject.Provider;

public final class SessionOverviewViewModel_Factory {
  /**
   * Eleven providers, one per graph-supplied constructor parameter; the initial state has no
   * provider because it comes from the caller at creation time.
   */
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider;

  private final Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  /**
   * Only stores the providers, so constructing the factory triggers no dependency creation and
   * performs no null checks.
   */
  public SessionOverviewViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.checkIfCurrentSessionCanBeVerifiedUseCaseProvider = checkIfCurrentSessionCanBeVerifiedUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.interceptSignoutFlowResponseUseCaseProvider = interceptSignoutFlowResponseUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.togglePushNotificationUseCaseProvider = togglePushNotificationUseCaseProvider;
    this.getNotificationsStatusUseCaseProvider = getNotificationsStatusUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
  }

  /**
   * initialState is passed through unchanged and unchecked, and it goes first to match the
   * ViewModel constructor; the providers are then resolved left to right in the same order as
   * their fields, and an exception from any provider stops creation.
   */
  public SessionOverviewViewModel get(SessionOverviewViewState initialState) {
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), checkIfCurrentSessionCanBeVerifiedUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(), interceptSignoutFlowResponseUseCaseProvider.get(), pendingAuthHandlerProvider.get(), activeSessionHolderProvider.get(), togglePushNotificationUseCaseProvider.get(), getNotificationsStatusUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor used during graph wiring; it returns a new factory on
   * every call rather than a cached one.
   */
  public static SessionOverviewViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<TogglePushNotificationUseCase> togglePushNotificationUseCaseProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider) {
    return new SessionOverviewViewModel_Factory(getDeviceFullInfoUseCaseProvider, checkIfCurrentSessionCanBeVerifiedUseCaseProvider, signoutSessionsUseCaseProvider, interceptSignoutFlowResponseUseCaseProvider, pendingAuthHandlerProvider, activeSessionHolderProvider, togglePushNotificationUseCaseProvider, getNotificationsStatusUseCaseProvider, refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider);
  }

  /**
   * Calls the ViewModel constructor directly with all twelve arguments, so tests can supply their
   * own objects without providers; changing the ViewModel's parameter list requires changing this
   * method, get and the fields together.
   */
  public static SessionOverviewViewModel newInstance(SessionOverviewViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase,
      CheckIfCurrentSessionCanBeVerifiedUseCase checkIfCurrentSessionCanBeVerifiedUseCase,
      SignoutSessionsUseCase signoutSessionsUseCase,
      InterceptSignoutFlowResponseUseCase interceptSignoutFlowResponseUseCase,
      PendingAuthHandler pendingAuthHandler, ActiveSessionHolder activeSessionHolder,
      TogglePushNotificationUseCase togglePushNotificationUseCase,
      GetNotificationsStatusUseCase getNotificationsStatusUseCase, RefreshDevicesUseCase refreshDevicesUseCase,
      VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase) {
    return new SessionOverviewViewModel(initialState, getDeviceFullInfoUseCase, checkIfCurrentSessionCanBeVerifiedUseCase, signoutSessionsUseCase, interceptSignoutFlowResponseUseCase, pendingAuthHandler, activeSessionHolder, togglePushNotificationUseCase, getNotificationsStatusUseCase, refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase);
  }
}
