/*
 * Wraps this device's olm account, its olm sessions and its room keys behind one object that the
 * key uploader, the session-ensuring action, the message encrypter and the backup service all
 * call. The account is fetched from the crypto store on every access. Olm sessions live in the
 * crypto database as one list per remote identity key, with the newest session last. Room keys go
 * through the inbound group session store. Outbound sessions and pre-key inbound sessions both
 * pass through storeSession, which keeps one entry per session id, so encryptMessage and
 * decryptMessage find the newest session first.
 */
package org.gallarel.android.sdk.internal.crypto

import crypto.factory.OlmCryptoStore
import database.CryptoDatabase
import database.InboundGroupSessionData
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmInboundGroupSession
import org.gallarel.olm.OlmMessage
import org.gallarel.olm.OlmSession
import org.gallarel.olm.OlmUtility
import scope.SessionScope

/**
 * This device's crypto: its olm account (identity and signing keys, one-time keys), the olm
 * sessions it encrypts to-device messages with, and the room keys it encrypts and decrypts room
 * events with.
 */
class MXOlmDevice(
        private val cryptoDatabase: CryptoDatabase,
        private val olmCryptoStore: OlmCryptoStore,
        private val inboundGroupSessionStore: InboundGroupSessionStore,
        private val sessionScope: SessionScope
) {
    /**
     * Re-read from olmCryptoStore on each access, so every call below works on whatever account
     * the store returns at that moment.
     */
    private val account: OlmAccount get() = olmCryptoStore.getOrCreateAccount()
    private val utility = OlmUtility()

    /**
     * getValue throws NoSuchElementException when the account's identity keys lack this entry,
     * rather than returning null.
     */
    val deviceCurve25519Key: String get() = account.identityKeys().getValue(OlmAccount.JSON_KEY_IDENTITY_KEY)
    val deviceEd25519Key: String get() = account.identityKeys().getValue(OlmAccount.JSON_KEY_FINGER_PRINT_KEY)

    fun signMessage(message: String): String = account.signMessage(message)

    /**
     * True exactly when the olm check does not throw; any failure, including a malformed key or
     * signature, reads as false.
     */
    fun verifySignature(key: String, message: String, signature: String): Boolean =
            runCatching { utility.verifyEd25519Signature(signature, key, message) }.isSuccess

    fun getOneTimeKeys(): Map<String, Map<String, String>> = account.oneTimeKeys()
    fun getMaxNumberOfOneTimeKeys(): Long = account.maxOneTimeKeys()
    fun generateOneTimeKeys(count: Int) = account.generateOneTimeKeys(count)
    fun markKeysAsPublished() = account.markOneTimeKeysAsPublished()

    /** Opens an olm session to a device from its identity key and a one-time key it published; returns its id. */
    fun createOutboundSession(theirIdentityKey: String, theirOneTimeKey: String): String {
        val session = OlmSession.createOutboundSession(account, theirIdentityKey, theirOneTimeKey)
        storeSession(theirIdentityKey, session)
        return session.sessionIdentifier
    }

    fun getSessionIds(theirDeviceIdentityKey: String): List<String> =
            cryptoDatabase.olmSessions[theirDeviceIdentityKey].orEmpty().map { it.sessionIdentifier }

    fun encryptMessage(theirDeviceIdentityKey: String, payloadString: String): Map<String, Any>? {
        // Uses the last session in the list, which is the one stored most recently. Returns null
        // when the device has no session, so callers must create one first.
        val session = cryptoDatabase.olmSessions[theirDeviceIdentityKey]?.lastOrNull() ?: return null
        val message = session.encryptMessage(payloadString)
        // mType is narrowed to Int so the map serialises as a JSON number next to the ciphertext
        // body.
        return mapOf("body" to message.mCipherText, "type" to message.mType.toInt())
    }

    /** Decrypts a to-device olm message; a pre-key message opens the session it belongs to. */
    fun decryptMessage(ciphertext: String, messageType: Int, theirDeviceIdentityKey: String): String? {
        val message = OlmMessage(ciphertext, messageType.toLong())
        // Tries sessions newest first. The return inside runCatching leaves the method on the
        // first session that decrypts, and a session that throws is skipped.
        cryptoDatabase.olmSessions[theirDeviceIdentityKey].orEmpty().asReversed().forEach { session ->
            runCatching { return session.decryptMessage(message) }
        }
        // Only a pre-key message can start a new session; a normal message that no known session
        // decrypts yields null.
        if (messageType.toLong() != OlmMessage.MESSAGE_TYPE_PRE_KEY) return null
        val session = runCatching { OlmSession.createInboundSessionFrom(account, theirDeviceIdentityKey, ciphertext) }.getOrNull() ?: return null
        // Removes the one-time key this session used from the account, so the same key cannot open
        // another session.
        account.removeOneTimeKeys(session)
        // Stored before decrypting, so the new session is kept even when the decryption below
        // fails.
        storeSession(theirDeviceIdentityKey, session)
        return runCatching { session.decryptMessage(message) }.getOrNull()
    }

    /** Keeps a room key; returns false when the same key was already known from an earlier index. */
    fun addInboundGroupSession(roomId: String, senderKey: String, sessionKey: String, forwarded: Boolean = false): Boolean {
        val session = runCatching { OlmInboundGroupSession(sessionKey) }.getOrNull() ?: return false
        val existing = inboundGroupSessionStore.getInboundGroupSession(session.sessionIdentifier, senderKey)
        // Example: a stored key first known at index 0 rejects a copy from index 5 and an equal
        // copy from index 0. A stored key first known at index 5 is replaced by a new copy from
        // index 0, which can decrypt more messages.
        if (existing != null && existing.session.getFirstKnownIndex() <= session.getFirstKnownIndex()) return false
        inboundGroupSessionStore.storeInBoundGroupSession(InboundGroupSessionData(roomId, senderKey, session.sessionIdentifier, session, forwarded = forwarded))
        return true
    }

    /** Decrypts a room event's megolm ciphertext; null when the room key is not known. */
    fun decryptGroupMessage(body: String, roomId: String, sessionId: String, senderKey: String): DecryptionResult? {
        val data = inboundGroupSessionStore.getInboundGroupSession(sessionId, senderKey) ?: return null
        // A key recorded for one room is never used to decrypt another room's event; this throws
        // rather than returning null.
        if (data.roomId != roomId) throw IllegalStateException("The room key of $sessionId belongs to another room")
        // Failures from the olm decrypt propagate to the caller; unlike an unknown key, they are
        // not turned into null.
        val result = data.session.decryptMessage(body)
        return DecryptionResult(result.mDecryptedMessage, result.mIndex, senderKey, data.forwarded)
    }

    private fun storeSession(deviceKey: String, session: OlmSession) {
        // Any earlier session with the same id is replaced and the new one appended at the end.
        // This keeps the newest-last order that encryptMessage and decryptMessage depend on.
        val sessions = cryptoDatabase.olmSessions.getOrPut(deviceKey) { mutableListOf() }
        synchronized(sessions) {
            sessions.removeAll { it.sessionIdentifier == session.sessionIdentifier }
            sessions.add(session)
        }
    }

    fun release() = utility.releaseUtility()

    data class DecryptionResult(val payload: String, val index: Long, val senderKey: String, val forwarded: Boolean)
}
