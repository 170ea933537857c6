/*
 * The actions and one-off events between the screen that leaves a space and its view model:
 * toggling a room, leaving, and the outcome of leaving.
 */
package im.vector.app.features.spaces.leave

import platform.SpaceIntent

sealed class SpaceLeaveAdvanceViewAction : SpaceIntent {
    data class ToggleSelection(val roomId: String) : SpaceLeaveAdvanceViewAction()
    object DoLeave : SpaceLeaveAdvanceViewAction()
}

sealed class SpaceLeaveAdvanceViewEvents {
    object LeftSpace : SpaceLeaveAdvanceViewEvents()
    data class Failure(val throwable: Throwable) : SpaceLeaveAdvanceViewEvents()
}
