/*
 * Holds the typed recovery key and the error shown under it. updateCode stores each edit and
 * clears the error. recoverKeys either sets the empty-key error or passes the key to
 * KeysBackupRestoreSharedViewModel, which runs the restore.
 */
package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** The recovery key the user types in to restore the backup. */
class KeysBackupRestoreFromKeyViewModel @Inject constructor(
        private val stringProvider: StringProvider,
) : ViewModel() {

    val recoveryCode = MutableLiveData<String?>(null)
    val recoveryCodeErrorText = MutableLiveData<String?>(null)

    fun updateCode(newValue: String) {
        recoveryCode.value = newValue
        recoveryCodeErrorText.value = null
    }

    fun recoverKeys(sharedViewModel: KeysBackupRestoreSharedViewModel) {
        val code = recoveryCode.value
        // isNullOrBlank refuses null, empty and whitespace-only input, so a key of spaces shows
        // the empty-key error.
        if (code.isNullOrBlank()) {
            recoveryCodeErrorText.value = stringProvider.getString(R.string.keys_backup_restore_key_empty)
        } else {
            sharedViewModel.recoverUsingBackupRecoveryKey(code)
        }
    }
}
