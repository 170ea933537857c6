package org.gallarel.android.sdk.api.session.securestorage

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService

/** A key of the secret storage: its id, and its 32 bytes. */
class SsssKeySpec(val keyId: String, val key: ByteArray)

/** A key or a secret that is not there, or a passphrase or key that is not the right one. */
class SharedSecretStorageException(message: String) : Exception(message)

/**
 * The user's secrets (such as the key backup's key), kept encrypted in the user's account data on
 * the homeserver, so that each of the user's sessions can read them with the key or its passphrase.
 */
interface SharedSecretStorageService {
    /** Makes a key from [passphrase], keeps its description (without the key) in the account data, and returns it. */
    suspend fun generateKeyWithPassphrase(keyId: String, keyName: String, passphrase: String): SsssKeySpec

    /** Makes [keyId] the key that the secrets are stored with. */
    suspend fun setDefaultKey(keyId: String)

    fun getDefaultKeyId(): String?

    /** The key [keyId] made from [passphrase]; throws [SharedSecretStorageException] when the passphrase is not the key's. */
    fun keyFromPassphrase(keyId: String, passphrase: String): SsssKeySpec

    /** Encrypts [secret] with [key] and keeps it in the account data under [name]. */
    suspend fun storeSecret(name: String, secret: String, key: SsssKeySpec)

    fun isSecretStored(name: String): Boolean

    /** Reads the secret [name] back with [key]; throws [SharedSecretStorageException] when it was not stored with it. */
    fun getSecret(name: String, key: SsssKeySpec): String

    companion object {
        /** The secret that holds the key backup's private key (its recovery key). */
        const val KEYBACKUP_SECRET_SSSS_NAME = "m.megolm_backup.v1"
    }
}

fun Session.sharedSecretStorageService(): SharedSecretStorageService =
        DefaultSharedSecretStorageService(accountDataService())
