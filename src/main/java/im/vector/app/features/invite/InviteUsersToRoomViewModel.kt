/*
 * Sends room invites for the users the user has picked. InviteUsersToRoomArgs carries the room id
 * in the intent and becomes the initial state. The view model keeps that id. The only action,
 * InviteSelectedUsers, starts a coroutine that invites each picked user in turn. It posts Loading
 * first, then either Success with a summary message or Failure with the error, for the activity to
 * show.
 */
package im.vector.app.features.invite

import android.os.Parcelable
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.userdirectory.PendingSelection
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.Session
import platform.SpaceIntent
import platform.SpaceSummaryIntent
import platform.VectorViewModel
import resources.StringProvider

/**
 * Parcelable, so it can travel as an intent extra.
 */
@Parcelize
data class InviteUsersToRoomArgs(val roomId: String) : Parcelable

data class InviteUsersToRoomViewState(
        val roomId: String,
) : MavericksState {
    /**
     * Lets Mavericks turn the intent's args into the initial state.
     */
    constructor(args: InviteUsersToRoomArgs) : this(roomId = args.roomId)
}

sealed class InviteUsersToRoomAction : SpaceIntent {
    data class InviteSelectedUsers(val selections: Set<PendingSelection>) : InviteUsersToRoomAction()
}

sealed class InviteUsersToRoomViewEvents : SpaceSummaryIntent {
    object Loading : InviteUsersToRoomViewEvents()
    data class Failure(val throwable: Throwable) : InviteUsersToRoomViewEvents()
    data class Success(val successMessage: String) : InviteUsersToRoomViewEvents()
}

/** Invites the users picked to the room: each user by their id; an email address has no user to invite here. */
class InviteUsersToRoomViewModel(
        initialState: InviteUsersToRoomViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
) : VectorViewModel<InviteUsersToRoomViewState, InviteUsersToRoomAction, InviteUsersToRoomViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> {
        override fun create(initialState: InviteUsersToRoomViewState): InviteUsersToRoomViewModel
    }

    /**
     * The companion is the factory Mavericks uses to create this view model, delegated to
     * ViewModelFactoryDelegate.
     */
    companion object : MavericksViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> by ViewModelFactoryDelegate(InviteUsersToRoomViewModel::class.java)

    /**
     * Fixed for the life of the view model; the state's room id is not read again.
     */
    private val roomId = initialState.roomId

    override fun handle(action: InviteUsersToRoomAction) {
        when (action) {
            is InviteUsersToRoomAction.InviteSelectedUsers -> inviteUsersToRoom(action.selections)
        }
    }

    private fun inviteUsersToRoom(selections: Set<PendingSelection>) {
        // When the session has no such room, the method returns before Loading, so no event at all
        // is posted.
        val room = session.roomService().getRoom(roomId) ?: return
        // Posted before the coroutine starts, so the waiting view shows while the invites run.
        _viewEvents.post(InviteUsersToRoomViewEvents.Loading)
        viewModelScope.launch {
            try {
                // Only user selections are kept; every other kind of selection is dropped without
                // notice.
                val users = selections.filterIsInstance<PendingSelection.UserPendingSelection>()
                // With no user left, this throws; the catch below turns it into a Failure carrying
                // this string as its message.
                if (users.isEmpty()) throw IllegalArgumentException(stringProvider.getString(R.string.invite_users_no_user))
                // The invites run one after another. When one fails, the rest are not sent, the
                // earlier ones stay sent, and only the Failure is posted.
                users.forEach { room.membershipService().invite(it.user.userId) }
                // One user gives one name and two users give both names. For 4 users, the quantity
                // is 3: the first name "and 3 more".
                val message = when (users.size) {
                    1 -> stringProvider.getString(R.string.invitation_sent_to_one_user, users[0].getBestName())
                    2 -> stringProvider.getString(R.string.invitations_sent_to_two_users, users[0].getBestName(), users[1].getBestName())
                    else -> stringProvider.getQuantityString(R.plurals.invitations_sent_to_one_and_more_users, users.size - 1, users[0].getBestName(), users.size - 1)
                }
                // Success is posted only after every invite has returned.
                _viewEvents.post(InviteUsersToRoomViewEvents.Success(message))
            } catch (failure: Throwable) {
                _viewEvents.post(InviteUsersToRoomViewEvents.Failure(failure))
            }
        }
    }
}
