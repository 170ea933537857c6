/*
 * The providers are stored once at construction. get passes one value from each provider to
 * newInstance, and the static create mirrors the constructor. Whether each provider.get() yields a
 * new or a shared use case is decided by the providers, so two view models built here may or may
 * not share their use cases.
 */
package im.vector.app.features.settings.devices.v2.rename;

import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;

import javax.inject.Provider;

/**
 * Builds a RenameSessionViewModel from the initial state given at each call, with its use cases
 * taken from the providers at that call.
 */
public final class RenameSessionViewModel_Factory {
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<RenameSessionUseCase> renameSessionUseCaseProvider;

  public RenameSessionViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.renameSessionUseCaseProvider = renameSessionUseCaseProvider;
  }

  public RenameSessionViewModel get(RenameSessionViewState initialState) {
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), renameSessionUseCaseProvider.get());
  }

  public static RenameSessionViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    return new RenameSessionViewModel_Factory(getDeviceFullInfoUseCaseProvider, renameSessionUseCaseProvider);
  }

  public static RenameSessionViewModel newInstance(RenameSessionViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase, RenameSessionUseCase renameSessionUseCase) {
    // Takes no providers, so it can build a view model from dependencies that are already
    // resolved.
    return new RenameSessionViewModel(initialState, getDeviceFullInfoUseCase, renameSessionUseCase);
  }
}
