/*
 * Requests the home room list sends to its view model: open a room, change the filter, toggle a
 * named tag on a room, or leave a room.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.SpaceIntent

sealed class HomeRoomListAction : SpaceIntent {
    data class SelectRoom(val roomSummary: RoomSummary) : HomeRoomListAction()
    data class ChangeRoomFilter(val filter: HomeRoomFilter) : HomeRoomListAction()
    data class ToggleTag(val roomId: String, val tag: String) : HomeRoomListAction()
    data class LeaveRoom(val roomId: String) : HomeRoomListAction()
}
