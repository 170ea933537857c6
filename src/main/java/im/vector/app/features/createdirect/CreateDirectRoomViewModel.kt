/*
 * Turns the chosen people into a room id and tells the screen to open it. Every way in (a
 * submitted selection, a tapped user or a scanned code) ends in onSubmitInvitees, which first sets
 * Loading. A lone user gets the existing or a new direct chat through DirectRoomHelper; any other
 * selection gets a new encrypted room. The outcome is Success plus a NavigateToRoom event, or
 * Fail.
 */
package im.vector.app.features.createdirect

import app.factory.ViewModelFactoryDelegate
import app.userdirectory.DirectoryNavigation
import app.userdirectory.DirectoryViewEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.CreatedRoom
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.userdirectory.PendingSelection
import kotlinx.coroutines.launch
import matrix.UserIdPatterns
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.VectorViewModel
import raw.RawService

/**
 * Uninitialized until a submit, then Loading, then Success with the room id or Fail with the
 * error.
 */
data class CreateDirectRoomViewState(
        val createAndInviteState: Async<String> = Uninitialized,
) : MavericksState

/**
 * Starts a chat with the users picked: the direct chat with one user (the one there is, or a new
 * one), or a new room with several, all invited.
 */
class CreateDirectRoomViewModel(
        initialState: CreateDirectRoomViewState,
        private val rawService: RawService,
        private val vectorPreferences: VectorPreferences,
        private val session: Session2,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<CreateDirectRoomViewState, DirectoryViewEvent, DirectoryNavigation>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> {
        override fun create(initialState: CreateDirectRoomViewState): CreateDirectRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> by ViewModelFactoryDelegate(CreateDirectRoomViewModel::class.java)

    private val directRoomHelper = DirectRoomHelper(rawService, session, analyticsTracker, vectorPreferences)

    override fun handle(action: DirectoryViewEvent) {
        when (action) {
            is DirectoryViewEvent.PrepareRoomWithSelectedUsers -> onSubmitInvitees(action.selections)
            is DirectoryViewEvent.StartChattingWithUser -> onSubmitInvitees(setOf(action.matrixItem.toSelection()))
            is DirectoryViewEvent.DecodedQRCode -> handleQrCode(action.result)
            DirectoryViewEvent.Dismiss -> _viewEvents.post(DirectoryNavigation.CloseScreen)
        }
    }

    /** A scanned code that holds a user id (alone, or at the end of a link to the user) starts a chat with that user. */
    private fun handleQrCode(result: String) {
        // Keeps the text after the last slash, so a bare id and a text ending in /@a:b both yield
        // @a:b, provided UserIdPatterns accepts it.
        val userId = result.trim().substringAfterLast('/').takeIf { UserIdPatterns.isUserId(it) }
        if (userId == null) {
            _viewEvents.post(DirectoryNavigation.ShowNoRoomsFound)
            return
        }
        // A user with no known profile is still invited by bare id; a known profile only adds a
        // name and avatar.
        val user = session.userService().getUser(userId)
        _viewEvents.post(DirectoryNavigation.QrCodeScannerResult(MatrixItem.Entry(userId, user?.displayName, user?.avatarUrl), result))
        onSubmitInvitees(setOf(PendingSelection.UserPendingSelection(user ?: org.gallarel.android.sdk.api.session.user.model.User(userId))))
    }

    private fun onSubmitInvitees(selections: Set<PendingSelection>) {
        // An empty set does nothing, so the state never shows Loading without a request behind it.
        if (selections.isEmpty()) return
        setState { copy(createAndInviteState = Loading()) }
        viewModelScope.launch {
            try {
                // Exactly one selection that is a user takes the direct-chat path; one address, or
                // two or more picks, create a new room.
                val single = selections.singleOrNull() as? PendingSelection.UserPendingSelection
                val roomId = if (single != null) {
                    directRoomHelper.ensureDMExists(single.user.userId)
                } else {
                    createRoomWith(selections)
                }
                setState { copy(createAndInviteState = Success(roomId)) }
                _viewEvents.post(DirectoryNavigation.NavigateToRoom(roomId))
            } catch (failure: Throwable) {
                setState { copy(createAndInviteState = Fail(failure)) }
            }
        }
    }

    private suspend fun createRoomWith(selections: Set<PendingSelection>): String {
        // Collects the ids of the user selections in the set.
        val userIds = selections.filterIsInstance<PendingSelection.UserPendingSelection>().map { it.user.userId }
        val roomId = session.roomService().createRoom(
                CreateRoomParams(
                        isDirect = userIds.size == 1,
                        invitedUserIds = userIds.toMutableList(),
                        preset = "trusted_private_chat",
                        enableEncryption = true
                )
        )
        // Reported as a DM by the same one-user rule as isDirect above.
        analyticsTracker.capture(CreatedRoom(isDM = userIds.size == 1))
        return roomId
    }

    private fun MatrixItem.toSelection() = PendingSelection.UserPendingSelection(
            org.gallarel.android.sdk.api.session.user.model.User(id, displayName, avatarUrl)
    )
}
