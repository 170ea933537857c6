package chunk

import storage.SessionStore

/** Where each room's timeline can be paged back from, and whether its start was reached. */
class ChunkStore(private val sessionStore: SessionStore) {
    fun prevToken(roomId: String): String? = sessionStore.rooms[roomId]?.prevToken

    fun hasReachedStart(roomId: String): Boolean = sessionStore.rooms[roomId]?.hasReachedStart == true

    fun update(roomId: String, prevToken: String?, reachedStart: Boolean) = sessionStore.write {
        val record = room(roomId)
        record.prevToken = prevToken
        record.hasReachedStart = reachedStart
    }
}
