package inbound

import database.CryptoDatabase
import database.InboundGroupSessionData
import org.gallarel.olm.OlmSession

/** The room keys this device can decrypt with. */
class InboundStore(private val database: CryptoDatabase) {
    fun get(sessionId: String, senderKey: String): InboundGroupSessionData? =
            database.inboundGroupSessions[CryptoDatabase.inboundKey(sessionId, senderKey)]

    fun store(data: InboundGroupSessionData) {
        database.inboundGroupSessions[CryptoDatabase.inboundKey(data.sessionId, data.senderKey)] = data
    }

    fun all(): List<InboundGroupSessionData> = database.inboundGroupSessions.values.toList()
}

/** The part of the crypto Realm that holds the olm sessions to other devices. */
class SessionRealm(private val database: CryptoDatabase) {
    fun sessions(deviceKey: String): MutableList<OlmSession> = database.olmSessions.getOrPut(deviceKey) { mutableListOf() }
}
