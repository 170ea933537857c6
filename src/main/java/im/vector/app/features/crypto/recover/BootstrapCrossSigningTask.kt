package im.vector.app.features.crypto.recover

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.SsssKeySpec
import org.gallarel.android.sdk.api.session.securestorage.sharedSecretStorageService
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import resources.StringProvider
import java.util.UUID
import javax.inject.Inject

/**
 * Sets up the secure backup: a secret storage key made from the passphrase (the default key), the
 * cross-signing keys, and unless a backup is to be migrated, a new key backup whose key is stored
 * in the secret storage.
 */
class BootstrapCrossSigningTask @Inject constructor(
        private val session: Session,
        private val stringProvider: StringProvider,
) {
    data class Params(val passphrase: String, val setupKeyBackup: Boolean)

    /** Returns the secret storage's new key. */
    suspend fun execute(params: Params): SsssKeySpec {
        val secretStorage = session.sharedSecretStorageService()
        val key = secretStorage.generateKeyWithPassphrase(UUID.randomUUID().toString(), stringProvider.getString(R.string.bootstrap_ssss_key_name), params.passphrase)
        secretStorage.setDefaultKey(key.keyId)
        checkNotNull((session.cryptoService() as? DefaultCryptoService)?.crossSigningService()) { "This session has no cross-signing" }.initializeCrossSigning()
        if (params.setupKeyBackup) {
            val keysBackupService = session.cryptoService().keysBackupService()
            val creationInfo = keysBackupService.prepareKeysBackupVersion()
            keysBackupService.createKeysBackupVersion(creationInfo)
            secretStorage.storeSecret(SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME, creationInfo.recoveryKey, key)
        }
        return key
    }
}
