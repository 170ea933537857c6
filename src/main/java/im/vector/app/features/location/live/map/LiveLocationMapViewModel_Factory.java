/*
 * Builds LiveLocationMapViewModel objects that need a caller-supplied LiveLocationMapViewState
 * next to three injected dependencies. It does not implement Factory, since get takes the initial
 * state as an argument; LiveLocationMapViewModel_Factory_Impl wraps it to expose that call through
 * LiveLocationMapViewModel.Factory. The providers are stored at construction and resolved only
 * when get runs.
 */
package im.vector.app.features.location.live.map;

import im.vector.app.features.location.live.StopLiveLocationShareUseCase;
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection;

import javax.inject.Provider;

public final class LiveLocationMapViewModel_Factory {
  private final Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider;

  private final Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider;

  private final Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider;

  public LiveLocationMapViewModel_Factory(
      Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider) {
    this.getListOfUserLiveLocationUseCaseProvider = getListOfUserLiveLocationUseCaseProvider;
    this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
    this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
  }

  /**
   * Each call resolves the list use case, the service connection and the stop use case anew and
   * puts initialState first, so one factory can build several view models with different starting
   * states.
   */
  public LiveLocationMapViewModel get(LiveLocationMapViewState initialState) {
    return newInstance(initialState, getListOfUserLiveLocationUseCaseProvider.get(), locationSharingServiceConnectionProvider.get(), stopLiveLocationShareUseCaseProvider.get());
  }

  public static LiveLocationMapViewModel_Factory create(
      Provider<GetListOfUserLiveLocationUseCase> getListOfUserLiveLocationUseCaseProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider) {
    return new LiveLocationMapViewModel_Factory(getListOfUserLiveLocationUseCaseProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider);
  }

  /**
   * The parameter order mirrors the view model constructor: the state first, then the three
   * dependencies.
   */
  public static LiveLocationMapViewModel newInstance(LiveLocationMapViewState initialState,
      GetListOfUserLiveLocationUseCase getListOfUserLiveLocationUseCase,
      LocationSharingServiceConnection locationSharingServiceConnection,
      StopLiveLocationShareUseCase stopLiveLocationShareUseCase) {
    return new LiveLocationMapViewModel(initialState, getListOfUserLiveLocationUseCase, locationSharingServiceConnection, stopLiveLocationShareUseCase);
  }
}
