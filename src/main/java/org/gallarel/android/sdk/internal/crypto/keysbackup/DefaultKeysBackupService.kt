/*
 * Creates, checks, fills and restores an encrypted backup of the room keys on the homeserver.
 * prepareKeysBackupVersion makes a key pair, and createKeysBackupVersion registers its public key,
 * stores the version and keeps the private key in the crypto database. From then on,
 * backupAllGroupSessions encrypts pending room keys to the public key in batches. The restore
 * methods decrypt keys with the private key and hand them to MXOlmDevice.addInboundGroupSession.
 * The state field is shared by all of these methods, and each assignment is reported to the
 * registered listeners.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import database.CryptoDatabase
import k40.CreateKeysBackupVersionBody
import k40.KeyBackupData
import k40.KeysBackupData
import k40.RoomKeysBackupData
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersion
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupAuthData
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask
import org.gallarel.olm.OlmPkDecryption
import org.gallarel.olm.OlmPkEncryption
import org.gallarel.olm.OlmPkMessage
import store.CryptoStore
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Backs up the room keys on the homeserver, each encrypted to the backup's public key; only the
 * recovery key (the backup's private key) reads them back.
 */
class DefaultKeysBackupService(
        private val userId: String,
        private val cryptoStore: CryptoStore,
        private val cryptoDatabase: CryptoDatabase,
        private val olmDevice: MXOlmDevice,
        private val inboundGroupSessionStore: InboundGroupSessionStore,
        private val createKeysBackupVersionTask: DefaultCreateKeysBackupVersionTask,
        private val getKeysBackupLastVersionTask: DefaultGetKeysBackupLastVersionTask,
        private val getKeysBackupVersionTask: DefaultGetKeysBackupVersionTask,
        private val updateKeysBackupVersionTask: DefaultUpdateKeysBackupVersionTask,
        private val deleteBackupTask: DefaultDeleteBackupTask,
        private val storeSessionsDataTask: DefaultStoreSessionsDataTask,
        private val getSessionsDataTask: DefaultGetSessionsDataTask,
        private val getRoomSessionsDataTask: DefaultGetRoomSessionsDataTask,
        private val getRoomSessionDataTask: DefaultGetRoomSessionDataTask
) : KeysBackupService {

    /**
     * Copy-on-write, so a state change can iterate the listeners while other threads add or remove
     * them.
     */
    private val listeners = CopyOnWriteArrayList<KeysBackupStateListener>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Writes and parses the clear JSON of each backed-up room key.
     */
    private val mapAdapter = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /**
     * Each assignment, even of the same value, notifies every listener synchronously on the
     * assigning thread.
     */
    @Volatile private var state = KeysBackupState.Unknown
        set(value) {
            field = value
            listeners.forEach { it.onStateChange(value) }
        }

    override fun getState() = state
    /**
     * Of the states set in this class, Unknown, Enabling, CheckingBackUpOnHomeserver, Disabled and
     * NotTrusted all count as not enabled.
     */
    override fun isEnabled() = state == KeysBackupState.ReadyToBackUp || state == KeysBackupState.WillBackUp || state == KeysBackupState.BackingUp

    override val currentBackupVersion: String? get() = cryptoStore.getKeysBackupVersion()?.version

    override suspend fun prepareKeysBackupVersion(): MegolmBackupCreationInfo {
        // The private key leaves this object only as the recovery key. The object is released in
        // finally, even when a step throws.
        val decryption = OlmPkDecryption()
        try {
            val publicKey = decryption.generateKey()
            val authData = MegolmBackupAuthData(publicKey = publicKey)
            // Signed over {"public_key":"<key>"}, the same string signBackupWithDevice signs.
            val signature = olmDevice.signMessage("{\"public_key\":\"$publicKey\"}")
            return MegolmBackupCreationInfo(
                    algorithm = MXCRYPTO_ALGORITHM_MEGOLM_BACKUP,
                    authData = authData.copy(signatures = mapOf(userId to mapOf("ed25519:${cryptoStore.getDeviceId()}" to signature))),
                    recoveryKey = Base64.getEncoder().encodeToString(decryption.privateKey())
            )
        } finally {
            decryption.releaseDecryption()
        }
    }

    override suspend fun createKeysBackupVersion(keysBackupCreationInfo: MegolmBackupCreationInfo): KeysVersion {
        state = KeysBackupState.Enabling
        // The signatures entry is added only when the creation info carries signatures.
        val authData = mapOf("public_key" to keysBackupCreationInfo.authData.publicKey) +
                (keysBackupCreationInfo.authData.signatures?.let { mapOf("signatures" to it) } ?: emptyMap())
        val version = try {
            createKeysBackupVersionTask.execute(CreateKeysBackupVersionBody(keysBackupCreationInfo.algorithm, authData))
        } catch (failure: Throwable) {
            state = KeysBackupState.Disabled
            throw failure
        }
        cryptoStore.setKeysBackupVersion(KeysVersionResult(keysBackupCreationInfo.algorithm, authData, version.version, count = 0))
        // The recovery key is the Base64 private key made by prepareKeysBackupVersion. Storing it
        // lets later backups and single-room restores decrypt without asking for it.
        cryptoDatabase.keysBackupPrivateKey = Base64.getDecoder().decode(keysBackupCreationInfo.recoveryKey)
        // Clears the record of which sessions were backed up, so every room key is sent again to
        // the new version.
        inboundGroupSessionStore.resetBackupMarkers()
        state = KeysBackupState.ReadyToBackUp
        return version
    }

    override suspend fun getCurrentVersion(): KeysVersionResult? = getKeysBackupLastVersionTask.execute(Unit)

    override suspend fun getVersion(version: String): KeysVersionResult? = getKeysBackupVersionTask.execute(version)

    /** Checks the homeserver's last version against the one this device backs up to. */
    suspend fun checkAndStartKeysBackup() {
        state = KeysBackupState.CheckingBackUpOnHomeserver
        val last = getCurrentVersion()
        val mine = cryptoStore.getKeysBackupVersion()
        // ReadyToBackUp needs both the same version and a stored private key. A matching version
        // without the key, or a different version, gives NotTrusted.
        state = when {
            last == null -> KeysBackupState.Disabled
            mine?.version == last.version && cryptoDatabase.keysBackupPrivateKey != null -> KeysBackupState.ReadyToBackUp
            else -> KeysBackupState.NotTrusted
        }
    }

    override suspend fun deleteBackup(version: String) {
        // Runs first, so a failed delete throws before any local setting changes.
        deleteBackupTask.execute(version)
        // Deleting some other version leaves the local backup settings and state as they are.
        if (cryptoStore.getKeysBackupVersion()?.version == version) {
            cryptoStore.setKeysBackupVersion(null)
            cryptoDatabase.keysBackupPrivateKey = null
            inboundGroupSessionStore.resetBackupMarkers()
            state = KeysBackupState.Disabled
        }
    }

    override suspend fun backupAllGroupSessions(): Int {
        // Without a stored version or public key, the method returns 0 and leaves the state
        // unchanged.
        val version = cryptoStore.getKeysBackupVersion() ?: return 0
        val publicKey = version.authData["public_key"] as? String ?: return 0
        var sent = 0
        // The loop ends only when sessionsToBackup returns an empty list, so it depends on
        // markBackedUp taking sent sessions out of what that call returns. Example: 250 pending
        // sessions go up as batches of 100, 100 and 50, and the method returns 250.
        while (true) {
            val sessions = inboundGroupSessionStore.sessionsToBackup(BACKUP_BATCH_SIZE)
            if (sessions.isEmpty()) break
            state = KeysBackupState.BackingUp
            // A new encryption object is made for each batch and released in finally once the
            // batch is encrypted.
            val encryption = OlmPkEncryption().apply { setRecipientKey(publicKey) }
            val rooms = try { sessions.groupBy { it.roomId }.mapValues { (_, roomSessions) ->
                RoomKeysBackupData(roomSessions.associate { data ->
                    val clear = mapAdapter.toJson(mapOf(
                            "algorithm" to data.algorithm,
                            "sender_key" to data.senderKey,
                            "session_key" to data.session.export(data.session.getFirstKnownIndex())
                    ))
                    val message = encryption.encrypt(clear)
                    data.sessionId to KeyBackupData(
                            firstMessageIndex = data.session.getFirstKnownIndex(),
                            forwardedCount = if (data.forwarded) 1 else 0,
                            sessionData = mapOf("ciphertext" to message.mCipherText, "mac" to message.mMac, "ephemeral" to message.mEphemeralKey)
                    )
                })
            } } finally { encryption.releaseEncryption() }
            // Uploaded before marking, so a failed upload throws with the batch still pending, and
            // the batch is sent again on the next call.
            storeSessionsDataTask.execute(DefaultStoreSessionsDataTask.Params(version.version, KeysBackupData(rooms)))
            inboundGroupSessionStore.markBackedUp(sessions)
            sent += sessions.size
        }
        // Also set when no session was pending at all.
        state = KeysBackupState.ReadyToBackUp
        return sent
    }

    override suspend fun restoreKeysWithRecoveryKey(keysVersionResult: KeysVersionResult, recoveryKey: String): Int {
        val decryption = OlmPkDecryption()
        try {
            // Surrounding whitespace is trimmed before Base64 decoding, and setPrivateKey returns
            // the matching public key.
            val publicKey = decryption.setPrivateKey(Base64.getDecoder().decode(recoveryKey.trim()))
            // A recovery key for another backup fails with IllegalArgumentException before
            // anything is fetched.
            require(publicKey == keysVersionResult.authData["public_key"]) { "The recovery key does not match the backup" }
            val data = getSessionsDataTask.execute(keysVersionResult.version)
            var restored = 0
            data.roomIdToRoomKeysBackupData.forEach { (roomId, room) ->
                room.sessionIdToKeyBackupData.forEach { (_, keyData) ->
                    if (importKey(decryption, roomId, keyData)) restored++
                }
            }
            // Stored after the import, so later restoreRoomKey and restoreRoomKeys calls use this
            // version and key. The state is not changed here.
            cryptoStore.setKeysBackupVersion(keysVersionResult)
            cryptoDatabase.keysBackupPrivateKey = decryption.privateKey()
            return restored
        } finally {
            decryption.releaseDecryption()
        }
    }

    /** Fetches one room key from the backup with the stored recovery key; returns true when it was restored. */
    suspend fun restoreRoomKey(roomId: String, sessionId: String): Boolean {
        val version = cryptoStore.getKeysBackupVersion()?.version ?: return false
        val privateKey = cryptoDatabase.keysBackupPrivateKey ?: return false
        // Uses the private key stored by createKeysBackupVersion or restoreKeysWithRecoveryKey;
        // without it, the method returns false before any request is made.
        val decryption = OlmPkDecryption().apply { setPrivateKey(privateKey) }
        try {
            val keyData = getRoomSessionDataTask.execute(DefaultGetRoomSessionDataTask.Params(roomId, sessionId, version))
            return importKey(decryption, roomId, keyData)
        } finally {
            decryption.releaseDecryption()
        }
    }

    /** Fetches the room keys of one room from the backup with the stored recovery key; returns how many were restored. */
    suspend fun restoreRoomKeys(roomId: String): Int {
        val version = cryptoStore.getKeysBackupVersion()?.version ?: return 0
        val privateKey = cryptoDatabase.keysBackupPrivateKey ?: return 0
        val decryption = OlmPkDecryption().apply { setPrivateKey(privateKey) }
        try {
            val room = getRoomSessionsDataTask.execute(DefaultGetRoomSessionsDataTask.Params(roomId, version))
            // count calls importKey on every key in the room and counts the true results.
            return room.sessionIdToKeyBackupData.values.count { importKey(decryption, roomId, it) }
        } finally {
            decryption.releaseDecryption()
        }
    }

    /** Adds this device's signature to the backup's authentication data, so its other devices trust it. */
    suspend fun signBackupWithDevice() {
        val version = cryptoStore.getKeysBackupVersion() ?: return
        val publicKey = version.authData["public_key"] as? String ?: return
        val signature = olmDevice.signMessage("{\"public_key\":\"$publicKey\"}")
        @Suppress("UNCHECKED_CAST")
        val signatures = (version.authData["signatures"] as? Map<String, Map<String, String>>).orEmpty().toMutableMap()
        signatures[userId] = signatures[userId].orEmpty() + ("ed25519:${cryptoStore.getDeviceId()}" to signature)
        val authData = version.authData + ("signatures" to signatures)
        // The homeserver is updated first; if that throws, the local copy keeps the old
        // authentication data.
        updateKeysBackupVersionTask.execute(CreateKeysBackupVersionBody(version.algorithm, authData, version.version))
        cryptoStore.setKeysBackupVersion(version.copy(authData = authData))
    }

    private fun importKey(decryption: OlmPkDecryption, roomId: String, keyData: KeyBackupData): Boolean {
        // Any missing field ends the import with false.
        val message = OlmPkMessage(
                keyData.sessionData["ciphertext"] as? String ?: return false,
                keyData.sessionData["mac"] as? String ?: return false,
                keyData.sessionData["ephemeral"] as? String ?: return false
        )
        // A wrong key, a bad MAC or malformed JSON yields false instead of throwing.
        val clear = runCatching { mapAdapter.fromJson(decryption.decrypt(message)) }.getOrNull() ?: return false
        val senderKey = clear["sender_key"] as? String ?: return false
        val sessionKey = clear["session_key"] as? String ?: return false
        // Restored keys are stored as forwarded, and addInboundGroupSession's index check decides
        // whether they replace a key already known.
        return olmDevice.addInboundGroupSession(roomId, senderKey, sessionKey, forwarded = true)
    }

    override fun addListener(listener: KeysBackupStateListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: KeysBackupStateListener) {
        listeners.remove(listener)
    }

    companion object {
        const val MXCRYPTO_ALGORITHM_MEGOLM_BACKUP = "m.megolm_backup.v1.curve25519-aes-sha2"
        /**
         * Room keys sent per upload request in backupAllGroupSessions.
         */
        private const val BACKUP_BATCH_SIZE = 100
    }
}
