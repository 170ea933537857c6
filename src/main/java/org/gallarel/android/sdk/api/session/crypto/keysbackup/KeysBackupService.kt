package org.gallarel.android.sdk.api.session.crypto.keysbackup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The backup of the room keys on the homeserver, encrypted with a key only the user holds (the
 * recovery key, or one derived from a passphrase).
 */
interface KeysBackupService {
    fun getState(): KeysBackupState
    fun isEnabled(): Boolean
    val currentBackupVersion: String?

    /** Makes a new random backup key; the user keeps its private part as the recovery key. */
    suspend fun prepareKeysBackupVersion(): MegolmBackupCreationInfo

    /** Creates the backup version on the homeserver and starts backing up to it. */
    suspend fun createKeysBackupVersion(keysBackupCreationInfo: MegolmBackupCreationInfo): KeysVersion

    /** The last backup version on the homeserver, or null when there is none. */
    suspend fun getCurrentVersion(): KeysVersionResult?
    suspend fun getVersion(version: String): KeysVersionResult?
    suspend fun deleteBackup(version: String)

    /** Sends the room keys not backed up yet; returns how many were sent. */
    suspend fun backupAllGroupSessions(): Int

    /** Reads the room keys of the backup back with the recovery key; returns how many were restored. */
    suspend fun restoreKeysWithRecoveryKey(keysVersionResult: KeysVersionResult, recoveryKey: String): Int

    fun addListener(listener: KeysBackupStateListener)
    fun removeListener(listener: KeysBackupStateListener)
}

enum class KeysBackupState {
    Unknown,
    CheckingBackUpOnHomeserver,
    WrongBackUpVersion,
    Disabled,
    NotTrusted,
    Enabling,
    ReadyToBackUp,
    WillBackUp,
    BackingUp
}

fun interface KeysBackupStateListener {
    fun onStateChange(newState: KeysBackupState)
}

/** What a new backup version needs: its algorithm and public key, and the recovery key for the user. */
data class MegolmBackupCreationInfo(
        val algorithm: String,
        val authData: MegolmBackupAuthData,
        val recoveryKey: String
)

@JsonClass(generateAdapter = false)
data class MegolmBackupAuthData(
        @Json(name = "public_key") val publicKey: String,
        @Json(name = "private_key_salt") val privateKeySalt: String? = null,
        @Json(name = "private_key_iterations") val privateKeyIterations: Int? = null,
        @Json(name = "signatures") val signatures: Map<String, Map<String, String>>? = null
)

@JsonClass(generateAdapter = false)
data class KeysVersion(@Json(name = "version") val version: String)

@JsonClass(generateAdapter = false)
data class KeysVersionResult(
        @Json(name = "algorithm") val algorithm: String,
        @Json(name = "auth_data") val authData: Map<String, Any>,
        @Json(name = "version") val version: String,
        @Json(name = "etag") val hash: String? = null,
        @Json(name = "count") val count: Int? = null
)
