/*
 * Assisted factory for KeysBackupSettingsViewModel: the caller supplies the initial view state,
 * while the Session comes from the injected provider on each get() call.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class KeysBackupSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeysBackupSettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * initialState is passed through unchanged; only the session is resolved here.
   */
  public KeysBackupSettingsViewModel get(KeysBackupSettingViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static KeysBackupSettingsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeysBackupSettingsViewModel_Factory(sessionProvider);
  }

  public static KeysBackupSettingsViewModel newInstance(KeysBackupSettingViewState initialState,
      Session session) {
    return new KeysBackupSettingsViewModel(initialState, session);
  }
}
