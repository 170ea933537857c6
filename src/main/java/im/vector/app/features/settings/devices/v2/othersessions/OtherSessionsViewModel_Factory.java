/*
 * Creates OtherSessionsViewModel instances whose initial state is passed in by the caller, since
 * Dagger cannot supply it; the six other constructor arguments come from stored Providers. The two
 * static methods are separate entry points. create wraps a set of providers in a factory.
 * newInstance calls the constructor directly with values that are already resolved, in the
 * constructor's parameter order.
 */
package im.vector.app.features.settings.devices.v2.othersessions;

import im.vector.app.features.auth.PendingAuthHandler;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase;
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase;
import im.vector.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase;

import javax.inject.Provider;

/**
 * Builds an OtherSessionsViewModel from the initial state given at each call; the other
 * dependencies come from the providers at that call.
 */
public final class OtherSessionsViewModel_Factory {
  /**
   * One Provider per injected constructor parameter of the view model, listed in the same order as
   * that constructor.
   */
  private final Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider;

  private final Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   */
  public OtherSessionsViewModel_Factory(
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.getDeviceFullInfoListUseCaseProvider = getDeviceFullInfoListUseCaseProvider;
    this.signoutSessionsUseCaseProvider = signoutSessionsUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.toggleIpAddressVisibilityUseCaseProvider = toggleIpAddressVisibilityUseCaseProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * Each provider's get is called afresh on every call, so whether two view models share an
   * instance depends on how that provider is bound. The values are passed to newInstance in its
   * parameter order.
   */
  public OtherSessionsViewModel get(OtherSessionsViewState initialState) {
    return newInstance(initialState, getDeviceFullInfoListUseCaseProvider.get(), signoutSessionsUseCaseProvider.get(),
        refreshDevicesUseCaseProvider.get(), vectorPreferencesProvider.get(), toggleIpAddressVisibilityUseCaseProvider.get(),
        pendingAuthHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static OtherSessionsViewModel_Factory create(
      Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCaseProvider,
      Provider<SignoutSessionsUseCase> signoutSessionsUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCaseProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new OtherSessionsViewModel_Factory(getDeviceFullInfoListUseCaseProvider, signoutSessionsUseCaseProvider,
        refreshDevicesUseCaseProvider, vectorPreferencesProvider, toggleIpAddressVisibilityUseCaseProvider, pendingAuthHandlerProvider);
  }

  /**
   * Skips providers entirely: every argument must already be resolved. get goes through here to
   * reach the constructor.
   */
  public static OtherSessionsViewModel newInstance(OtherSessionsViewState initialState,
      GetDeviceFullInfoListUseCase getDeviceFullInfoListUseCase, SignoutSessionsUseCase signoutSessionsUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase, VectorPreferences vectorPreferences,
      ToggleIpAddressVisibilityUseCase toggleIpAddressVisibilityUseCase, PendingAuthHandler pendingAuthHandler) {
    return new OtherSessionsViewModel(initialState, getDeviceFullInfoListUseCase, signoutSessionsUseCase,
        refreshDevicesUseCase, vectorPreferences, toggleIpAddressVisibilityUseCase, pendingAuthHandler);
  }
}
