/*
 * Holds the state of the space invite sheet and runs its two requests against the session. The
 * state is filled once at creation with the space's summary and the inviter. Each action then sets
 * its request to Loading, calls the room service in viewModelScope, and records Success or Fail
 * before posting an event that the sheet reacts to. While either request is Loading every action
 * is dropped, so joining and declining never run at once.
 */
package im.vector.app.features.spaces.invite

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
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * What the sheet's two buttons send; neither carries data, since the space id is already in the
 * state.
 */
sealed class SpaceInviteBottomSheetAction : SpaceIntent {
    object DoJoin : SpaceInviteBottomSheetAction()
    object DoReject : SpaceInviteBottomSheetAction()
}

/**
 * One-off events for the sheet: Joined and Rejected close it, and ShowError carries text already
 * made readable by ErrorFormatter.
 */
sealed class SpaceInviteBottomSheetEvents {
    object Joined : SpaceInviteBottomSheetEvents()
    object Rejected : SpaceInviteBottomSheetEvents()
    data class ShowError(val message: String) : SpaceInviteBottomSheetEvents()
}

/** An invite to a space: who sent it; accepting joins the space, declining leaves it. One request at a time. */
class SpaceInviteBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceInviteBottomSheetState,
        private val session: Session,
        private val errorFormatter: ErrorFormatter
) : VectorViewModel<SpaceInviteBottomSheetState, SpaceInviteBottomSheetAction, SpaceInviteBottomSheetEvents>(initialState) {

    /**
     * Lets Dagger supply the session and ErrorFormatter while the first state comes from
     * Mavericks.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceInviteBottomSheetViewModel, SpaceInviteBottomSheetState> {
        override fun create(initialState: SpaceInviteBottomSheetState): SpaceInviteBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<SpaceInviteBottomSheetViewModel, SpaceInviteBottomSheetState> by ViewModelFactoryDelegate(SpaceInviteBottomSheetViewModel::class.java)

    /**
     * The summary and the inviter are read once here and not observed, so later changes to the
     * room do not reach the sheet. An inviter unknown to the user service still shows, as a
     * MatrixItem.Entry built from the id alone. With no summary or no inviter id, the inviter
     * stays null.
     */
    init {
        val summary = session.roomService().getRoomSummary(initialState.spaceId)
        val inviter = summary?.inviterId?.let { id -> session.userService().getUser(id)?.toMatrixItem() ?: MatrixItem.Entry(id) }
        setState { copy(summary = summary, inviter = inviter) }
    }

    override fun handle(action: SpaceInviteBottomSheetAction) = withState { state ->
        if (state.joinActionState is Loading || state.rejectActionState is Loading) return@withState
        when (action) {
            SpaceInviteBottomSheetAction.DoJoin -> {
                // Loading is set before the coroutine starts, so a second press handled after this
                // one sees it and returns early.
                setState { copy(joinActionState = Loading()) }
                viewModelScope.launch {
                    try {
                        session.roomService().joinRoom(state.spaceId)
                        setState { copy(joinActionState = Success(Unit)) }
                        _viewEvents.post(SpaceInviteBottomSheetEvents.Joined)
                    } catch (failure: Throwable) {
                        // A failed request ends in Fail, not Loading, so the guard lets the user
                        // try again and the sheet's buttons come back on.
                        setState { copy(joinActionState = Fail(failure)) }
                        _viewEvents.post(SpaceInviteBottomSheetEvents.ShowError(errorFormatter.toHumanReadable(failure)))
                    }
                }
            }
            SpaceInviteBottomSheetAction.DoReject -> {
                setState { copy(rejectActionState = Loading()) }
                viewModelScope.launch {
                    try {
                        // Declining an invite is done by leaving the room, as for any invited
                        // Matrix room.
                        session.roomService().leaveRoom(state.spaceId)
                        setState { copy(rejectActionState = Success(Unit)) }
                        _viewEvents.post(SpaceInviteBottomSheetEvents.Rejected)
                    } catch (failure: Throwable) {
                        setState { copy(rejectActionState = Fail(failure)) }
                        _viewEvents.post(SpaceInviteBottomSheetEvents.ShowError(errorFormatter.toHumanReadable(failure)))
                    }
                }
            }
        }
    }
}
