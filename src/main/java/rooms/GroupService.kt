/*
 * Reads groups from the session store. A group is a joined room of type SPACE, and its rooms are
 * the state keys of its m.space.child events.
 */
package rooms

import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import storage.SessionStore

/** The groups of rooms the user is in: the spaces that hold rooms (m.space.child state). */
interface GroupService {
    fun getGroups(): List<RoomSummary>
    fun getGroupRoomIds(groupId: String): List<String>
}

class DefaultGroupService(private val sessionStore: SessionStore) : GroupService {
    override fun getGroups(): List<RoomSummary> = sessionStore.read {
        rooms.values.map { it.summary }.filter { it.roomType == RoomType.SPACE && it.membership == Membership.JOIN }
    }

    override fun getGroupRoomIds(groupId: String): List<String> = sessionStore.read {
        // A child event whose content is empty or null counts as removed and is skipped. An
        // unknown groupId gives an empty list.
        rooms[groupId]?.stateEvents?.values.orEmpty().filter { it.type == "m.space.child" && it.content?.isNotEmpty() == true }.mapNotNull { it.stateKey }
    }
}
