/*
 * Creates RoomPermissionsViewModel objects from an initial state given by the caller and a
 * Session2 obtained from Dagger. get fetches the session and forwards both values to newInstance,
 * which calls the constructor.
 */
package im.vector.app.features.roomprofile.permissions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomPermissionsViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public RoomPermissionsViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomPermissionsViewModel get(RoomPermissionsViewState initialState) {
    // The session comes from the Provider on each call, not when the factory is constructed.
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomPermissionsViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new RoomPermissionsViewModel_Factory(sessionProvider);
  }

  public static RoomPermissionsViewModel newInstance(RoomPermissionsViewState initialState,
      Session2 session) {
    return new RoomPermissionsViewModel(initialState, session);
  }
}
