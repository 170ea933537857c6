/*
 * Holds the inputs of the space list view model, sent by the fragment's callbacks, and the events
 * it sends back, which the fragment turns into home shared actions.
 */
package im.vector.app.features.spaces

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.SpaceIntent

sealed class SpaceListAction : SpaceIntent {
    /** Selects a space, or all the rooms when [spaceSummary] is null. */
    data class SelectSpace(val spaceSummary: RoomSummary?) : SpaceListAction()
    /**
     * Flips the space's entry in expandedStates.
     */
    data class ToggleExpand(val spaceSummary: RoomSummary) : SpaceListAction()
    data class OpenSpaceInvite(val spaceSummary: RoomSummary) : SpaceListAction()
    object AddSpace : SpaceListAction()
}

sealed class SpaceListViewEvents {
    object OpenSpace : SpaceListViewEvents()
    data class OpenSpaceInvite(val spaceId: String) : SpaceListViewEvents()
    object AddSpace : SpaceListViewEvents()
}
