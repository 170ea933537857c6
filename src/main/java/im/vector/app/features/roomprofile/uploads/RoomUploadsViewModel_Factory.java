/*
 * Builds a RoomUploadsViewModel from an initial state supplied by the caller plus a Session taken
 * from a provider. get fetches the session anew on each call and passes both values to
 * newInstance, which calls the constructor.
 */
package im.vector.app.features.roomprofile.uploads;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomUploadsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomUploadsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomUploadsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomUploadsViewModel_Factory(sessionProvider);
  }

  public static RoomUploadsViewModel newInstance(RoomUploadsViewState initialState,
      Session session) {
    return new RoomUploadsViewModel(initialState, session);
  }

  public RoomUploadsViewModel get(RoomUploadsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
