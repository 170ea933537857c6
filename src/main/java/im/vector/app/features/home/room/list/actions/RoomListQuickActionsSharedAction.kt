package im.vector.app.features.home.room.list.actions

import im.vector.app.core.platform.VectorSharedAction

/** What the user picked in the options of a room of the room list. */
sealed class RoomListQuickActionsSharedAction(val roomId: String) : VectorSharedAction {
    class Settings(roomId: String) : RoomListQuickActionsSharedAction(roomId)
    class Favorite(roomId: String) : RoomListQuickActionsSharedAction(roomId)
    class LowPriority(roomId: String) : RoomListQuickActionsSharedAction(roomId)
    class Leave(roomId: String) : RoomListQuickActionsSharedAction(roomId)
}
