package im.vector.app.features.crypto.keysbackup.restore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calbenex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.Matrix2
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import resources.StringProvider
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.inject.Inject

/** Restores the room keys of the homeserver's backup into this session, with the recovery key or the backup's passphrase. */
class KeysBackupRestoreSharedViewModel @Inject constructor(
        private val stringProvider: StringProvider,
        private val matrix: Matrix2,
) : ViewModel() {

    lateinit var session: Session

    private val _keyVersionResult = MutableLiveData<KeysVersionResult?>(null)
    val keyVersionResult: LiveData<KeysVersionResult?> = _keyVersionResult

    /** What is being done, null when nothing is. */
    private val _loadingMessage = MutableLiveData<String?>(null)
    val loadingMessage: LiveData<String?> = _loadingMessage

    /** How many room keys the restore brought back, once done. */
    private val _importedKeysCount = MutableLiveData<Int?>(null)
    val importedKeysCount: LiveData<Int?> = _importedKeysCount

    private val _errorMessage = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?> = _errorMessage

    fun initSession(session: Session) {
        this.session = session
    }

    fun getLatestVersion() {
        _loadingMessage.value = stringProvider.getString(R.string.keys_backup_restore_is_getting_backup_version)
        viewModelScope.launch {
            runCatching { session.cryptoService().keysBackupService().getCurrentVersion() }.fold(
                    onSuccess = {
                        _keyVersionResult.value = it
                        if (it == null) _errorMessage.value = stringProvider.getString(R.string.keys_backup_restore_no_backup)
                    },
                    onFailure = { _errorMessage.value = it.localizedMessage },
            )
            _loadingMessage.value = null
        }
    }

    /** The backup's key was derived from a passphrase: its auth data names the salt and the iterations. */
    fun isPassphraseBackup(version: KeysVersionResult): Boolean =
            version.authData["private_key_salt"] is String && version.authData["private_key_iterations"] is Number

    fun recoverUsingBackupPass(passphrase: String) {
        val version = _keyVersionResult.value ?: return
        val salt = version.authData["private_key_salt"] as? String ?: return
        val iterations = (version.authData["private_key_iterations"] as? Number)?.toInt() ?: return
        // Shown while the key is derived, which also keeps the button from starting a second restore.
        _loadingMessage.value = stringProvider.getString(R.string.keys_backup_restoring_waiting_message)
        viewModelScope.launch {
            val key = withContext(Dispatchers.Default) { deriveKey(passphrase, salt, iterations) }
            recoverUsingBackupRecoveryKey(Base64.getEncoder().encodeToString(key))
        }
    }

    fun recoverUsingBackupRecoveryKey(recoveryKey: String) {
        val version = _keyVersionResult.value ?: return
        _errorMessage.value = null
        _loadingMessage.value = stringProvider.getString(R.string.keys_backup_restoring_waiting_message)
        viewModelScope.launch {
            runCatching { session.cryptoService().keysBackupService().restoreKeysWithRecoveryKey(version, recoveryKey) }.fold(
                    onSuccess = { _importedKeysCount.value = it },
                    // A key that is not base64, or not the backup's
                    onFailure = { _errorMessage.value = stringProvider.getString(R.string.keys_backup_restore_invalid_key) },
            )
            _loadingMessage.value = null
        }
    }

    companion object {
        /** The backup key made from a passphrase: PBKDF2 with HMAC-SHA-512, 256 bits. */
        fun deriveKey(passphrase: String, salt: String, iterations: Int): ByteArray =
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512")
                        .generateSecret(PBEKeySpec(passphrase.toCharArray(), salt.toByteArray(), iterations, 256))
                        .encoded
    }
}
