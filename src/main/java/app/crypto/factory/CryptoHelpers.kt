package app.crypto.factory

import database.CryptoDatabase
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import crypto.factory.OlmSessionStore
import scope.SessionScope

/**
 * Keeps the key backup trusted across the user's devices: when this device verifies another of
 * the user's devices, it signs the backup so that device trusts it too, and sends its keys there.
 */
class KeysBackupController(
        private val cryptoDatabase: CryptoDatabase,
        private val userId: String,
        private val keysBackupService: DefaultKeysBackupService
) {
    suspend fun onOwnDeviceVerified(deviceId: String) {
        if (cryptoDatabase.keysBackupVersion == null || cryptoDatabase.keysBackupPrivateKey == null) return
        runCatching {
            keysBackupService.signBackupWithDevice()
            keysBackupService.backupAllGroupSessions()
        }
    }

    /** Restores the keys of a room from the backup, when this device holds the recovery key. */
    suspend fun restoreRoom(roomId: String): Int = runCatching { keysBackupService.restoreRoomKeys(roomId) }.getOrDefault(0)
}

/** Makes sure olm sessions exist with devices before something is sent to them. */
class OverlayListener(
        private val olmDevice: MXOlmDevice,
        private val cryptoDatabase: CryptoDatabase,
        private val ensureAction: EnsureOlmSessionsForDevicesAction
) {
    suspend fun ensureSessions(devices: List<CryptoDeviceInfo>): List<CryptoDeviceInfo> = ensureAction.handle(devices)

    fun hasSession(device: CryptoDeviceInfo): Boolean = device.identityKey()?.let { olmDevice.getSessionIds(it).isNotEmpty() } == true
}

/** Keeps the room keys that other devices forward in answer to this device's requests. */
class OutgoingKeyRequestHandler(
        private val olmDevice: MXOlmDevice,
        private val cryptoStore: OlmSessionStore,
        private val keyRequestManager: OutgoingKeyRequestManager,
        private val sessionRepository: CryptoDatabase,
        private val deviceTrust: SessionScope
) {
    /** Handles a decrypted m.forwarded_room_key; returns true when the key was new. */
    fun onForwardedRoomKey(event: Event): Boolean {
        val content = event.content ?: return false
        val requested = sessionRepository.outgoingKeyRequests.values.any { it.sessionId == content["session_id"] }
        if (!requested) return false
        val roomId = content["room_id"] as? String ?: return false
        val senderKey = content["sender_key"] as? String ?: return false
        val sessionKey = content["session_key"] as? String ?: return false
        val added = olmDevice.addInboundGroupSession(roomId, senderKey, sessionKey, forwarded = true)
        if (added) keyRequestManager.onRoomKeyReceived(content["session_id"] as String, senderKey)
        return added
    }
}
