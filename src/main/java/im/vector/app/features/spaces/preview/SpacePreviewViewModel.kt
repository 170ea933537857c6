/*
 * Gets what a space preview shows, from the local room summary or else by peeking, and answers the
 * space's invite. spaceInfo tracks the gathering of details and inviteTermination tracks the
 * answer. The fragment reads both to show when it is busy, and the events that answer posts tell
 * the fragment to close or to show the error.
 */
package im.vector.app.features.spaces.preview

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import error.ErrorFormatter
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import platform.VectorViewModel

/** Peeks at a space to show it, then joins it or declines its invite. */
class SpacePreviewViewModel @AssistedInject constructor(
        @Assisted private val initialState: SpacePreviewState,
        private val errorFormatter: ErrorFormatter,
        private val session: Session
) : VectorViewModel<SpacePreviewState, SpacePreviewViewAction, SpacePreviewViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpacePreviewViewModel, SpacePreviewState> {
        override fun create(initialState: SpacePreviewState): SpacePreviewViewModel
    }

    companion object : MavericksViewModelFactory<SpacePreviewViewModel, SpacePreviewState> by ViewModelFactoryDelegate(SpacePreviewViewModel::class.java)

    init {
        val known = session.roomService().getRoomSummary(initialState.idOrAlias)
        /**
         * A room that is known locally fills the state at once with Success, with no network call.
         */
        if (known != null) {
            setState {
                copy(name = known.displayName, topic = known.topic, avatarUrl = known.avatarUrl,
                        memberCount = known.joinedMembersCount, spaceInfo = Success(Unit))
            }
        } else {
            setState { copy(spaceInfo = Loading()) }
            viewModelScope.launch {
                try {
                    val result = session.roomService().peekRoom(initialState.idOrAlias)
                    setState {
                        // A peek result other than Success still ends in Success but leaves name,
                        // topic, avatar and count null.
                        if (result is PeekResult.Success) {
                            copy(name = result.name, topic = result.topic, avatarUrl = result.avatarUrl,
                                    memberCount = result.numJoinedMembers, spaceInfo = Success(Unit))
                        } else {
                            copy(spaceInfo = Success(Unit))
                        }
                    }
                } catch (failure: Throwable) {
                    // Only a thrown failure gives Fail.
                    setState { copy(spaceInfo = Fail(failure)) }
                }
            }
        }
    }

    override fun handle(action: SpacePreviewViewAction) {
        when (action) {
            SpacePreviewViewAction.AcceptInvite -> answer(accept = true)
            SpacePreviewViewAction.DismissInvite -> answer(accept = false)
        }
    }

    /**
     * Reads the current state first. While an answer is Loading, a repeated tap returns at once
     * and sends nothing more.
     */
    private fun answer(accept: Boolean) = withState { state ->
        if (state.inviteTermination is Loading) return@withState
        setState { copy(inviteTermination = Loading()) }
        viewModelScope.launch {
            try {
                if (accept) {
                    session.roomService().joinRoom(state.idOrAlias)
                } else if (session.roomService().getRoomSummary(state.idOrAlias)?.membership == Membership.INVITE) {
                    session.roomService().leaveRoom(state.idOrAlias)
                }
                setState { copy(inviteTermination = Success(Unit)) }
                // Success posts JoinSuccess after a join and Dismiss after a decline.
                _viewEvents.post(if (accept) SpacePreviewViewEvents.JoinSuccess else SpacePreviewViewEvents.Dismiss)
            } catch (failure: Throwable) {
                setState { copy(inviteTermination = Fail(failure)) }
                // A failed decline also arrives as JoinFailure, carrying the error formatted for
                // display.
                _viewEvents.post(SpacePreviewViewEvents.JoinFailure(errorFormatter.toHumanReadable(failure)))
            }
        }
    }
}
