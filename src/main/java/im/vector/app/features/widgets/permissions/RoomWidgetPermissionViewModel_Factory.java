/*
 * Builds RoomWidgetPermissionViewModel from an initial state given per call plus a Session taken
 * from a provider. Because the state differs per ViewModel, this class has no no-argument get and
 * is reached through RoomWidgetPermissionViewModel_Factory_Impl.
 */
package im.vector.app.features.widgets.permissions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomWidgetPermissionViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomWidgetPermissionViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomWidgetPermissionViewModel get(RoomWidgetPermissionViewState initialState) {
    // The provider is looked up again on every call; nothing is cached.
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomWidgetPermissionViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_Factory(sessionProvider);
  }

  public static RoomWidgetPermissionViewModel newInstance(RoomWidgetPermissionViewState initialState,
      Session session) {
    return new RoomWidgetPermissionViewModel(initialState, session);
  }
}
