package im.vector.app.features.home.room.list.actions

import im.vector.app.core.platform.VectorSharedAction

/** What a room list tells the sheets it opened. */
sealed class RoomListSharedAction : VectorSharedAction {
    /** The room list went away (the user left the screen): its sheets close. */
    object CloseBottomSheet : RoomListSharedAction()
}
