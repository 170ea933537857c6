/*
 * refresh loads the children, the suggested ids and the add candidates of a space from local
 * state, at creation and after each apply. The activity toggles ids into selected, switches
 * between removing and adding with ToggleAddMode, and sends ApplySelection. ApplySelection writes
 * one state event for each picked room in viewModelScope and records the outcome in request. No
 * view events are sent; failures reach the screen only through request.
 */
package im.vector.app.features.spaces.manage

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.SpaceIntent
import platform.VectorViewModel

sealed class SpaceManageRoomsAction : SpaceIntent {
    data class ToggleSelection(val roomId: String) : SpaceManageRoomsAction()
    /** Switches between the rooms of the space and the rooms to add to it. */
    object ToggleAddMode : SpaceManageRoomsAction()
    /** Adds the picked rooms to the space when adding, else removes them from it. */
    object ApplySelection : SpaceManageRoomsAction()
}

/**
 * Manages the rooms of a space through its m.space.child state: a room is added with the user's
 * server as the way to reach it, and removed by emptying that state.
 */
class SpaceManageRoomsViewModel(
        initialState: SpaceManageRoomsViewState,
        private val session: Session
) : VectorViewModel<SpaceManageRoomsViewState, SpaceManageRoomsAction, Unit>(initialState) {

    companion object : MavericksViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomsViewState> by ViewModelFactoryDelegate(SpaceManageRoomsViewModel::class.java) {
        private const val SPACE_CHILD = "m.space.child"
    }

    /**
     * Kept from the first state, so refresh always reads this space.
     */
    private val spaceId = initialState.spaceId

    init {
        refresh()
    }

    private fun refresh() {
        val rooms = session.roomService()
        // Events with empty content are dropped, since emptying the content is how apply removes a
        // room. A null state key is dropped too, as it names no room.
        val childEvents = rooms.getRoom(spaceId)?.stateService()?.getStateEvents(setOf(SPACE_CHILD)).orEmpty()
                .filter { it.content.orEmpty().isNotEmpty() && it.stateKey != null }
        // A child with no local summary still appears, as a summary built from its id alone, so it
        // can still be picked for removal.
        val children = childEvents.map { rooms.getRoomSummary(it.stateKey!!) ?: RoomSummary(it.stateKey!!) }
        // Only a content value of exactly true marks a room as suggested.
        val suggested = childEvents.filter { it.content?.get("suggested") == true }.mapNotNull { it.stateKey }.toSet()
        val childIds = children.map { it.roomId }.toSet()
        // Candidates are the joined rooms other than the space itself, its current children and
        // direct chats.
        val candidates = rooms.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                .filter { it.roomId != spaceId && it.roomId !in childIds && !it.isDirect }
        setState { copy(spaceSummary = rooms.getRoomSummary(spaceId), children = children, suggested = suggested, candidates = candidates) }
    }

    override fun handle(action: SpaceManageRoomsAction) {
        when (action) {
            is SpaceManageRoomsAction.ToggleSelection -> setState {
                copy(selected = if (action.roomId in selected) selected - action.roomId else selected + action.roomId)
            }
            // The selection is cleared on each switch, so ids picked in one list are never applied
            // in the other.
            SpaceManageRoomsAction.ToggleAddMode -> setState { copy(isAdding = !isAdding, selected = emptySet()) }
            SpaceManageRoomsAction.ApplySelection -> withState { state ->
                if (state.request !is Loading && state.selected.isNotEmpty()) apply(state)
            }
        }
    }

    private fun apply(state: SpaceManageRoomsViewState) {
        setState { copy(request = Loading()) }
        // The via server is the part of the user id after the first colon: "@u:host:8448" gives
        // "host:8448". When removing, the content is empty.
        val content = if (state.isAdding) mapOf("via" to listOf(session.myUserId.substringAfter(":"))) else emptyMap()
        viewModelScope.launch {
            try {
                val space = session.roomService().getRoom(state.spaceId) ?: error("Unknown space ${state.spaceId}")
                // One event is sent per picked room, with the room id as the state key. If one
                // send throws, those already sent stay in place and the rest are not sent.
                state.selected.forEach { space.stateService().sendStateEvent(SPACE_CHILD, it, content) }
                // On success the selection is emptied and the screen goes back to the children
                // list.
                setState { copy(request = Success(Unit), selected = emptySet(), isAdding = false) }
            } catch (failure: Throwable) {
                // The selection is kept on failure, so applying again resends every picked room.
                setState { copy(request = Fail(failure)) }
            }
            // The lists are reread whether the request worked or not.
            refresh()
        }
    }
}
