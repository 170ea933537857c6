package groups

import rooms.GroupService
import storage.SessionStore

/** The summary of each group: how many of its rooms the user is in and how many have unread messages. */
interface GroupSummaryService {
    fun getGroupSummary(groupId: String): GroupSummary?
}

data class GroupSummary(val groupId: String, val displayName: String, val joinedRoomCount: Int, val unreadRoomCount: Int)

class DefaultGroupSummaryService(private val groupService: GroupService, private val sessionStore: SessionStore) : GroupSummaryService {
    override fun getGroupSummary(groupId: String): GroupSummary? {
        val group = groupService.getGroups().firstOrNull { it.roomId == groupId } ?: return null
        val rooms = groupService.getGroupRoomIds(groupId).mapNotNull { sessionStore.rooms[it]?.summary }
        return GroupSummary(groupId, group.displayName, rooms.size, rooms.count { it.hasUnreadMessages })
    }
}
