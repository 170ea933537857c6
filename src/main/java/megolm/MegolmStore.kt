package megolm

import database.CryptoDatabase
import database.OutboundGroupSessionData
import org.gallarel.olm.OlmOutboundGroupSession

/** The room keys this device sends with, one per encrypted room. */
class MegolmStore(private val database: CryptoDatabase) {
    fun getOrCreate(roomId: String): OutboundGroupSessionData =
            database.outboundGroupSessions.getOrPut(roomId) { OutboundGroupSessionData(roomId, OlmOutboundGroupSession()) }

    fun get(roomId: String): OutboundGroupSessionData? = database.outboundGroupSessions[roomId]
}
