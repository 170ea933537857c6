/*
 * Tracks the room a screen shows and posts a RoomLeft view event whenever that room's summary
 * reports the user as having left, been banned or knocking. The room ID starts from the initial
 * state. A ChangeRoom action replaces it in both the state and a state flow. That flow drives the
 * subscription: each new ID switches to the new room's live summary and drops the old one. A room
 * the session does not know produces no events until another ID arrives.
 */
package im.vector.app.features.room

import androidx.lifecycle.asFlow
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.SpaceIntent
import platform.VectorViewModel
import resources.StringProvider

/**
 * A null room ID watches nothing, because the flow in init drops nulls until a ChangeRoom action
 * gives one.
 */
data class RequireActiveMembershipViewState(val roomId: String? = null) : MavericksState

sealed class RequireActiveMembershipAction : SpaceIntent {
    data class ChangeRoom(val roomId: String) : RequireActiveMembershipAction()
}

sealed class RequireActiveMembershipViewEvents {
    /** The user is no longer in the room: the screen showing it closes, with [message] when there is one to show. */
    data class RoomLeft(val message: String?) : RequireActiveMembershipViewEvents()
}

/** Watches the user's membership of the room a screen shows, and tells the screen when the user left it, was removed or banned. */
class RequireActiveMembershipViewModel @AssistedInject constructor(
        @Assisted initialState: RequireActiveMembershipViewState,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<RequireActiveMembershipViewState, RequireActiveMembershipAction, RequireActiveMembershipViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> {
        override fun create(initialState: RequireActiveMembershipViewState): RequireActiveMembershipViewModel
    }

    companion object : MavericksViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> by
            ViewModelFactoryDelegate(RequireActiveMembershipViewModel::class.java)

    /**
     * Feeds the summary subscription in init, and handle keeps it in step with the state. As a
     * StateFlow it ignores a value equal to the current one, so sending the same room again does
     * not restart the subscription.
     */
    private val roomIdFlow = MutableStateFlow(initialState.roomId)

    init {
        /**
         * flatMapLatest cancels the previous room's summary flow when a new ID comes. An unknown
         * room maps to an empty flow. Summaries that getOrNull turns to null, and memberships
         * leftEvent does not map, post nothing. The chain runs in viewModelScope, so it stops with
         * the view model.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        roomIdFlow.filterNotNull()
                .flatMapLatest { roomId -> session.roomService().getRoom(roomId)?.getRoomSummaryLive()?.asFlow() ?: emptyFlow() }
                .mapNotNull { it.getOrNull()?.let(::leftEvent) }
                .onEach { _viewEvents.post(it) }
                .launchIn(viewModelScope)
    }

    /**
     * LEAVE and BAN give a message naming the room, for example the banned text with the room's
     * display name. KNOCK closes the screen with no message. Every other membership gives null,
     * and nothing is posted for it.
     */
    private fun leftEvent(summary: RoomSummary): RequireActiveMembershipViewEvents? = when (summary.membership) {
        Membership.LEAVE -> RequireActiveMembershipViewEvents.RoomLeft(stringProvider.getString(R.string.room_left_removed, summary.displayName))
        Membership.BAN -> RequireActiveMembershipViewEvents.RoomLeft(stringProvider.getString(R.string.room_left_banned, summary.displayName))
        Membership.KNOCK -> RequireActiveMembershipViewEvents.RoomLeft(null)
        else -> null
    }

    override fun handle(action: RequireActiveMembershipAction) {
        when (action) {
            is RequireActiveMembershipAction.ChangeRoom -> {
                // The state and the flow get the same ID, so the state shown and the room watched
                // stay alike.
                setState { copy(roomId = action.roomId) }
                roomIdFlow.value = action.roomId
            }
        }
    }
}
