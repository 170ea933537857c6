package database

import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmInboundGroupSession
import org.gallarel.olm.OlmOutboundGroupSession
import org.gallarel.olm.OlmSession
import java.util.concurrent.ConcurrentHashMap

/**
 * The crypto data of a session: this device's olm account, the olm sessions to other devices, the
 * room keys, the devices of the users it shares rooms with, the key requests, the secrets and the
 * key backup state. On a device this is the crypto Realm; its native core does not load in the JVM
 * the tests and tools run on, so this stand-in keeps the data in memory.
 */
class CryptoDatabase {
    @Volatile var olmAccount: OlmAccount? = null
    @Volatile var deviceKeysUploaded: Boolean = false

    /** The olm sessions to each device, by the device's curve25519 key, the newest last. */
    val olmSessions: MutableMap<String, MutableList<OlmSession>> = ConcurrentHashMap()

    /** The room keys received or made here, by session id and sender key. */
    val inboundGroupSessions: MutableMap<String, InboundGroupSessionData> = ConcurrentHashMap()

    /** The room key this device sends with, by room id. */
    val outboundGroupSessions: MutableMap<String, OutboundGroupSessionData> = ConcurrentHashMap()

    /** The known devices, by user id then device id. */
    val devices: MutableMap<String, MutableMap<String, CryptoDeviceInfo>> = ConcurrentHashMap()

    /** The users whose devices are followed, and whether their list is out of date. */
    val trackedUsers: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** The devices of the account, as the homeserver lists them. */
    @Volatile var myDevicesInfo: List<DeviceInfo> = emptyList()

    /** The encryption algorithm of each encrypted room. */
    val roomAlgorithms: MutableMap<String, String> = ConcurrentHashMap()

    val outgoingKeyRequests: MutableMap<String, KeyRequest> = ConcurrentHashMap()
    val incomingKeyRequests: MutableMap<String, KeyRequest> = ConcurrentHashMap()
    /** The key and secret sharing to-device events received, oldest first. */
    val gossipingEvents: MutableList<org.gallarel.android.sdk.api.session.events.model.Event> = java.util.concurrent.CopyOnWriteArrayList()

    /** The secrets kept for the user (such as the backup key), by name. */
    val secrets: MutableMap<String, String> = ConcurrentHashMap()

    /** The cross-signing public keys, by usage (master, self_signing, user_signing). */
    val crossSigningKeys: MutableMap<String, String> = ConcurrentHashMap()

    /** The cross-signing accounts that hold the private keys, by usage. */
    val crossSigningAccounts: MutableMap<String, OlmAccount> = ConcurrentHashMap()

    @Volatile var keysBackupVersion: KeysVersionResult? = null
    @Volatile var keysBackupPrivateKey: ByteArray? = null
    /** The room keys already in the backup, by the key of [inboundGroupSessions]. */
    val backedUpSessions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val verificationRequests: MutableMap<String, PendingVerificationRequest> = ConcurrentHashMap()

    fun clear() {
        olmAccount = null; deviceKeysUploaded = false
        olmSessions.clear(); inboundGroupSessions.clear(); outboundGroupSessions.clear(); devices.clear(); trackedUsers.clear()
        roomAlgorithms.clear(); outgoingKeyRequests.clear(); incomingKeyRequests.clear(); gossipingEvents.clear(); secrets.clear(); crossSigningKeys.clear(); crossSigningAccounts.clear()
        keysBackupVersion = null; keysBackupPrivateKey = null; backedUpSessions.clear(); verificationRequests.clear()
        myDevicesInfo = emptyList()
    }

    companion object {
        fun inboundKey(sessionId: String, senderKey: String) = "$sessionId|$senderKey"
    }
}

/** A room key this device can decrypt with. */
class InboundGroupSessionData(
        val roomId: String,
        val senderKey: String,
        val sessionId: String,
        val session: OlmInboundGroupSession,
        val algorithm: String = "m.megolm.v1.aes-sha2",
        val forwarded: Boolean = false
)

/** The room key this device sends with in a room, and the devices it was shared with. */
class OutboundGroupSessionData(
        val roomId: String,
        val session: OlmOutboundGroupSession,
        val sharedWith: MutableSet<String> = ConcurrentHashMap.newKeySet()
)

/** A request for a room key, sent by or to this device. */
data class KeyRequest(
        val requestId: String,
        val roomId: String,
        val sessionId: String,
        val senderKey: String,
        val userId: String,
        val deviceId: String,
        val state: State = State.PENDING
) {
    enum class State { PENDING, SENT, ACCEPTED, REJECTED, CANCELLED }
}
