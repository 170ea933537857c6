/*
 * Finds out what a matrix.to link points to and carries out the one action the sheet offers for
 * it. On creation it reads the linked id from the state. A user id is resolved into matrixItem, a
 * room id or alias is resolved into roomPeekResult, and no id posts an invalid-link error. The
 * pages send StartChattingWithUser or JoinOrOpenRoom. Both use startChattingState, which is
 * Loading while a request runs and then Success or Fail, and both post a navigation event or an
 * error event for the sheet to act on.
 */
package im.vector.app.features.matrixto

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
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.createdirect.DirectRoomHelper
import com.calbenex.app.R
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.peeking.PeekResult
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.SpaceIntent
import platform.VectorViewModel
import resources.StringProvider

sealed class MatrixToAction : SpaceIntent {
    data class StartChattingWithUser(val userId: String) : MatrixToAction()
    /** Opens the room or space of the link when the user is in it, else joins it first. */
    object JoinOrOpenRoom : MatrixToAction()
}

/**
 * One-shot events the sheet handles: navigate to a room or space, show a toast message, or close.
 */
sealed class MatrixToViewEvents {
    data class NavigateToRoom(val roomId: String) : MatrixToViewEvents()
    data class NavigateToSpace(val spaceId: String) : MatrixToViewEvents()
    data class ShowModalError(val error: String) : MatrixToViewEvents()
    object Dismiss : MatrixToViewEvents()
}

/**
 * What a matrix.to link names: a user (to start a direct chat with), or a room or a space, read
 * from the session when the user knows it, else peeked at on the homeserver; it is joined or opened.
 */
class MatrixToBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: MatrixToBottomSheetState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val errorFormatter: ErrorFormatter,
        @Suppress("unused") private val analyticsTracker: AnalyticsTracker
) : VectorViewModel<MatrixToBottomSheetState, MatrixToAction, MatrixToViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> {
        override fun create(initialState: MatrixToBottomSheetState): MatrixToBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> by ViewModelFactoryDelegate(MatrixToBottomSheetViewModel::class.java)

    init {
        val id = initialState.linkedId
        when (id?.first()) {
            null -> _viewEvents.post(MatrixToViewEvents.ShowModalError(stringProvider.getString(R.string.matrix_to_invalid_link)))
            '@' -> viewModelScope.launch { session.userService().resolveUser(id).toMatrixItem().let { user -> setState { copy(matrixItem = Success(user)) } } }
            else -> resolveRoom(id)
        }
    }

    /**
     * A room the session already knows is read from its summary, which gives the real membership.
     * Otherwise the room is peeked on the homeserver. The result always ends as Success, either
     * FullInfo or NotFound, never Fail.
     */
    private fun resolveRoom(roomIdOrAlias: String) {
        setState { copy(roomPeekResult = Loading()) }
        viewModelScope.launch {
            val known = session.roomService().getRoomSummary(roomIdOrAlias)
            val result = if (known != null) {
                RoomInfoResult.FullInfo(known.toMatrixItem(), known.topic, known.joinedMembersCount, known.membership, known.roomType == RoomType.SPACE)
            } else {
                // A thrown peek becomes null here, so it falls to NotFound just like a peek that
                // did not succeed.
                when (val peek = runCatching { session.roomService().peekRoom(roomIdOrAlias) }.getOrNull()) {
                    is PeekResult.Success -> RoomInfoResult.FullInfo(
                            if (peek.roomType == RoomType.SPACE) MatrixItem.SpaceItem(peek.roomId, peek.name, peek.avatarUrl) else MatrixItem.RoomItem(peek.roomId, peek.name, peek.avatarUrl),
                            peek.topic, peek.numJoinedMembers, Membership.NONE, peek.roomType == RoomType.SPACE)
                    else -> RoomInfoResult.NotFound(roomIdOrAlias)
                }
            }
            setState { copy(roomPeekResult = Success(result)) }
        }
    }

    override fun handle(action: MatrixToAction) {
        when (action) {
            is MatrixToAction.StartChattingWithUser -> startChatting(action.userId)
            // The action is ignored until a FullInfo is loaded, so pressing while the room is
            // loading or not found does nothing.
            MatrixToAction.JoinOrOpenRoom -> withState { state ->
                val info = state.roomPeekResult.invoke() as? RoomInfoResult.FullInfo ?: return@withState
                // startChattingState is Loading while a join runs, and this check stops a second
                // press from starting another.
                if (state.startChattingState !is Loading) joinOrOpen(info)
            }
        }
    }

    private fun startChatting(userId: String) {
        // Set before the coroutine starts, so the pages disable their button straight away.
        setState { copy(startChattingState = Loading()) }
        viewModelScope.launch {
            try {
                val roomId = directRoomHelper.ensureDMExists(userId)
                // The state becomes Success before the event is posted, so the button is enabled
                // again if the sheet stays open.
                setState { copy(startChattingState = Success(Unit)) }
                _viewEvents.post(MatrixToViewEvents.NavigateToRoom(roomId))
            } catch (failure: Throwable) {
                setState { copy(startChattingState = Fail(failure)) }
                _viewEvents.post(MatrixToViewEvents.ShowModalError(errorFormatter.toHumanReadable(failure)))
            }
        }
    }

    private fun joinOrOpen(info: RoomInfoResult.FullInfo) {
        val roomId = info.roomItem.id
        setState { copy(startChattingState = Loading()) }
        viewModelScope.launch {
            try {
                // Only JOIN skips the join. Any other membership, including an invite or NONE from
                // a peek, joins first. Example: a known room with membership JOIN leads straight
                // to NavigateToRoom.
                if (info.membership != Membership.JOIN) session.roomService().joinRoom(roomId)
                setState { copy(startChattingState = Success(Unit)) }
                // A space opens the space explorer, and anything else opens the room.
                _viewEvents.post(if (info.isSpace) MatrixToViewEvents.NavigateToSpace(roomId) else MatrixToViewEvents.NavigateToRoom(roomId))
            } catch (failure: Throwable) {
                setState { copy(startChattingState = Fail(failure)) }
                _viewEvents.post(MatrixToViewEvents.ShowModalError(errorFormatter.toHumanReadable(failure)))
            }
        }
    }
}
