/*
 * Builds CreateRoomViewModel when the initial view state is supplied at call time and the session,
 * raw service, space-state handler and analytics tracker come from providers. Because get takes
 * that state as an argument, this class does not implement Dagger's plain Factory interface, and
 * callers reach it through CreateRoomViewModel_Factory_Impl.
 */
package im.vector.app.features.roomdirectory.createroom;

import im.vector.app.features.analytics.AnalyticsTracker;

import app.di.SpaceStateHandler;

import javax.inject.Provider;

import raw.RawService;

import org.gallarel.android.sdk.api.session.Session;

public final class CreateRoomViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateRoomViewModel_Factory(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public CreateRoomViewModel get(CreateRoomViewState state) {
    // The providers are read on each call, so every view model gets whatever each provider returns
    // at that moment, alongside the caller's state.
    return newInstance(state, sessionProvider.get(), rawServiceProvider.get(), spaceStateHandlerProvider.get(), analyticsTrackerProvider.get());
  }

  public static CreateRoomViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateRoomViewModel_Factory(sessionProvider, rawServiceProvider, spaceStateHandlerProvider, analyticsTrackerProvider);
  }

  public static CreateRoomViewModel newInstance(CreateRoomViewState state, Session session,
      RawService rawService, SpaceStateHandler spaceStateHandler,
      AnalyticsTracker analyticsTracker) {
    // Constructor argument order must match the view model's constructor: state first, then the
    // four dependencies.
    return new CreateRoomViewModel(state, session, rawService, spaceStateHandler, analyticsTracker);
  }
}
