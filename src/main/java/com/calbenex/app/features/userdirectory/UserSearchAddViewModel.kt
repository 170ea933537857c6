/*
 * Turns the directory actions of UserSearchAddActivity into rooms and navigation events. On a
 * CREATE_ROOM screen, a chosen set of users goes to the room creation screen; otherwise it goes to
 * startChatting. startChatting reuses or makes a direct room for one user, creates an encrypted
 * room for several, and keeps its progress in createAndInviteState. Scanned text is reduced to a
 * user id and posted back as QrCodeScannerResult, which the activity returns as
 * StartChattingWithUser.
 */
package com.calbenex.app.features.userdirectory

import app.factory.ViewModelFactoryDelegate
import app.userdirectory.DirectoryNavigation
import app.userdirectory.DirectoryViewEvent
import app.userdirectory.UserSearchAddViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.userdirectory.PendingSelection
import kotlinx.coroutines.launch
import matrix.UserIdPatterns
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.VectorViewModel

/**
 * Finds people to talk with: a user picked (or scanned) gets a direct chat, several picked users
 * a new room; for a new room, the users picked are handed to the room creation.
 */
class UserSearchAddViewModel(
        initialState: UserSearchAddViewState,
        private val session: Session,
        private val directRoomHelper: DirectRoomHelper,
) : VectorViewModel<UserSearchAddViewState, DirectoryViewEvent, DirectoryNavigation>(initialState) {

    companion object : MavericksViewModelFactory<UserSearchAddViewModel, UserSearchAddViewState> by ViewModelFactoryDelegate(UserSearchAddViewModel::class.java)

    init {
        /**
         * Fills myMatrixItem from the locally known user; when getUser returns null, only the id
         * is set and the name and avatar stay null.
         */
        val me = session.userService().getUser(session.myUserId)
        setState { copy(myMatrixItem = MatrixItem.Entry(session.myUserId, me?.displayName, me?.avatarUrl)) }
    }

    override fun handle(action: DirectoryViewEvent) {
        when (action) {
            is DirectoryViewEvent.StartChattingWithUser -> startChatting(setOf(
                    PendingSelection.UserPendingSelection(User(action.matrixItem.id, action.matrixItem.displayName, action.matrixItem.avatarUrl))
            ))
            is DirectoryViewEvent.PrepareRoomWithSelectedUsers -> {
                // Mavericks runs a withState block only after the setState blocks queued before
                // it, so the read below sees these selections.
                setState { copy(pendingSelections = action.selections) }
                // Read after the selection is stored, so the activity opens the room with it.
                withState { state ->
                    if (state.addFragmentType == UserSearchEnum.CREATE_ROOM) {
                        _viewEvents.post(DirectoryNavigation.OpenCreateRoom)
                    } else {
                        startChatting(action.selections)
                    }
                }
            }
            is DirectoryViewEvent.DecodedQRCode -> {
                // The text is trimmed and cut after its last slash, so a code that ends in a user
                // id also matches: "abc/@u:hs" gives "@u:hs", and text with no slash is kept
                // whole. Anything that UserIdPatterns.isUserId rejects becomes null.
                val userId = action.result.trim().substringAfterLast('/').takeIf { UserIdPatterns.isUserId(it) }
                if (userId == null) {
                    _viewEvents.post(DirectoryNavigation.ShowNoRoomsFound)
                } else {
                    // The user may be unknown locally; the entry then carries only the id, with no
                    // name or avatar.
                    val user = session.userService().getUser(userId)
                    _viewEvents.post(DirectoryNavigation.QrCodeScannerResult(MatrixItem.Entry(userId, user?.displayName, user?.avatarUrl), action.result))
                }
            }
            DirectoryViewEvent.Dismiss -> _viewEvents.post(DirectoryNavigation.CloseScreen)
        }
    }

    private fun startChatting(selections: Set<PendingSelection>) {
        val users = selections.filterIsInstance<PendingSelection.UserPendingSelection>()
        // A set with no user selections changes no state and posts nothing.
        if (users.isEmpty()) return
        setState { copy(createAndInviteState = Loading()) }
        viewModelScope.launch {
            try {
                // One user goes through ensureDMExists; two or more get a new room with all of
                // them invited and encryption turned on.
                val roomId = if (users.size == 1) {
                    directRoomHelper.ensureDMExists(users[0].user.userId)
                } else {
                    session.roomService().createRoom(
                            org.gallarel.android.sdk.api.session.room.model.CreateRoomParams(
                                    invitedUserIds = users.map { it.user.userId }.toMutableList(),
                                    enableEncryption = true
                            )
                    )
                }
                // The room id is stored as Success and then posted as NavigateToRoom, which makes
                // the activity open the room and finish.
                setState { copy(createAndInviteState = Success(roomId)) }
                _viewEvents.post(DirectoryNavigation.NavigateToRoom(roomId))
            } catch (failure: Throwable) {
                // Any failure from ensureDMExists or createRoom is kept as Fail, which the
                // activity shows in a dialog, and no navigation event is posted.
                setState { copy(createAndInviteState = Fail(failure)) }
            }
        }
    }
}
