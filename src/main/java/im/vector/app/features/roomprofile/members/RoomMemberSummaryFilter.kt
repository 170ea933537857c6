package im.vector.app.features.roomprofile.members

import org.gallarel.android.sdk.api.session.room.model.RoomMember
import javax.inject.Inject

/** Keeps the members whose display name or user id holds the typed filter, case aside; a blank filter keeps all. */
class RoomMemberSummaryFilter @Inject constructor() : (RoomMember) -> Boolean {

    var filter: String = ""

    override fun invoke(roomMember: RoomMember): Boolean {
        if (filter.isBlank()) return true
        val query = filter.trim()
        return roomMember.displayName?.contains(query, ignoreCase = true) == true ||
                roomMember.userId.contains(query, ignoreCase = true)
    }
}
