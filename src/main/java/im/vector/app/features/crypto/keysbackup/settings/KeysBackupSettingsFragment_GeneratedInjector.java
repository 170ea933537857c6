/*
 * Declares the method onAttach calls on the fragment's component to fill its injected fields.
 */
package im.vector.app.features.crypto.keysbackup.settings;

public interface KeysBackupSettingsFragment_GeneratedInjector {
  void injectKeysBackupSettingsFragment(KeysBackupSettingsFragment keysBackupSettingsFragment);
}
