/*
 * Starts by checking whether the user is already in the room. If so, it marks the state JOINED and
 * skips peeking; otherwise it peeks once in a coroutine and merges what the peek returns into the
 * state. Join moves roomJoinState from NOT_JOINED or JOINING_ERROR to JOINING. It then ends at
 * JOINED, or back at JOINING_ERROR with the failure in lastError. peekingState and roomJoinState
 * change independently.
 */
package im.vector.app.features.roomdirectory.roompreview

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.Interaction
import im.vector.app.features.roomdirectory.JoinState
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import platform.VectorViewModel

/** Peeks at a room the user is not in, to show it, and joins it on demand. */
class RoomPreviewViewModel @AssistedInject constructor(
        @Assisted private val initialState: RoomPreviewViewState,
        private val analyticsTracker: AnalyticsTracker,
        private val session: Session2
) : VectorViewModel<RoomPreviewViewState, RoomPreviewAction, Unit>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> {
        override fun create(initialState: RoomPreviewViewState): RoomPreviewViewModel
    }

    companion object : MavericksViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> by ViewModelFactoryDelegate(RoomPreviewViewModel::class.java)

    init {
        /**
         * A room with no summary, or one the user has not joined, is peeked.
         */
        if (session.roomService().getRoomSummary(initialState.roomId)?.membership == Membership.JOIN) {
            setState { copy(roomJoinState = JoinState.JOINED) }
        } else {
            peek()
        }
    }

    private fun peek() {
        setState { copy(peekingState = Loading()) }
        viewModelScope.launch {
            try {
                // Peeks by alias when the caller gave one, else by room id.
                when (val result = session.roomService().peekRoom(initialState.roomAlias ?: initialState.roomId)) {
                    is PeekResult.Success -> setState {
                        // Each field takes the peek's value only when it is non-null and otherwise
                        // keeps the one from the arguments; roomId is always replaced, since an
                        // alias resolves to an id.
                        copy(
                                roomId = result.roomId,
                                roomAlias = result.alias ?: roomAlias,
                                roomName = result.name ?: roomName,
                                roomTopic = result.topic ?: roomTopic,
                                avatarUrl = result.avatarUrl ?: avatarUrl,
                                numJoinMembers = result.numJoinedMembers ?: numJoinMembers,
                                peekingState = Success(Unit)
                        )
                    }
                    is PeekResult.PeekingNotAllowed -> setState { copy(roomId = result.roomId, peekingState = Success(Unit)) }
                    // The exception's message is the alias from the arguments.
                    PeekResult.UnknownAlias -> setState { copy(peekingState = Fail(IllegalArgumentException(initialState.roomAlias))) }
                }
            } catch (failure: Throwable) {
                setState { copy(peekingState = Fail(failure)) }
            }
        }
    }

    override fun handle(action: RoomPreviewAction) {
        when (action) {
            RoomPreviewAction.Join -> join()
        }
    }

    /**
     * JOINING and JOINED return early; JOINING_ERROR allows a retry.
     */
    private fun join() = withState { state ->
        if (state.roomJoinState == JoinState.JOINING || state.roomJoinState == JoinState.JOINED) return@withState
        // Captured once per attempt, before its outcome is known.
        analyticsTracker.capture(Interaction("RoomPreviewJoin"))
        setState { copy(roomJoinState = JoinState.JOINING, lastError = null) }
        viewModelScope.launch {
            try {
                // Uses the state read when join was called: the alias if known, else the room id,
                // which a successful peek may have replaced.
                session.roomService().joinRoom(state.roomAlias ?: state.roomId)
                setState { copy(roomJoinState = JoinState.JOINED) }
            } catch (failure: Throwable) {
                setState { copy(roomJoinState = JoinState.JOINING_ERROR, lastError = failure) }
            }
        }
    }
}
