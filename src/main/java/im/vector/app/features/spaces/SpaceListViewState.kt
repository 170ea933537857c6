package im.vector.app.features.spaces

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The spaces of the drawer: the joined spaces at the top of the tree ([rootSpaces]), the joined
 * sub-spaces of each space ([childrenOf]), the spaces the user is invited to, the selected one,
 * and which spaces are expanded.
 */
data class SpaceListViewState(
        val asyncSpaces: Async<List<RoomSummary>> = Uninitialized,
        val rootSpaces: List<RoomSummary> = emptyList(),
        val childrenOf: Map<String, List<RoomSummary>> = emptyMap(),
        val invites: List<RoomSummary> = emptyList(),
        val selectedSpace: RoomSummary? = null,
        val expandedStates: Map<String, Boolean> = emptyMap()
) : MavericksState
