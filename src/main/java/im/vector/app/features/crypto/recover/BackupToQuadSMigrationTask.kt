package im.vector.app.features.crypto.recover

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.SsssKeySpec
import org.gallarel.android.sdk.api.session.securestorage.sharedSecretStorageService
import resources.StringProvider
import javax.inject.Inject

/** Keeps the recovery key of the homeserver's existing key backup in the secret storage, once it is seen to open the backup. */
class BackupToQuadSMigrationTask @Inject constructor(
        private val session: Session,
        private val stringProvider: StringProvider,
) {
    data class Params(val recoveryKey: String, val key: SsssKeySpec)

    suspend fun execute(params: Params) {
        val keysBackupService = session.cryptoService().keysBackupService()
        val version = keysBackupService.getCurrentVersion() ?: throw IllegalStateException(stringProvider.getString(R.string.keys_backup_restore_no_backup))
        // Throws when the key is not the backup's.
        runCatching { keysBackupService.restoreKeysWithRecoveryKey(version, params.recoveryKey) }
                .onFailure { throw IllegalArgumentException(stringProvider.getString(R.string.keys_backup_restore_invalid_key), it) }
        session.sharedSecretStorageService().storeSecret(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME, params.recoveryKey.trim(), params.key)
    }
}
