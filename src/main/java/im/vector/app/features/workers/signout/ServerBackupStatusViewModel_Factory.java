/*
 * Creates ServerBackupStatusViewModel from an initial state given per call plus a Session and
 * SharedPreferences taken from providers. The constructor and create only store the providers, so
 * nothing is resolved until get. On every call, get looks up the Session and then the
 * SharedPreferences and passes both to newInstance.
 */
package im.vector.app.features.workers.signout;

import android.content.SharedPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ServerBackupStatusViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServerBackupStatusViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Called through ServerBackupStatusViewModel_Factory_Impl, which supplies the per-ViewModel
   * state.
   */
  public ServerBackupStatusViewModel get(ServerBackupStatusViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static ServerBackupStatusViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ServerBackupStatusViewModel_Factory(sessionProvider, sharedPreferencesProvider);
  }

  public static ServerBackupStatusViewModel newInstance(ServerBackupStatusViewState initialState,
      Session session, SharedPreferences sharedPreferences) {
    return new ServerBackupStatusViewModel(initialState, session, sharedPreferences);
  }
}
