/*
 * Actions the room profile screen sends to its view model, and the one-off events it gets back: a
 * failure, a completed leave, or a shortcut ready to pin.
 */
package im.vector.app.features.roomprofile

import platform.SpaceIntent

sealed class RoomProfileAction : SpaceIntent {
    object LeaveRoom : RoomProfileAction()
    object CreateShortcut : RoomProfileAction()
}

sealed class RoomProfileViewEvents {
    data class Failure(val throwable: Throwable) : RoomProfileViewEvents()
    object OnLeaveRoomSuccess : RoomProfileViewEvents()
    data class OnShortcutReady(val shortcutInfo: androidx.core.content.pm.ShortcutInfoCompat) : RoomProfileViewEvents()
}
