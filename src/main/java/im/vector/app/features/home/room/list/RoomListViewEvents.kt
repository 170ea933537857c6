/*
 * One-off signals the room list view model posts to its screen: a progress notice, a failure, a
 * room to open, or that an action finished.
 */
package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.SpaceSummaryIntent

sealed class RoomListViewEvents : SpaceSummaryIntent {
    data class Loading(val message: CharSequence? = null) : RoomListViewEvents()
    data class Failure(val throwable: Throwable) : RoomListViewEvents()
    data class SelectRoom(val roomSummary: RoomSummary, val isInviteAlreadyAccepted: Boolean) : RoomListViewEvents()
    object Done : RoomListViewEvents()
}
