/*
 * The view model receives its initial state from the assisted factory and reads everything else
 * from the session. On creation it looks up the direct room and the ignored flag synchronously and
 * resolves the user's profile in a coroutine. Both the ignore toggle and open-or-create go through
 * launchWithLoading. That helper posts Loading at once, then posts either the RoomEntryState the
 * work returns or a Failure wrapping what it threw. Room and ignore data live in the state, and
 * navigation and progress travel as view events.
 */
package com.calbenex.app.features.userprofile

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import features.userprofile.RoomEntryState
import features.userprofile.UserDetailsProfileViewState
import features.userprofile.UserProfileAction
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.VectorViewModel

/**
 * Shows a user as the homeserver's profile gives them, whether the user ignores them and the direct chat the two share;
 * ignores or un-ignores them, opens that chat, or makes it (adding them as a friend) when there is none.
 */
class UserDetailsProfileViewModel @AssistedInject constructor(
        @Assisted private val initialState: UserDetailsProfileViewState,
        private val session: Session2
) : VectorViewModel<UserDetailsProfileViewState, UserProfileAction, RoomEntryState>(initialState) {

    /**
     * Hilt builds this factory: the initial state is passed to create(), and the Session2 is
     * injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UserDetailsProfileViewModel, UserDetailsProfileViewState> {
        override fun create(initialState: UserDetailsProfileViewState): UserDetailsProfileViewModel
    }

    /**
     * Mavericks takes the companion as this view model's factory. It delegates to
     * ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<UserDetailsProfileViewModel, UserDetailsProfileViewState> by ViewModelFactoryDelegate(
            UserDetailsProfileViewModel::class.java
    )

    init {
        /**
         * The direct room is read first. The next line then sets isMine by comparing the state's
         * userId with the session's own id.
         */
        refreshDirectRoom()
        setState { copy(isMine = userId == session.myUserId, isIgnored = Success(userIsIgnored())) }
        viewModelScope.launch {
            // If resolving fails, a User holding only the id is used, so userMatrixItem always
            // ends up as Success and the fragment's header is drawn either way.
            val user = runCatching { session.userService().resolveUser(initialState.userId) }.getOrElse { User(initialState.userId) }
            setState { copy(userMatrixItem = Success(user.toMatrixItem())) }
        }
    }

    /**
     * There is no cache: each call reads the session's current ignored list, so the result
     * reflects any ignore or un-ignore that has just completed.
     */
    private fun userIsIgnored() = session.userService().getIgnoredUsers().any { it.userId == initialState.userId }

    private fun refreshDirectRoom() {
        val roomId = session.roomService().getExistingDirectRoomWithUser(initialState.userId)
        // isRoomEncrypted is false when there is no direct room, and also when the room has no
        // summary.
        val encrypted = roomId?.let { session.roomService().getRoomSummary(it)?.isEncrypted } ?: false
        setState { copy(singleExistingRoomId = roomId, isRoomEncrypted = encrypted) }
    }

    override fun handle(action: UserProfileAction) {
        when (action) {
            is UserProfileAction.OpenOrCreateDm -> openOrCreateDm(action.userId)
            // These actions just post Initial, which hides the fragment's progress bar.
            UserProfileAction.Idle, UserProfileAction.Cancelled, UserProfileAction.Dismissed -> _viewEvents.post(RoomEntryState.Initial)
        }
    }

    fun toggleIgnore() = launchWithLoading {
        val ids = listOf(initialState.userId)
        // The direction is chosen from the list as it is now: an ignored user is un-ignored, and
        // anyone else is ignored.
        if (userIsIgnored()) session.userService().unIgnoreUserIds(ids) else session.userService().ignoreUserIds(ids)
        // The list is read again after the call. If the service call throws, this step is skipped,
        // isIgnored keeps its old value, and a Failure is posted.
        setState { copy(isIgnored = Success(userIsIgnored())) }
        RoomEntryState.Initial
    }

    /**
     * The room id is read from the state when the action arrives. Refreshing the direct room after
     * creating one stores the new id, so later calls go down the open branch.
     */
    private fun openOrCreateDm(userId: String) = withState { state ->
        val existing = state.singleExistingRoomId
        launchWithLoading {
            if (existing != null) {
                RoomEntryState.OpenRoom(existing)
            } else {
                val roomId = session.roomService().createDirectRoom(userId)
                refreshDirectRoom()
                RoomEntryState.AddFriendsCreateRoom(roomId, sendFirstMessage = "")
            }
        }
    }

    private fun launchWithLoading(block: suspend () -> RoomEntryState) {
        // Loading is posted synchronously before the coroutine starts. The view therefore shows
        // progress even if the block finishes at once.
        _viewEvents.post(RoomEntryState.Loading())
        viewModelScope.launch {
            // Whatever the block throws becomes a Failure event instead of escaping the coroutine.
            _viewEvents.post(runCatching { block() }.getOrElse { RoomEntryState.Failure(it) })
        }
    }
}
