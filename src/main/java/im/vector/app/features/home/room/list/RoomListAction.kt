/*
 * User intents that the room list screen sends to RoomListViewModel.handle: selecting, filtering,
 * folding sections, answering invitations, toggling tags and leaving rooms.
 */
package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.SpaceIntent

sealed class RoomListAction : SpaceIntent {
    data class SelectRoom(val roomSummary: RoomSummary) : RoomListAction()
    data class ToggleSection(val section: RoomsSection) : RoomListAction()
    data class AcceptInvitation(val roomSummary: RoomSummary) : RoomListAction()
    data class RejectInvitation(val roomSummary: RoomSummary) : RoomListAction()
    data class FilterWith(val filter: String) : RoomListAction()
    data class ToggleTag(val roomId: String, val tag: String) : RoomListAction()
    data class LeaveRoom(val roomId: String) : RoomListAction()
}
