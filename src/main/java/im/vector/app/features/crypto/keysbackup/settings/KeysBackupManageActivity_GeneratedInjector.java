/*
 * Declares the method the dependency component calls to inject KeysBackupManageActivity.
 */
package im.vector.app.features.crypto.keysbackup.settings;

public interface KeysBackupManageActivity_GeneratedInjector {
  void injectKeysBackupManageActivity(KeysBackupManageActivity keysBackupManageActivity);
}
