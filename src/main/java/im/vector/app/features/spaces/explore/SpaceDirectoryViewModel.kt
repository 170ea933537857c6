/*
 * Loads the children of a space and tracks joining them. load reads the child ids from the space's
 * m.space.child state. It builds an entry for each child from the local summary or, failing that,
 * from a homeserver peek, and records which children the user has joined. A tap arrives as
 * JoinOrOpen: it posts NavigateToRoom for a joined room, or else starts a join that moves the id
 * through the joining, joined and error sets. Retry runs load again for the same space.
 */
package im.vector.app.features.spaces.explore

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
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import platform.SpaceIntent
import platform.VectorViewModel

sealed class SpaceDirectoryViewAction : SpaceIntent {
    data class JoinOrOpen(val roomId: String) : SpaceDirectoryViewAction()
    object Retry : SpaceDirectoryViewAction()
}

sealed class SpaceDirectoryViewEvents {
    data class NavigateToRoom(val roomId: String, val isSpace: Boolean) : SpaceDirectoryViewEvents()
}

/**
 * The rooms a space lists (its m.space.child state): those the user knows are read from the
 * session, the others are peeked at on the homeserver. A room the user is in is opened, another is joined.
 */
class SpaceDirectoryViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceDirectoryState,
        private val session: Session,
        @Suppress("unused") private val analyticsTracker: AnalyticsTracker
) : VectorViewModel<SpaceDirectoryState, SpaceDirectoryViewAction, SpaceDirectoryViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> {
        override fun create(initialState: SpaceDirectoryState): SpaceDirectoryViewModel
    }

    companion object : MavericksViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> by ViewModelFactoryDelegate(SpaceDirectoryViewModel::class.java)

    init {
        /**
         * Loading starts as soon as the view model is built.
         */
        load(initialState.spaceId)
    }

    private fun load(spaceId: String) {
        val rooms = session.roomService()
        // The summary is read synchronously. Children go to Loading before the coroutine starts,
        // so the loading row shows at once, including on a retry.
        setState { copy(spaceSummary = rooms.getRoomSummary(spaceId), children = Loading()) }
        viewModelScope.launch {
            try {
                // An event with empty content marks a removed child and is skipped. The state key
                // of each remaining event is the child's room id.
                val childIds = rooms.getRoom(spaceId)?.stateService()?.getStateEvents(setOf("m.space.child")).orEmpty()
                        .filter { it.content.orEmpty().isNotEmpty() }
                        .mapNotNull { it.stateKey }
                val children = childIds.mapNotNull { childInfo(it) }
                // The joined set is worked out afresh on each load and replaces the old one. The
                // joining and error sets are left as they were.
                val joined = childIds.filter { rooms.getRoomSummary(it)?.membership == Membership.JOIN }.toSet()
                setState { copy(children = Success(children), joinedRoomsIds = joined) }
            } catch (failure: Throwable) {
                // A throw while reading the state fails the whole list. A failed peek of one child
                // does not, because childInfo catches it.
                setState { copy(children = Fail(failure)) }
            }
        }
    }

    private suspend fun childInfo(roomId: String): SpaceChildInfo? {
        // A room the user has joined is described from the local summary, with no network call.
        session.roomService().getRoomSummary(roomId)?.takeIf { it.membership == Membership.JOIN }?.let {
            return SpaceChildInfo(roomId, it.displayName, it.topic, it.avatarUrl, it.joinedMembersCount ?: 0, it.roomType == RoomType.SPACE)
        }
        // Any other room is peeked. A peek that throws or does not succeed still gives an entry
        // with no name, topic or avatar, zero members, and marked as a room, so the child stays
        // listed and can be tapped.
        return when (val peek = runCatching { session.roomService().peekRoom(roomId) }.getOrNull()) {
            is PeekResult.Success -> SpaceChildInfo(roomId, peek.name, peek.topic, peek.avatarUrl, peek.numJoinedMembers ?: 0, peek.roomType == RoomType.SPACE)
            else -> SpaceChildInfo(roomId, null, null, null, 0, false)
        }
    }

    override fun handle(action: SpaceDirectoryViewAction) {
        when (action) {
            is SpaceDirectoryViewAction.JoinOrOpen -> withState { state ->
                val child = state.children.invoke()?.firstOrNull { it.roomId == action.roomId }
                // A joined room opens, a repeated tap on a room being joined is ignored, and
                // anything else is joined, including a retry after a failed join. Example: a tap
                // on A, not yet joined, puts A in the joining set. When joinRoom returns, A moves
                // to joined, and the next tap on A opens it.
                when (action.roomId) {
                    in state.joinedRoomsIds -> _viewEvents.post(SpaceDirectoryViewEvents.NavigateToRoom(action.roomId, child?.isSpace == true))
                    in state.joiningRoomsIds -> Unit
                    else -> join(action.roomId)
                }
            }
            SpaceDirectoryViewAction.Retry -> withState { load(it.spaceId) }
        }
    }

    private fun join(roomId: String) {
        // Clearing the error here turns the row back to joining while the retry runs.
        setState { copy(joiningRoomsIds = joiningRoomsIds + roomId, joiningErrorRoomsIds = joiningErrorRoomsIds - roomId) }
        viewModelScope.launch {
            try {
                session.roomService().joinRoom(roomId)
                // A successful join only updates the sets; it does not navigate.
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joinedRoomsIds = joinedRoomsIds + roomId) }
            } catch (failure: Throwable) {
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joiningErrorRoomsIds = joiningErrorRoomsIds + roomId) }
            }
        }
    }
}
