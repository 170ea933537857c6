package lookup

import storage.SessionStore

/** Tells whether the session knows a room: one it is in, invited to, or left. */
class RoomLookupTask(private val sessionStore: SessionStore) {
    fun exists(roomId: String): Boolean = sessionStore.rooms.containsKey(roomId)
}
