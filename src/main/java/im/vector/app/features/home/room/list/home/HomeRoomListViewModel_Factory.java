/*
 * Assisted factory for HomeRoomListViewModel. It holds providers for six dependencies, and in get
 * it combines them with a caller-supplied HomeRoomListViewState that no provider can supply. It
 * implements no Dagger interface. HomeRoomListViewModel_Factory_Impl adapts it to
 * HomeRoomListViewModel.Factory by forwarding create(initialState) to get. newInstance then passes
 * all seven arguments to the view model constructor in a fixed order.
 */
package im.vector.app.features.home.room.list.home;

import im.vector.app.features.analytics.AnalyticsTracker;

import javax.inject.Provider;

import resources.DrawableProvider;
import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session2;

import app.di.SpaceStateHandler;

public final class HomeRoomListViewModel_Factory {
  /**
   * Only the provider is kept, so the session is resolved on each get call rather than when the
   * factory is built.
   */
  private final Provider<Session2> sessionProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<HomeLayoutPreferencesStore> preferencesStoreProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HomeRoomListViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * initialState is passed through unchanged as the first constructor argument. Each of the six
   * providers is read once per call, in field order.
   */
  public HomeRoomListViewModel get(HomeRoomListViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), spaceStateHandlerProvider.get(), preferencesStoreProvider.get(), stringProvider.get(), drawableProvider.get(), analyticsTrackerProvider.get());
  }

  public static HomeRoomListViewModel_Factory create(Provider<Session2> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomListViewModel_Factory(sessionProvider, spaceStateHandlerProvider, preferencesStoreProvider, stringProvider, drawableProvider, analyticsTrackerProvider);
  }

  /**
   * Parameter order must match the HomeRoomListViewModel constructor exactly, because arguments
   * are forwarded by position.
   */
  public static HomeRoomListViewModel newInstance(HomeRoomListViewState initialState,
      Session2 session, SpaceStateHandler spaceStateHandler,
      HomeLayoutPreferencesStore preferencesStore, StringProvider stringProvider,
      DrawableProvider drawableProvider, AnalyticsTracker analyticsTracker) {
    return new HomeRoomListViewModel(initialState, session, spaceStateHandler, preferencesStore, stringProvider, drawableProvider, analyticsTracker);
  }
}
