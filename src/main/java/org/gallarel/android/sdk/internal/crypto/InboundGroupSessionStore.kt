/*
 * Keeps room keys in the crypto database's map under one key built from the session id and the
 * sender key. Backup progress is tracked in a separate set of those same keys, which lets
 * sessionsToBackup select keys that are not yet backed up, in batches.
 */
package org.gallarel.android.sdk.internal.crypto

import database.CryptoDatabase
import database.InboundGroupSessionData
import dispatchers.CryptoDispatchers
import store.CryptoStore

/** Keeps the room keys of the session and finds them by session id and sender key. */
class InboundGroupSessionStore(
        private val cryptoDatabase: CryptoDatabase,
        private val dispatchers: CryptoDispatchers,
        private val cryptoStore: CryptoStore
) {
    fun getInboundGroupSession(sessionId: String, senderKey: String): InboundGroupSessionData? =
            cryptoDatabase.inboundGroupSessions[CryptoDatabase.inboundKey(sessionId, senderKey)]

    /**
     * A session with the same id and sender key replaces the one stored before.
     */
    fun storeInBoundGroupSession(data: InboundGroupSessionData) {
        cryptoDatabase.inboundGroupSessions[CryptoDatabase.inboundKey(data.sessionId, data.senderKey)] = data
    }

    /** The room keys not in the key backup yet. */
    fun sessionsToBackup(limit: Int): List<InboundGroupSessionData> =
            cryptoDatabase.inboundGroupSessions.filterKeys { it !in cryptoDatabase.backedUpSessions }.values.take(limit)

    /**
     * Records each session's key in the backed-up set; the stored sessions themselves are
     * unchanged.
     */
    fun markBackedUp(sessions: List<InboundGroupSessionData>) {
        sessions.forEach { cryptoDatabase.backedUpSessions.add(CryptoDatabase.inboundKey(it.sessionId, it.senderKey)) }
    }

    /**
     * Clearing the markers makes every stored key count as not backed up again.
     */
    fun resetBackupMarkers() = cryptoDatabase.backedUpSessions.clear()

    fun count(): Int = cryptoDatabase.inboundGroupSessions.size
}
