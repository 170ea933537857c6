/*
 * The two actions a member's profile sends its view model, and the one-off events the view model
 * posts back for the fragment to act on.
 */
package im.vector.app.features.roommemberprofile

import platform.SpaceIntent

sealed class RoomMemberProfileAction : SpaceIntent {
    object IgnoreUser : RoomMemberProfileAction()
    object OpenOrCreateDm : RoomMemberProfileAction()
}

sealed class RoomMemberProfileViewEvents {
    data class Failure(val throwable: Throwable) : RoomMemberProfileViewEvents()
    data class OpenRoom(val roomId: String) : RoomMemberProfileViewEvents()
    object OnIgnoreActionSuccess : RoomMemberProfileViewEvents()
}
