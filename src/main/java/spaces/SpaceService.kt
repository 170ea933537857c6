/*
 * Lists, creates and fills spaces. Listing reads room summaries from the session store, creating
 * goes through RoomService, and adding a child sends a state event through StateTask.
 */
package spaces

import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import roomdata.StateTask
import storage.SessionStore

/** The spaces of the user: list them, create one, add a room to one. */
interface SpaceService {
    fun getSpaceSummaries(): List<RoomSummary>
    suspend fun createSpace(name: String, topic: String?, isPublic: Boolean): String
    suspend fun addChild(spaceId: String, roomId: String, viaServers: List<String>)
}

class DefaultSpaceService(private val sessionStore: SessionStore, private val roomService: dagger.Lazy<RoomService>, private val stateTask: StateTask) : SpaceService {
    /**
     * Unlike GroupService.getGroups, this keeps any membership for which isActive() holds, not
     * only JOIN.
     */
    override fun getSpaceSummaries() = sessionStore.read { rooms.values.map { it.summary }.filter { it.roomType == RoomType.SPACE && it.membership.isActive() } }

    /**
     * The preset follows isPublic. The returned string is whatever createRoom gives back.
     */
    override suspend fun createSpace(name: String, topic: String?, isPublic: Boolean) =
            roomService.get().createRoom(CreateRoomParams(name = name, topic = topic, roomType = RoomType.SPACE, preset = if (isPublic) "public_chat" else "private_chat"))

    override suspend fun addChild(spaceId: String, roomId: String, viaServers: List<String>) {
        // The child room id is the state key, so adding the same child again replaces its earlier
        // via list rather than adding a second entry.
        stateTask.sendStateEvent(spaceId, "m.space.child", roomId, mapOf("via" to viaServers))
    }
}
