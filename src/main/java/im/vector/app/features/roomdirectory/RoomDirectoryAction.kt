/*
 * Requests handled by RoomDirectoryViewModel: change the search text, fetch the next page, switch
 * to another server's directory, or join a listed room.
 */
package im.vector.app.features.roomdirectory

import org.gallarel.android.sdk.api.session.directory.PublicRoom
import im.vector.app.features.roomdirectory.picker.RoomDirectoryData
import platform.SpaceIntent

sealed class RoomDirectoryAction : SpaceIntent {
    data class FilterWith(val filter: String) : RoomDirectoryAction()
    object LoadMore : RoomDirectoryAction()
    data class ChangeDirectory(val roomDirectoryData: RoomDirectoryData) : RoomDirectoryAction()
    data class JoinRoom(val publicRoom: PublicRoom) : RoomDirectoryAction()
}
