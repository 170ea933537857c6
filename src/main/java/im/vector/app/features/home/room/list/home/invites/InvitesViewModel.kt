/*
 * Keeps the invites screen's state: a live query of rooms with invite membership, newest activity
 * first, plus a map of per-room membership changes. Accept and decline run a join or leave in the
 * view model's scope. They mark the room Joining or Leaving first, then Joined, Left or a failure,
 * and a repeated action on a room whose change reports itself in progress is ignored. Opening a
 * room and closing the screen reach the fragment as one-off events.
 */
package im.vector.app.features.home.room.list.home.invites

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.StateView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.SpaceIntent
import platform.SpaceSummaryIntent
import platform.VectorViewModel
import resources.DrawableProvider
import resources.StringProvider

/**
 * The state starts as Loading until the first query result is written.
 */
data class InvitesViewState(
        val invites: List<RoomSummary> = emptyList(),
        val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
        val state: StateView.State = StateView.State.Loading,
) : MavericksState

sealed class InvitesAction : SpaceIntent {
    data class AcceptInvitation(val roomSummary: RoomSummary) : InvitesAction()
    data class RejectInvitation(val roomSummary: RoomSummary) : InvitesAction()
    data class SelectRoom(val roomSummary: RoomSummary) : InvitesAction()
}

sealed class InvitesViewEvents : SpaceSummaryIntent {
    data class Failure(val throwable: Throwable) : InvitesViewEvents()
    /**
     * shouldCloseInviteView asks the screen to finish after opening the room.
     */
    data class OpenRoom(val roomSummary: RoomSummary, val shouldCloseInviteView: Boolean, val isInviteAlreadySelected: Boolean) : InvitesViewEvents()
    object Close : InvitesViewEvents()
}

/** The invites of the user: each can be joined (the room opens) or declined; the screen closes when none is left. */
class InvitesViewModel(
        initialState: InvitesViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider,
) : VectorViewModel<InvitesViewState, InvitesAction, InvitesViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<InvitesViewModel, InvitesViewState> {
        override fun create(initialState: InvitesViewState): InvitesViewModel
    }

    companion object : MavericksViewModelFactory<InvitesViewModel, InvitesViewState> by ViewModelFactoryDelegate(InvitesViewModel::class.java)

    /**
     * Becomes true once any non-empty result has arrived, so the screen closes only after the
     * invites it showed are gone, never when it opens with none.
     */
    private var hadInvites = false

    init {
        session.roomService().getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) }).asFlow()
                .onEach { invites ->
                    val sorted = invites.sortedByDescending { it.lastActivityTime ?: 0L }
                    setState {
                        copy(
                                invites = sorted,
                                state = if (sorted.isEmpty()) {
                                    StateView.State.Empty(
                                            title = stringProvider.getString(R.string.invites_empty_title),
                                            message = stringProvider.getString(R.string.invites_empty_message)
                                    )
                                } else StateView.State.Content
                        )
                    }
                    // The screen was opened for the invites: once all are answered, it closes.
                    if (sorted.isNotEmpty()) hadInvites = true else if (hadInvites) _viewEvents.post(InvitesViewEvents.Close)
                }
                .launchIn(viewModelScope)
    }

    override fun handle(action: InvitesAction) {
        when (action) {
            is InvitesAction.AcceptInvitation -> handleAccept(action.roomSummary)
            is InvitesAction.RejectInvitation -> handleReject(action.roomSummary)
            is InvitesAction.SelectRoom -> _viewEvents.post(InvitesViewEvents.OpenRoom(action.roomSummary, shouldCloseInviteView = false, isInviteAlreadySelected = false))
        }
    }

    /**
     * Adds or replaces the entry for one room and keeps the entries of all other rooms.
     */
    private fun setChange(roomId: String, change: ChangeMembershipState) = setState { copy(roomMembershipChanges = roomMembershipChanges + (roomId to change)) }

    private fun handleAccept(roomSummary: RoomSummary) = withState { state ->
        if (state.roomMembershipChanges[roomSummary.roomId]?.isInProgress() == true) return@withState
        // Joining is stored before the request, so the row's change is known while the join runs.
        setChange(roomSummary.roomId, ChangeMembershipState.Joining)
        viewModelScope.launch {
            try {
                session.roomService().joinRoom(roomSummary.roomId)
                setChange(roomSummary.roomId, ChangeMembershipState.Joined)
                // The last invite accepted: its room replaces the invites.
                _viewEvents.post(InvitesViewEvents.OpenRoom(roomSummary, shouldCloseInviteView = state.invites.size == 1, isInviteAlreadySelected = true))
            } catch (failure: Throwable) {
                // A failed join is kept in the map for the row and is also reported as a Failure
                // event.
                setChange(roomSummary.roomId, ChangeMembershipState.FailedJoining(failure))
                _viewEvents.post(InvitesViewEvents.Failure(failure))
            }
        }
    }

    private fun handleReject(roomSummary: RoomSummary) = withState { state ->
        if (state.roomMembershipChanges[roomSummary.roomId]?.isInProgress() == true) return@withState
        setChange(roomSummary.roomId, ChangeMembershipState.Leaving)
        viewModelScope.launch {
            try {
                session.roomService().leaveRoom(roomSummary.roomId)
                // A successful decline posts no event of its own.
                setChange(roomSummary.roomId, ChangeMembershipState.Left)
            } catch (failure: Throwable) {
                setChange(roomSummary.roomId, ChangeMembershipState.FailedLeaving(failure))
                _viewEvents.post(InvitesViewEvents.Failure(failure))
            }
        }
    }
}
