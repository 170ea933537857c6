package org.gallarel.android.sdk.internal.crypto

import dagger.Lazy
import database.CryptoDatabase
import database.KeyRequest
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import runner.CryptoTaskRunner
import scope.SessionScope
import sender.RoomKeyRequestSender
import store.CryptoStore
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.crypto.model.IncomingKeyRequestInfo

/**
 * Answers the room key requests other devices send: a device of the same user that this device
 * trusts gets the key, forwarded over olm; other requests are kept for the user to decide.
 */
class IncomingKeyRequestManager(
        private val credentials: Credentials,
        private val cryptoDatabase: CryptoDatabase,
        private val ensureOlmSessionsAction: EnsureOlmSessionsForDevicesAction,
        private val olmDevice: MXOlmDevice,
        private val taskRunner: CryptoTaskRunner,
        private val messageEncrypter: MessageEncrypter,
        private val cryptoStore: CryptoStore,
        private val roomKeyRequestSender: RoomKeyRequestSender,
        private val sessionScope: SessionScope
) {
    /** Handles an m.room_key_request to-device event. */
    fun onRoomKeyRequestEvent(event: Event) {
        val content = event.content ?: return
        val senderId = event.senderId ?: return
        if (content["action"] != "request") return
        @Suppress("UNCHECKED_CAST")
        val body = content["body"] as? Map<String, Any> ?: return
        val request = KeyRequest(
                requestId = content["request_id"] as? String ?: return,
                roomId = body["room_id"] as? String ?: return,
                sessionId = body["session_id"] as? String ?: return,
                senderKey = body["sender_key"] as? String ?: return,
                userId = senderId,
                deviceId = content["requesting_device_id"] as? String ?: return
        )
        cryptoDatabase.incomingKeyRequests[request.requestId] = request
        sessionScope.launch { taskRunner.run { process(request) } }
    }

    private suspend fun process(request: KeyRequest) {
        if (request.userId != credentials.userId || request.deviceId == credentials.deviceId) return
        val device = cryptoStore.getUserDevice(request.userId, request.deviceId) ?: return
        if (!device.isVerified) {
            // The user decides whether a device they did not verify gets the key.
            if (cryptoDatabase.inboundGroupSessions.containsKey(CryptoDatabase.inboundKey(request.sessionId, request.senderKey))) {
                val info = IncomingKeyRequestInfo(request.roomId, request.sessionId, request.senderKey, MessageEncrypter.MXCRYPTO_ALGORITHM_MEGOLM,
                        request.userId, request.deviceId, request.requestId)
                listeners.forEach { it.onRoomKeyRequest(info) }
            }
            return
        }
        shareKey(request, device)
    }

    private val listeners = CopyOnWriteArraySet<GossipingRequestListener>()

    fun addListener(listener: GossipingRequestListener) = listeners.add(listener)

    fun removeListener(listener: GossipingRequestListener) = listeners.remove(listener)

    /** Shares the key a kept request asks for with its device, though the user did not verify it. */
    suspend fun acceptRequest(requestId: String): Unit = taskRunner.run {
        val request = cryptoDatabase.incomingKeyRequests[requestId]?.takeIf { it.state == KeyRequest.State.PENDING } ?: return@run
        cryptoStore.getUserDevice(request.userId, request.deviceId)?.let { shareKey(request, it) }
    }

    /** The user refused a kept request: it is not answered. */
    fun ignoreRequest(requestId: String) {
        cryptoDatabase.incomingKeyRequests[requestId]?.let { cryptoDatabase.incomingKeyRequests[requestId] = it.copy(state = KeyRequest.State.REJECTED) }
    }

    private suspend fun shareKey(request: KeyRequest, device: CryptoDeviceInfo) {
        val data = cryptoDatabase.inboundGroupSessions[CryptoDatabase.inboundKey(request.sessionId, request.senderKey)] ?: return
        val sent = sendRoomKeyTo(listOf(device), EventType.FORWARDED_ROOM_KEY, mapOf(
                "algorithm" to data.algorithm,
                "room_id" to data.roomId,
                "sender_key" to data.senderKey,
                "session_id" to data.sessionId,
                "session_key" to data.session.export(data.session.getFirstKnownIndex())
        ))
        if (sent.isEmpty()) return
        cryptoDatabase.incomingKeyRequests[request.requestId] = request.copy(state = KeyRequest.State.ACCEPTED)
    }

    /**
     * Sends a room key (m.room_key, or m.forwarded_room_key) to devices over olm, opening sessions
     * where needed; returns the devices it was sent to.
     */
    suspend fun sendRoomKeyTo(devices: List<CryptoDeviceInfo>, type: String, content: Map<String, Any>): List<CryptoDeviceInfo> {
        val reachable = ensureOlmSessionsAction.handle(devices)
        if (reachable.isEmpty()) return reachable
        val byUser = reachable.groupBy { it.userId }.mapValues { (_, list) ->
            list.associate { it.deviceId to messageEncrypter.encryptMessage(mapOf("type" to type, "content" to content), listOf(it)) }
        }
        roomKeyRequestSender.sendToDevice(EventType.ENCRYPTED, byUser)
        return reachable
    }

    fun pendingRequests(): List<KeyRequest> = cryptoDatabase.incomingKeyRequests.values.filter { it.state == KeyRequest.State.PENDING }
}

/**
 * Asks this user's other devices for the room keys this device is missing (and the key backup,
 * at most once per key), and keeps the keys they forward.
 */
class OutgoingKeyRequestManager(
        private val userId: String,
        private val deviceId: String,
        private val cryptoDatabase: CryptoDatabase,
        private val cryptoStore: CryptoStore,
        private val taskRunner: CryptoTaskRunner,
        private val inboundGroupSessionStore: InboundGroupSessionStore,
        private val roomKeyRequestSender: RoomKeyRequestSender,
        private val deviceListManager: DeviceListManager,
        private val perSessionBackupQueryRateLimiter: PerSessionBackupQueryRateLimiter
) {
    /** Requests a room key from the user's other devices, unless it was requested already. */
    suspend fun requestKey(roomId: String, sessionId: String, senderKey: String) = taskRunner.run {
        if (inboundGroupSessionStore.getInboundGroupSession(sessionId, senderKey) != null) return@run
        if (cryptoDatabase.outgoingKeyRequests.values.any { it.sessionId == sessionId && it.senderKey == senderKey }) return@run
        if (perSessionBackupQueryRateLimiter.tryFromBackupIfPossible(sessionId, roomId)) return@run
        val request = KeyRequest(UUID.randomUUID().toString(), roomId, sessionId, senderKey, userId, deviceId, KeyRequest.State.SENT)
        cryptoDatabase.outgoingKeyRequests[request.requestId] = request
        val content = mapOf(
                "action" to "request",
                "requesting_device_id" to deviceId,
                "request_id" to request.requestId,
                "body" to mapOf("algorithm" to MessageEncrypter.MXCRYPTO_ALGORITHM_MEGOLM, "room_id" to roomId, "session_id" to sessionId, "sender_key" to senderKey)
        )
        roomKeyRequestSender.sendToDevice(EventType.ROOM_KEY_REQUEST, mapOf(userId to mapOf("*" to content)))
    }

    /** Marks the requests for this key done, once the key arrived. */
    fun onRoomKeyReceived(sessionId: String, senderKey: String) {
        cryptoDatabase.outgoingKeyRequests.values.filter { it.sessionId == sessionId && it.senderKey == senderKey }.forEach {
            cryptoDatabase.outgoingKeyRequests[it.requestId] = it.copy(state = KeyRequest.State.ACCEPTED)
        }
    }

    fun outgoingRequests(): List<KeyRequest> = cryptoDatabase.outgoingKeyRequests.values.toList()
}

/** Queries the key backup for a missing room key, once per key and not more often than a minute apart. */
class PerSessionBackupQueryRateLimiter(
        private val cryptoStore: CryptoStore,
        private val keysBackupService: Lazy<DefaultKeysBackupService>,
        private val cryptoDatabase: CryptoDatabase,
        private val sessionScope: SessionScope
) {
    private val lastTry = ConcurrentHashMap<String, Long>()

    /** Returns true when the key came from the backup. */
    suspend fun tryFromBackupIfPossible(sessionId: String, roomId: String): Boolean {
        if (cryptoStore.getKeysBackupVersion() == null || cryptoDatabase.keysBackupPrivateKey == null) return false
        val now = System.currentTimeMillis()
        val previous = lastTry[sessionId]
        if (previous != null && now - previous < MIN_TRY_BACKUP_PERIOD_MILLIS) return false
        lastTry[sessionId] = now
        return runCatching { keysBackupService.get().restoreRoomKey(roomId, sessionId) }.getOrDefault(false)
    }

    companion object {
        private const val MIN_TRY_BACKUP_PERIOD_MILLIS = 60_000L
    }
}

/**
 * Shares the user's secrets (such as the backup key) between the user's own trusted devices:
 * answers their m.secret.request and keeps what an m.secret.send brings.
 */
class SecretShareManager(
        private val credentials: Credentials,
        private val cryptoDatabase: CryptoDatabase,
        private val dispatchers: dispatchers.CryptoDispatchers,
        private val messageEncrypter: MessageEncrypter,
        private val ensureOlmSessionsAction: EnsureOlmSessionsForDevicesAction,
        private val roomKeyRequestSender: RoomKeyRequestSender,
        private val cryptoStore: CryptoStore,
        private val sessionScope: SessionScope
) {
    private val pendingRequests = ConcurrentHashMap<String, String>()

    /** Asks the user's other devices for a secret. */
    suspend fun requestSecret(secretName: String) {
        val requestId = UUID.randomUUID().toString()
        pendingRequests[requestId] = secretName
        val content = mapOf("name" to secretName, "action" to "request", "requesting_device_id" to credentials.deviceId.orEmpty(), "request_id" to requestId)
        roomKeyRequestSender.sendToDevice(EventType.REQUEST_SECRET, mapOf(credentials.userId to mapOf("*" to content)))
    }

    fun onSecretRequest(event: Event) {
        val content = event.content ?: return
        if (event.senderId != credentials.userId || content["action"] != "request") return
        val name = content["name"] as? String ?: return
        val requestId = content["request_id"] as? String ?: return
        val deviceId = content["requesting_device_id"] as? String ?: return
        val secret = cryptoDatabase.secrets[name] ?: return
        val device = cryptoStore.getUserDevice(credentials.userId, deviceId)?.takeIf { it.isVerified } ?: return
        sessionScope.launch {
            val devices = ensureOlmSessionsAction.handle(listOf(device))
            if (devices.isEmpty()) return@launch
            val payload = mapOf("type" to EventType.SEND_SECRET, "content" to mapOf("request_id" to requestId, "secret" to secret))
            roomKeyRequestSender.sendToDevice(EventType.ENCRYPTED, mapOf(device.userId to mapOf(device.deviceId to messageEncrypter.encryptMessage(payload, devices))))
        }
    }

    /** Keeps a secret sent (decrypted) by one of the user's devices, when this device asked for it. */
    fun onSecretSend(senderId: String?, content: Map<String, Any>) {
        if (senderId != credentials.userId) return
        val name = pendingRequests.remove(content["request_id"] as? String ?: return) ?: return
        cryptoDatabase.secrets[name] = content["secret"] as? String ?: return
    }
}
