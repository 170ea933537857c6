/*
 * Defines what the create-room form can send its view model: one action per edited field and one
 * that starts creation. It also defines the two events the view model sends back, a failure or the
 * new room's ID.
 */
package im.vector.app.features.roomdirectory.createroom

import android.net.Uri
import platform.SpaceIntent

sealed class CreateRoomAction : SpaceIntent {
    data class SetName(val name: String) : CreateRoomAction()
    data class SetTopic(val topic: String) : CreateRoomAction()
    data class SetIsPublic(val isPublic: Boolean) : CreateRoomAction()
    data class SetAliasLocalPart(val aliasLocalPart: String) : CreateRoomAction()
    data class SetAvatar(val uri: Uri?) : CreateRoomAction()
    object Create : CreateRoomAction()
}

sealed class CreateRoomViewEvents {
    data class Failure(val throwable: Throwable) : CreateRoomViewEvents()
    data class RoomCreated(val roomId: String) : CreateRoomViewEvents()
}
