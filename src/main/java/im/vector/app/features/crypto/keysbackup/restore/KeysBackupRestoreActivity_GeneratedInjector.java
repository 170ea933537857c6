/*
 * A single method that takes a KeysBackupRestoreActivity so its injected members can be set.
 */
package im.vector.app.features.crypto.keysbackup.restore;

public interface KeysBackupRestoreActivity_GeneratedInjector {
  void injectKeysBackupRestoreActivity(KeysBackupRestoreActivity keysBackupRestoreActivity);
}
