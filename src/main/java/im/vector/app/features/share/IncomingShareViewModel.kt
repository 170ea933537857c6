/*
 * Holds which rooms are chosen and what is shared, and sends the shared data to them. The joined
 * rooms are loaded once at creation and sorted with the breadcrumbs comparator. The fragment posts
 * the shared data and the selection actions, and each send ends with a view event that the
 * fragment answers by closing. Outside multi-selection a click sends at once to that room; a long
 * click starts a selection, and clicks then toggle rooms in it.
 */
package im.vector.app.features.share

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.VectorViewModel
import vibration.VibrateUseCase

/**
 * Shares a text or files from another app to rooms: the joined rooms to choose from, one (shared at
 * once) or several (long click, then shared together).
 */
class IncomingShareViewModel(
        initialState: IncomingShareViewState,
        private val session: Session,
        private val breadcrumbsRoomComparator: BreadcrumbsRoomComparator,
        private val vibrateUseCase: VibrateUseCase,
) : VectorViewModel<IncomingShareViewState, IncomingShareAction, IncomingShareViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<IncomingShareViewModel, IncomingShareViewState> {
        override fun create(initialState: IncomingShareViewState): IncomingShareViewModel
    }

    companion object : MavericksViewModelFactory<IncomingShareViewModel, IncomingShareViewState> by ViewModelFactoryDelegate(IncomingShareViewModel::class.java)

    init {
        /**
         * A one-time snapshot: rooms joined or left later do not show in the list.
         */
        val rooms = session.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
        setState { copy(roomSummaries = rooms.sortedWith(breadcrumbsRoomComparator)) }
    }

    override fun handle(action: IncomingShareAction) {
        when (action) {
            is IncomingShareAction.UpdateSharedData -> setState { copy(sharedData = action.sharedData) }
            is IncomingShareAction.FilterWith -> setState { copy(filter = action.filter) }
            is IncomingShareAction.SelectRoom -> handleSelectRoom(action)
            // Posts the done event even when no room is selected or no data was shared.
            IncomingShareAction.ShareToSelectedRooms -> withState { state ->
                share(state.sharedData, state.selectedRoomIds)
                _viewEvents.post(IncomingShareViewEvents.MultipleRoomsShareDone)
            }
        }
    }

    private fun handleSelectRoom(action: IncomingShareAction.SelectRoom) = withState { state ->
        val roomId = action.roomSummary.roomId
        when {
            // Example: a long click on A gives {A} and turns the mode on; a click on B gives {A,
            // B}; a click on A gives {B}; a click on B empties the set and turns the mode off, so
            // the next click shares at once.
            state.isInMultiSelectionMode || action.enableMultiSelect -> {
                // Only a long click vibrates; plain clicks in the mode toggle rooms without it.
                if (action.enableMultiSelect) vibrateUseCase.vibrate()
                val selected = if (roomId in state.selectedRoomIds) state.selectedRoomIds - roomId else state.selectedRoomIds + roomId
                setState { copy(selectedRoomIds = selected, isInMultiSelectionMode = selected.isNotEmpty()) }
            }
            else -> {
                share(state.sharedData, setOf(roomId))
                _viewEvents.post(IncomingShareViewEvents.ShareToRoom(roomId))
            }
        }
    }

    private fun share(sharedData: SharedData?, roomIds: Set<String>) {
        // Room IDs the session does not know are skipped. With no shared data nothing is sent, yet
        // the caller still posts its event.
        roomIds.mapNotNull { session.roomService().getRoom(it) }.forEach { room ->
            when (sharedData) {
                is SharedData.Text -> room.sendService().sendTextMessage(sharedData.text)
                is SharedData.Attachments -> room.sendService().sendMedias(sharedData.attachmentData, compressBeforeSending = true)
                null -> Unit
            }
        }
    }
}
