/*
 * Sets isMine and isIgnored from the session at once, then looks the user up in a coroutine. It
 * tries the user as a member of the given room first, then through the homeserver, and falls back
 * to a bare id. The colour is derived from whichever matrix item results. Both actions run in
 * viewModelScope, raise isLoading for their length, and report through view events rather than
 * state; ignoring also rewrites isIgnored.
 */
package im.vector.app.features.roommemberprofile

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.VectorViewModel
import resources.StringProvider

/**
 * Shows a user as the room knows them (else as the homeserver's profile gives them), and ignores or
 * un-ignores them, or opens the direct chat with them (making it when there is none).
 */
class RoomMemberProfileViewModel @AssistedInject constructor(
        @Assisted private val initialState: RoomMemberProfileViewState,
        @Suppress("unused") private val stringProvider: StringProvider,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val session: Session2
) : VectorViewModel<RoomMemberProfileViewState, RoomMemberProfileAction, RoomMemberProfileViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> {
        override fun create(initialState: RoomMemberProfileViewState): RoomMemberProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> by ViewModelFactoryDelegate(RoomMemberProfileViewModel::class.java)

    init {
        setState { copy(isMine = userId == session.myUserId, isIgnored = Success(userIsIgnored())) }
        viewModelScope.launch {
            // Null when no room id was passed, the room is unknown or the user is not a member
            // there.
            val member = initialState.roomId?.let { session.roomService().getRoom(it)?.membershipService()?.getRoomMember(initialState.userId) }
            val matrixItem = member?.let { User(it.userId, it.displayName, it.avatarUrl).toMatrixItem() }
                    ?: runCatching { session.userService().resolveUser(initialState.userId) }.getOrElse { User(initialState.userId) }.toMatrixItem()
            setState { copy(userMatrixItem = Success(matrixItem), userColor = matrixItemColorProvider.getColor(matrixItem)) }
        }
    }

    /**
     * Reads the session's ignored list on each call, so it reflects the latest ignore or unignore.
     */
    private fun userIsIgnored() = session.userService().getIgnoredUsers().any { it.userId == initialState.userId }

    override fun handle(action: RoomMemberProfileAction) {
        when (action) {
            RoomMemberProfileAction.IgnoreUser -> run(RoomMemberProfileViewEvents.OnIgnoreActionSuccess) {
                val ids = listOf(initialState.userId)
                // Toggles: an ignored user is unignored, and any other user is ignored.
                if (userIsIgnored()) session.userService().unIgnoreUserIds(ids) else session.userService().ignoreUserIds(ids)
                // Read again after the call, so the state holds what the session reports rather
                // than an assumed flip.
                setState { copy(isIgnored = Success(userIsIgnored())) }
            }
            // Not sent through run, because the event depends on the result: ensureDMExists
            // returns the room to open, and isLoading is lowered whether it succeeded or failed.
            RoomMemberProfileAction.OpenOrCreateDm -> viewModelScope.launch {
                setState { copy(isLoading = true) }
                try {
                    _viewEvents.post(RoomMemberProfileViewEvents.OpenRoom(directRoomHelper.ensureDMExists(initialState.userId)))
                } catch (failure: Throwable) {
                    _viewEvents.post(RoomMemberProfileViewEvents.Failure(failure))
                }
                setState { copy(isLoading = false) }
            }
        }
    }

    /**
     * Posts success only after block returns, and any throw posts Failure instead; isLoading is
     * raised before launching and lowered after either outcome.
     */
    private fun run(success: RoomMemberProfileViewEvents, block: suspend () -> Unit) {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                block()
                _viewEvents.post(success)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomMemberProfileViewEvents.Failure(failure))
            }
            setState { copy(isLoading = false) }
        }
    }
}
