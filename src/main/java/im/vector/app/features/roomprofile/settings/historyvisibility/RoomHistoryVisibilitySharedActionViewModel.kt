package im.vector.app.features.roomprofile.settings.historyvisibility

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel

sealed class RoomHistoryVisibilitySharedAction : VectorSharedAction {
    data class SetHistoryVisibility(val historyVisibility: String) : RoomHistoryVisibilitySharedAction()
}

/** Lets the screens of one activity tell each other what to do. */
class RoomHistoryVisibilitySharedActionViewModel : VectorSharedActionViewModel<RoomHistoryVisibilitySharedAction>()
