/*
 * Turns encrypted events back into clear events. decryptEvent routes each event by its algorithm
 * field. Olm messages are tried against the sender key's stored sessions, and only a pre-key
 * message may create and store a new inbound session. When no session can read an olm message, a
 * new outbound session is forced and a dummy is sent on it. Megolm messages are read with the
 * stored room key, after checking that the key belongs to the same room. Every failure yields null
 * rather than an exception.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crypto.factory.OlmSessionStore
import database.CryptoDatabase
import dispatchers.CryptoDispatchers
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.olm.OlmMessage
import org.gallarel.olm.OlmSession
import scope.SessionScope
import sender.RoomKeyRequestSender
import store.CryptoStore

/**
 * Decrypts encrypted events: to-device events with the olm session of their sender's device (a
 * pre-key message opens a new one), room events with the room key they name. When an olm message
 * cannot be read, a new session is opened to the sender and a dummy event sent on it, so that the
 * sender uses the new session from then on.
 */
class EventDecryptor(
        private val dispatchers: CryptoDispatchers,
        private val cryptoStore: CryptoStore,
        private val sessionScope: SessionScope,
        private val olmSessionStore: OlmSessionStore,
        private val messageEncrypter: MessageEncrypter,
        private val roomKeyRequestSender: RoomKeyRequestSender,
        private val deviceListManager: DeviceListManager,
        private val ensureOlmSessionsAction: EnsureOlmSessionsForDevicesAction,
        private val cryptoDatabase: CryptoDatabase
) {
    /**
     * The reflective Kotlin adapter factory lets Moshi parse a decrypted payload into a plain
     * Map<String, Any>.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val mapAdapter = moshi.adapter<Map<String, Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /** Decrypts an m.room.encrypted event; the clear event, or null when it cannot be read yet. */
    suspend fun decryptEvent(event: Event): Event? {
        val content = event.content ?: return null
        // Any algorithm other than olm or megolm gives null.
        return when (content["algorithm"]) {
            MessageEncrypter.MXCRYPTO_ALGORITHM_OLM -> decryptOlm(event, content)
            MessageEncrypter.MXCRYPTO_ALGORITHM_MEGOLM -> decryptMegolm(event, content)
            else -> null
        }
    }

    private suspend fun decryptOlm(event: Event, content: Map<String, Any>): Event? {
        val senderKey = content["sender_key"] as? String ?: return null
        // The ciphertext map holds one entry per recipient identity key; this device reads only
        // the entry under its own curve25519 key.
        val myKey = olmSessionStore.account().identityKeys()["curve25519"] ?: return null
        @Suppress("UNCHECKED_CAST")
        val message = (content["ciphertext"] as? Map<String, Any>)?.get(myKey) as? Map<String, Any> ?: return null
        val body = message["body"] as? String ?: return null
        // Read as Number because JSON numbers may be parsed as Double; they are converted to Long
        // for OlmMessage.
        val type = (message["type"] as? Number)?.toLong() ?: return null
        val clear = decryptWithSessions(senderKey, body, type)
        // No session could read the message, so a new session is set up toward the sender before
        // giving up on this event.
        if (clear == null) {
            unwedge(event.senderId, senderKey)
            return null
        }
        val payload = mapAdapter.fromJson(clear) ?: return null
        val myEd25519 = olmSessionStore.account().identityKeys()["ed25519"] ?: return null
        // The payload must name the event's sender and this device's ed25519 key; otherwise it was
        // not sent by this sender to this device, and it is dropped.
        if (payload["sender"] != event.senderId) return null
        if ((payload["recipient_keys"] as? Map<*, *>)?.get("ed25519") != myEd25519) return null
        @Suppress("UNCHECKED_CAST")
        return event.copy(type = payload["type"] as? String, content = payload["content"] as? Map<String, Any>)
    }

    private fun decryptWithSessions(senderKey: String, body: String, type: Long): String? {
        val olmMessage = OlmMessage(body, type)
        // Existing sessions are tried in reverse of the store's order; a return inside runCatching
        // leaves the function with the first success, and a failed decrypt moves on to the next
        // session.
        olmSessionStore.sessions(senderKey).asReversed().forEach { session ->
            runCatching { return session.decryptMessage(olmMessage) }
        }
        // A normal message that fits no known session cannot open one.
        if (type != OlmMessage.MESSAGE_TYPE_PRE_KEY) return null
        val session = runCatching { OlmSession.createInboundSessionFrom(olmSessionStore.account(), senderKey, body) }.getOrNull() ?: return null
        // The one-time key used to open the session is removed from the account, so it cannot open
        // a second session.
        olmSessionStore.account().removeOneTimeKeys(session)
        olmSessionStore.store(senderKey, session)
        // The new session is stored before this decrypt, so it is kept even when decryption then
        // fails.
        return runCatching { session.decryptMessage(olmMessage) }.getOrNull()
    }

    /** Opens a fresh olm session to a device whose messages cannot be read, and sends a dummy event on it. */
    private suspend fun unwedge(senderId: String?, senderKey: String) {
        // Nothing is sent when the sender key belongs to no known device or, below, to a device of
        // another user.
        val device = cryptoStore.deviceWithIdentityKey(senderKey) ?: return
        if (senderId != null && device.userId != senderId) return
        // force = true opens a new session even when one exists, so the sender's next messages can
        // use it.
        val devices = ensureOlmSessionsAction.handle(listOf(device), force = true)
        if (devices.isEmpty()) return
        val encrypted = messageEncrypter.encryptMessage(mapOf("type" to "m.dummy", "content" to emptyMap<String, Any>()), devices)
        // The dummy goes out as m.room.encrypted to that single device only.
        roomKeyRequestSender.sendToDevice("m.room.encrypted", mapOf(device.userId to mapOf(device.deviceId to encrypted)))
    }

    private fun decryptMegolm(event: Event, content: Map<String, Any>): Event? {
        val roomId = event.roomId ?: return null
        val sessionId = content["session_id"] as? String ?: return null
        val senderKey = content["sender_key"] as? String ?: return null
        val body = content["ciphertext"] as? String ?: return null
        // Room keys are found by session id together with sender key, the same key
        // InboundGroupSessionStore uses.
        val data = cryptoDatabase.inboundGroupSessions[CryptoDatabase.inboundKey(sessionId, senderKey)] ?: return null
        // A key stored for another room is not used, so a message cannot be shown as belonging to
        // a room it was not encrypted for.
        if (data.roomId != roomId) return null
        // A decrypt error, such as a message index the session does not hold, gives null.
        val clear = runCatching { data.session.decryptMessage(body).mDecryptedMessage }.getOrNull() ?: return null
        val payload = mapAdapter.fromJson(clear) ?: return null
        @Suppress("UNCHECKED_CAST")
        return event.copy(type = payload["type"] as? String, content = payload["content"] as? Map<String, Any>)
    }
}
