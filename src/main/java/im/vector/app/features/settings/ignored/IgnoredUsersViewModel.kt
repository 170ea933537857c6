/*
 * Keeps the list of ignored users and handles un-ignoring one. The list is read once from the user
 * service at creation. UnIgnore marks the request Loading, then asks the service in a coroutine to
 * un-ignore that one ID. On success it records Success and reads the list again. On failure it
 * records Fail and also posts a Failure event for the screen.
 */
package im.vector.app.features.settings.ignored

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * unIgnoreRequest tracks a single request: a second UnIgnore resets it to Loading while the first
 * may still be running.
 */
data class IgnoredUsersViewState(
        val ignoredUsers: List<User> = emptyList(),
        val unIgnoreRequest: Async<Unit> = Uninitialized
) : MavericksState

sealed class IgnoredUsersAction : SpaceIntent {
    data class UnIgnore(val userId: String) : IgnoredUsersAction()
}

sealed class IgnoredUsersViewEvents {
    data class Failure(val throwable: Throwable) : IgnoredUsersViewEvents()
}

/** The users the account ignores; un-ignoring one asks the homeserver, then reads the list again. */
class IgnoredUsersViewModel(
        initialState: IgnoredUsersViewState,
        private val session: Session,
) : VectorViewModel<IgnoredUsersViewState, IgnoredUsersAction, IgnoredUsersViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<IgnoredUsersViewModel, IgnoredUsersViewState> {
        override fun create(initialState: IgnoredUsersViewState): IgnoredUsersViewModel
    }

    companion object : MavericksViewModelFactory<IgnoredUsersViewModel, IgnoredUsersViewState> by
            ViewModelFactoryDelegate<IgnoredUsersViewModel, IgnoredUsersViewState>(IgnoredUsersViewModel::class.java)

    init {
        /**
         * A one-time synchronous read; later changes are seen only when an un-ignore reads the
         * list again.
         */
        setState { copy(ignoredUsers = session.userService().getIgnoredUsers()) }
    }

    override fun handle(action: IgnoredUsersAction) {
        when (action) {
            is IgnoredUsersAction.UnIgnore -> {
                setState { copy(unIgnoreRequest = Loading()) }
                viewModelScope.launch {
                    try {
                        // The service call takes a list of IDs; each action sends a list of one.
                        session.userService().unIgnoreUserIds(listOf(action.userId))
                        // The list is read again rather than the ID removed locally, so it matches
                        // what the service holds after the call.
                        setState { copy(unIgnoreRequest = Success(Unit), ignoredUsers = session.userService().getIgnoredUsers()) }
                    } catch (failure: Throwable) {
                        setState { copy(unIgnoreRequest = Fail(failure)) }
                        // The event is consumed once, while the Fail state stays until the next
                        // request replaces it.
                        _viewEvents.post(IgnoredUsersViewEvents.Failure(failure))
                    }
                }
            }
        }
    }
}
