package im.vector.app.features.roomdirectory

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel

sealed class RoomDirectorySharedAction : VectorSharedAction {
    object CreateRoom : RoomDirectorySharedAction()
}

/** Lets the screens of one activity tell each other what to do. */
class RoomDirectorySharedActionViewModel : VectorSharedActionViewModel<RoomDirectorySharedAction>()
