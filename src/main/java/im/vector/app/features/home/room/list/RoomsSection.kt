package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** A section of the room list: its title, its rooms, whether it is unfolded, and its unread counts. */
data class RoomsSection(
        val sectionName: String,
        val rooms: List<RoomSummary>,
        val isExpanded: Boolean = true,
        val notificationCount: Int = rooms.sumOf { it.notificationCount },
        val isHighlighted: Boolean = rooms.any { it.highlightCount > 0 },
)
