package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel
import javax.inject.Inject

/** What the screens of a room tell each other. */
sealed class RoomDetailSharedAction : VectorSharedAction {
    data class OpenRoom(val roomId: String) : RoomDetailSharedAction()
}

/** The room screens' channel of shared actions, one per activity. */
class RoomDetailSharedActionViewModel @Inject constructor() : VectorSharedActionViewModel<RoomDetailSharedAction>()
