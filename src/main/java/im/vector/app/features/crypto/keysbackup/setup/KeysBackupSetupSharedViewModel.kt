/*
 * Creates a new keys backup version for the setup screens and publishes the outcome through
 * LiveData. isCreatingBackup is set while the request runs; then it holds either the recovery key
 * with its creation time, or the failure. initSession must supply a session before createBackup is
 * called.
 */
package im.vector.app.features.crypto.keysbackup.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import time.Clock
import javax.inject.Inject

/** The steps of the keys backup setup share this: it creates the backup on the homeserver and keeps the recovery key for the user. */
class KeysBackupSetupSharedViewModel @Inject constructor(
        private val clock: Clock,
) : ViewModel() {

    lateinit var session: Session

    private val _recoveryKey = MutableLiveData<String?>(null)
    val recoveryKey: LiveData<String?> = _recoveryKey

    private val _isCreatingBackup = MutableLiveData(false)
    val isCreatingBackup: LiveData<Boolean> = _isCreatingBackup

    private val _failure = MutableLiveData<Throwable?>(null)
    val failure: LiveData<Throwable?> = _failure

    /** When the recovery key was made. */
    var recoveryKeyCreationTime: Long = 0
        private set

    fun initSession(session: Session) {
        this.session = session
    }

    fun createBackup() {
        // Ignored while a request runs or once a key exists; after a failure both are clear, so
        // the button can retry.
        if (_isCreatingBackup.value == true || _recoveryKey.value != null) return
        _isCreatingBackup.value = true
        _failure.value = null
        viewModelScope.launch {
            val keysBackupService = session.cryptoService().keysBackupService()
            runCatching {
                // The key is kept only when the version was also created on the homeserver; either
                // call failing goes to _failure.
                val creationInfo = keysBackupService.prepareKeysBackupVersion()
                keysBackupService.createKeysBackupVersion(creationInfo)
                creationInfo.recoveryKey
            }.fold(
                    onSuccess = {
                        recoveryKeyCreationTime = clock.epochMillis()
                        _recoveryKey.value = it
                    },
                    onFailure = { _failure.value = it },
            )
            // Reset after either outcome, which enables the fragment's button again.
            _isCreatingBackup.value = false
        }
    }
}
