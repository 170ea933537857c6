/*
 * Holds the typed passphrase and its error text. updatePassphrase stores each edit and clears the
 * error. recoverKeys either sets the empty-passphrase error or hands the passphrase to
 * KeysBackupRestoreSharedViewModel, which derives the key from it.
 */
package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** The passphrase the user types in to restore a backup whose key was made from it. */
class KeysBackupRestoreFromPassphraseViewModel @Inject constructor(
        private val stringProvider: StringProvider,
) : ViewModel() {

    val passphrase = MutableLiveData<String?>(null)
    val passphraseErrorText = MutableLiveData<String?>(null)

    fun updatePassphrase(newValue: String) {
        passphrase.value = newValue
        passphraseErrorText.value = null
    }

    fun recoverKeys(sharedViewModel: KeysBackupRestoreSharedViewModel) {
        val value = passphrase.value
        // Only null and the empty string are refused; a passphrase of spaces goes on to key
        // derivation.
        if (value.isNullOrEmpty()) {
            passphraseErrorText.value = stringProvider.getString(R.string.keys_backup_restore_passphrase_empty)
        } else {
            sharedViewModel.recoverUsingBackupPass(value)
        }
    }
}
