/*
 * Builds RoomNotificationSettingsViewModel objects from an initial state passed in by the caller
 * plus a Session2 taken from Dagger. get fetches the session at call time and passes both values
 * to the constructor through newInstance.
 */
package im.vector.app.features.roomprofile.notifications;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomNotificationSettingsViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public RoomNotificationSettingsViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomNotificationSettingsViewModel get(RoomNotificationSettingsViewState initialState) {
    // A session is fetched on every call, so each view model gets whatever the Provider returns at
    // that moment.
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomNotificationSettingsViewModel_Factory create(
      Provider<Session2> sessionProvider) {
    return new RoomNotificationSettingsViewModel_Factory(sessionProvider);
  }

  public static RoomNotificationSettingsViewModel newInstance(
      RoomNotificationSettingsViewState initialState, Session2 session) {
    return new RoomNotificationSettingsViewModel(initialState, session);
  }
}
