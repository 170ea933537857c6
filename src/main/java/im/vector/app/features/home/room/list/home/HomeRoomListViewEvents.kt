/*
 * Events the home room list sends once to its screen: a progress message, a failure, a room to
 * open, or the end of a finished operation.
 */
package im.vector.app.features.home.room.list.home

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.SpaceSummaryIntent

sealed class HomeRoomListViewEvents : SpaceSummaryIntent {
    data class Loading(val message: CharSequence? = null) : HomeRoomListViewEvents()
    data class Failure(val throwable: Throwable) : HomeRoomListViewEvents()
    data class SelectRoom(val roomSummary: RoomSummary, val isInviteAlreadyAccepted: Boolean) : HomeRoomListViewEvents()
    object Done : HomeRoomListViewEvents()
}
