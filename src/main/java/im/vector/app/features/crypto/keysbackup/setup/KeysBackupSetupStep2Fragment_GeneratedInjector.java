/*
 * Declares the method onAttach calls on the component to fill vectorLocale.
 */
package im.vector.app.features.crypto.keysbackup.setup;

public interface KeysBackupSetupStep2Fragment_GeneratedInjector {
  void injectKeysBackupSetupStep2Fragment(KeysBackupSetupStep2Fragment keysBackupSetupStep2Fragment);
}
