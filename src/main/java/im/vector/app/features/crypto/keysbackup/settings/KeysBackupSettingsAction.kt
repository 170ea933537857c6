/*
 * Requests for KeysBackupSettingsViewModel: reload the backup state, or delete the backup.
 */
package im.vector.app.features.crypto.keysbackup.settings

import platform.SpaceIntent

sealed class KeysBackupSettingsAction : SpaceIntent {
    object Init : KeysBackupSettingsAction()
    object DeleteKeysBackup : KeysBackupSettingsAction()
}
