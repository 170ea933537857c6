package im.vector.app.features.roomdirectory

import org.gallarel.android.sdk.api.session.directory.PublicRoom
import platform.SpaceIntent

sealed class RoomDirectoryAction : SpaceIntent {
    data class FilterWith(val filter: String) : RoomDirectoryAction()
    object LoadMore : RoomDirectoryAction()
    data class JoinRoom(val publicRoom: PublicRoom) : RoomDirectoryAction()
}
