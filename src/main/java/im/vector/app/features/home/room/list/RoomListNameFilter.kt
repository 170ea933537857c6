package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/** Keeps the rooms whose name contains [filter] (every room when it is blank). */
class RoomListNameFilter @Inject constructor() : (RoomSummary) -> Boolean {

    var filter: String = ""

    override fun invoke(roomSummary: RoomSummary): Boolean {
        if (filter.isBlank()) return true
        return roomSummary.displayName.contains(filter.trim(), ignoreCase = true)
    }
}
