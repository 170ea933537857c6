package im.vector.app.features.roomdirectory

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel
import im.vector.app.features.roomdirectory.picker.RoomDirectoryData

sealed class RoomDirectorySharedAction : VectorSharedAction {
    object CreateRoom : RoomDirectorySharedAction()
    /** Opens the server picker; [current] is the directory listed now. */
    data class ChangeProtocol(val current: RoomDirectoryData?) : RoomDirectorySharedAction()
    data class ChangeDirectory(val roomDirectoryData: RoomDirectoryData) : RoomDirectorySharedAction()
}

/** Lets the screens of one activity tell each other what to do. */
class RoomDirectorySharedActionViewModel : VectorSharedActionViewModel<RoomDirectorySharedAction>()
