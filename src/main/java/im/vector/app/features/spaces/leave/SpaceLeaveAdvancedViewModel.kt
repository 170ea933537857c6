/*
 * At creation the view model reads the space's m.space.child state to list its joined rooms. The
 * fragment then toggles room ids into selectedRooms and finally sends DoLeave. Leaving runs in
 * viewModelScope in a fixed order: the picked rooms in the order they were picked, then the space,
 * then a check of the home's selected space, and only after all of these Success and LeftSpace.
 * Any thrown failure stops the chain and ends in Fail with a Failure event.
 */
package im.vector.app.features.spaces.leave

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
import platform.VectorViewModel

/**
 * Leaves a space, and with it the rooms of the space that the user picks among those they are in.
 * When the space left is the one selected on the home screen, the home goes back to all the rooms.
 */
class SpaceLeaveAdvancedViewModel @AssistedInject constructor(
        @Assisted private val initialState: SpaceLeaveAdvanceViewState,
        private val session: Session,
        private val spaceStateHandler: SpaceStateHandler
) : VectorViewModel<SpaceLeaveAdvanceViewState, SpaceLeaveAdvanceViewAction, SpaceLeaveAdvanceViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceLeaveAdvancedViewModel, SpaceLeaveAdvanceViewState> {
        override fun create(initialState: SpaceLeaveAdvanceViewState): SpaceLeaveAdvancedViewModel
    }

    companion object : MavericksViewModelFactory<SpaceLeaveAdvancedViewModel, SpaceLeaveAdvanceViewState> by ViewModelFactoryDelegate(SpaceLeaveAdvancedViewModel::class.java) {
        private const val SPACE_CHILD = "m.space.child"
    }

    init {
        // A child counts only when its m.space.child event has non-empty content, since empty
        // content is how a child is removed; its state key is the child's room id. Rooms without a
        // local summary are dropped, and then only rooms the user has joined are kept. With no
        // such room, or no room for the space, the list is an empty Success.
        val space = session.roomService().getRoom(initialState.spaceId)
        val children = space?.stateService()?.getStateEvents(setOf(SPACE_CHILD)).orEmpty()
                .filter { it.content.orEmpty().isNotEmpty() }
                .mapNotNull { event -> event.stateKey?.let { session.roomService().getRoomSummary(it) } }
                .filter { it.membership == Membership.JOIN }
        setState { copy(spaceSummary = space?.roomSummary(), allChildren = Success(children)) }
    }

    override fun handle(action: SpaceLeaveAdvanceViewAction) {
        when (action) {
            is SpaceLeaveAdvanceViewAction.ToggleSelection -> setState {
                // Toggling an id that is already present removes it, and new ids go at the end:
                // toggling A, then B, then A again leaves [B].
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            SpaceLeaveAdvanceViewAction.DoLeave -> withState { state -> if (state.leaveState !is Loading) leave(state.selectedRooms) }
        }
    }

    private fun leave(roomIds: List<String>) {
        setState { copy(leaveState = Loading()) }
        viewModelScope.launch {
            try {
                // Rooms are left one after another. If one fails, the rooms already left stay left
                // and the space itself is not left.
                roomIds.forEach { session.roomService().leaveRoom(it) }
                session.roomService().leaveRoom(initialState.spaceId)
                // first() takes the selection current at this moment rather than waiting for
                // changes.
                if (spaceStateHandler.getSelectedSpaceFlow().first().getOrNull()?.roomId == initialState.spaceId) {
                    spaceStateHandler.setCurrentSpace(null)
                }
                setState { copy(leaveState = Success(Unit)) }
                _viewEvents.post(SpaceLeaveAdvanceViewEvents.LeftSpace)
            } catch (failure: Throwable) {
                setState { copy(leaveState = Fail(failure)) }
                _viewEvents.post(SpaceLeaveAdvanceViewEvents.Failure(failure))
            }
        }
    }
}
