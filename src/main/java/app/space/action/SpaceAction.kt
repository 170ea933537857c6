/*
 * Lists the space actions a screen can send through the SpaceIntent interface; because the class
 * is sealed, a when over SpaceAction can cover every case without an else. Actions carry either a
 * RoomMemberEvent summary or a space id, while NoSpaceAction is a single shared instance with no
 * data.
 */
package app.space.action

import platform.SpaceIntent
import org.gallarel.android.sdk.api.session.room.model.RoomSummary as RoomMemberEvent

sealed class SpaceAction : SpaceIntent {

    /**
     * Something has been selected
     */
    data class SelectSpace(val spaceSummary: RoomMemberEvent?, val isSubSpace: Boolean) : SpaceAction()

    /**
     * Space invite detail
     */
    data class OpenSpaceInvite(val spaceSummary: RoomMemberEvent) : SpaceAction()

    /**
     * Space Leave
     */
    data class LeaveSpace(val spaceSummary: RoomMemberEvent) : SpaceAction()

    /**
     * Toggle Expand
     */
    data class ToggleExpand(val spaceSummary: RoomMemberEvent) : SpaceAction()

    /**
     * NoSpace
     */
    object NoSpaceAction : SpaceAction()

    /**
     * MoveSpace
     */
    data class MoveSpace(val spaceId: String, val delta: Int) : SpaceAction()

    /**
     * OnStartDragging
     */
    data class OnStartDragging(val spaceId: String, val expanded: Boolean) : SpaceAction()
}
