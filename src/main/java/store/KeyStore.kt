package store

import database.CryptoDatabase
import database.InboundGroupSessionData
import inbound.InboundStore
import olm.OlmStore

/** The keys a session decrypts with: the room keys for room events, the olm sessions for to-device events. */
class KeyStore(
        private val cryptoDatabase: CryptoDatabase,
        val olmStore: OlmStore,
        val inboundStore: InboundStore
) {
    fun roomKey(sessionId: String, senderKey: String): InboundGroupSessionData? = inboundStore.get(sessionId, senderKey)

    fun hasRoomKeys(): Boolean = cryptoDatabase.inboundGroupSessions.isNotEmpty()
}
