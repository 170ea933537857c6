package receipts

import storage.SessionStore

/** The read receipts of the session's rooms: who read up to which event. */
interface ReadReceiptService {
    fun readersOf(roomId: String, eventId: String): List<String>
    fun lastReadEventId(roomId: String, userId: String): String?
}

class DefaultReadReceiptService(private val sessionStore: SessionStore) : ReadReceiptService {
    override fun readersOf(roomId: String, eventId: String) = sessionStore.read { rooms[roomId]?.readReceipts?.filterValues { it == eventId }?.keys?.toList().orEmpty() }
    override fun lastReadEventId(roomId: String, userId: String) = sessionStore.read { rooms[roomId]?.readReceipts?.get(userId) }
}
