package cache

import org.gallarel.android.sdk.api.session.room.Room
import java.util.concurrent.ConcurrentHashMap

/** Keeps the room objects already made, so a room is made once per session. */
class RoomCache {
    private val rooms = ConcurrentHashMap<String, Room>()

    fun getOrPut(roomId: String, create: () -> Room): Room = rooms.getOrPut(roomId, create)
    fun remove(roomId: String) = rooms.remove(roomId)
    fun clear() = rooms.clear()
}
