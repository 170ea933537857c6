/*
 * Declares the method that fills KeysBackupSetupActivity's injected fields, among them
 * sharedViewModelProvider.
 */
package im.vector.app.features.crypto.keysbackup.setup;

public interface KeysBackupSetupActivity_GeneratedInjector {
  void injectKeysBackupSetupActivity(KeysBackupSetupActivity keysBackupSetupActivity);
}
