/*
 * Mavericks state of one room list, filled by the view model's rebuilds and by its membership
 * changes.
 */
package im.vector.app.features.home.room.list

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.home.RoomListDisplayMode
import membership.ChangeMembershipState

data class RoomListViewState(
        val displayMode: RoomListDisplayMode,
        val roomFilter: String = "",
        val sections: List<RoomsSection> = emptyList(),
        val collapsedSections: Set<String> = emptySet(),
        val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
        val isLoading: Boolean = true,
        val currentSpaceName: String? = null,
) : MavericksState {

    constructor(args: RoomListParams) : this(displayMode = args.displayMode, roomFilter = args.explicitFilter.orEmpty())

    /**
     * all on an empty list is true, so with empty sections dropped, this is true once loading ends
     * with no sections.
     */
    val hasNoRoom: Boolean get() = !isLoading && sections.all { it.rooms.isEmpty() }
}
