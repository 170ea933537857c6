/*
 * Backs the space menu sheet. On creation it loads the space's summary and looks for a joined
 * space that lists this space as a child. On LeaveSpace it either hands off to the screen that
 * leaves rooms together with the space, or leaves the space itself. Results reach the sheet in two
 * ways: leavingState in the state, and one-shot view events that the sheet acts on. Child lists
 * come from the shared childIds helper, which reads the m.space.child state of a room the session
 * holds.
 */
package im.vector.app.features.spaces

import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * The sheet sends only this action; its navigation buttons act without going through the view
 * model.
 */
sealed class SpaceMenuAction : SpaceIntent {
    object LeaveSpace : SpaceMenuAction()
}

sealed class SpaceMenuViewEvents {
    object LeftSpace : SpaceMenuViewEvents()
    /** The space holds rooms the user is in: the user picks those to leave with it. */
    data class LeaveWithRooms(val spaceId: String) : SpaceMenuViewEvents()
    data class Failure(val throwable: Throwable) : SpaceMenuViewEvents()
}

/**
 * The menu of a space. Leaving a space that holds rooms the user is in goes to the screen that
 * picks them; else the space is left here, and the home goes back to all the rooms when it showed it.
 */
class SpaceMenuViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceMenuState,
        private val session: Session,
        private val spaceStateHandler: SpaceStateHandler
) : VectorViewModel<SpaceMenuState, SpaceMenuAction, SpaceMenuViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceMenuViewModel, SpaceMenuState> {
        override fun create(initialState: SpaceMenuState): SpaceMenuViewModel
    }

    companion object : MavericksViewModelFactory<SpaceMenuViewModel, SpaceMenuState> by ViewModelFactoryDelegate(SpaceMenuViewModel::class.java)

    init {
        val rooms = session.roomService()
        /**
         * Finds the parent, which is the first joined space whose child list holds this space.
         * childIds is read for each joined space. When several spaces list it, the one earliest in
         * the summary list wins. When none does, parentSpaceId stays null.
         */
        val parent = rooms.getRoomSummaries(roomSummaryQueryParams { includeType = listOf(RoomType.SPACE); memberships = listOf(Membership.JOIN) })
                .firstOrNull { space -> initialState.spaceId in childIds(space.roomId) }
        /**
         * Both values are set only here. The summary is null when the session does not know the
         * space, and the sheet then draws no header.
         */
        setState { copy(spaceSummary = rooms.getRoomSummary(initialState.spaceId), parentSpaceId = parent?.roomId) }
    }

    override fun handle(action: SpaceMenuAction) {
        when (action) {
            // A LeaveSpace that arrives while a leave is running is dropped, so a double tap does
            // not start a second leave.
            SpaceMenuAction.LeaveSpace -> withState { state -> if (state.leavingState !is Loading) leave(state.spaceId) }
        }
    }

    /**
     * Returns child room ids from the space's m.space.child state events, using the state key of
     * each event as the child id. An event with empty content stands for a removed child, so it is
     * skipped. An unknown room, or a missing state service, gives an empty list.
     */
    private fun childIds(spaceId: String) = session.roomService().getRoom(spaceId)?.stateService()?.getStateEvents(setOf("m.space.child")).orEmpty()
            .filter { it.content.orEmpty().isNotEmpty() }
            .mapNotNull { it.stateKey }

    private fun leave(spaceId: String) {
        // Collects the children the user has joined; ids with no summary drop out. Example: with
        // children A and B and the user joined only to B, this gives [B], and the leave is handed
        // off.
        val joinedChildren = childIds(spaceId).mapNotNull { session.roomService().getRoomSummary(it) }
                .filter { it.membership == Membership.JOIN }
        if (joinedChildren.isNotEmpty()) {
            // This is a hand-off only. leavingState is untouched, so the sheet can still send
            // LeaveSpace later.
            _viewEvents.post(SpaceMenuViewEvents.LeaveWithRooms(spaceId))
            return
        }
        // Set before the coroutine starts, so that handle sees Loading and ignores repeats.
        setState { copy(leavingState = Loading()) }
        viewModelScope.launch {
            try {
                session.roomService().leaveRoom(spaceId)
                // Reads the current selection once. If the space just left is the selected one,
                // the selection is cleared. This runs only after leaveRoom returns without
                // throwing.
                if (spaceStateHandler.getSelectedSpaceFlow().first().getOrNull()?.roomId == spaceId) spaceStateHandler.setCurrentSpace(null)
                setState { copy(leavingState = Success(Unit)) }
                _viewEvents.post(SpaceMenuViewEvents.LeftSpace)
            } catch (failure: Throwable) {
                // Any throw from leaveRoom or from the selection update lands here. The state
                // records the error, which also lifts the Loading guard, and the sheet shows a
                // toast.
                setState { copy(leavingState = Fail(failure)) }
                _viewEvents.post(SpaceMenuViewEvents.Failure(failure))
            }
        }
    }
}
