/*
 * Backs the user search screen. On creation it reads the identity-server settings, keeps a live
 * list of the users behind the joined direct rooms, and starts a debounced search pipeline. Each
 * search term filters the known users, queries the homeserver directory and, when the term is an
 * email address, looks it up on the identity server. All results land in UserListViewState. handle
 * covers typing, refresh, selection changes, consent and submit, which posts the pending
 * selections as a view event.
 */
package im.vector.app.features.userdirectory

import android.util.Patterns
import androidx.lifecycle.asFlow
import app.directory.TermsViewAction
import app.directory.UserDirectoryAction
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.user.model.User
import platform.VectorViewModel
import resources.StringProvider

/**
 * Finds users: the people the user already talks with, filtered by what is typed, the users of the
 * homeserver's directory, and the user bound to a typed email address on the identity server. It
 * keeps the users picked until the list is submitted.
 */
class UserListViewModel(
        initialState: UserListViewState,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<UserListViewState, UserDirectoryAction, TermsViewAction>(initialState) {

    /**
     * Takes the initial state from Mavericks.
     */
    interface Factory : MavericksAssistedViewModelFactory<UserListViewModel, UserListViewState> {
        override fun create(initialState: UserListViewState): UserListViewModel
    }

    companion object : MavericksViewModelFactory<UserListViewModel, UserListViewState> by ViewModelFactoryDelegate(UserListViewModel::class.java) {
        /**
         * The largest number of directory results asked for per search.
         */
        private const val SEARCH_LIMIT = 50
        /**
         * Only a term left unchanged for 300 ms is searched.
         */
        private const val SEARCH_DEBOUNCE_MILLIS = 300L
    }

    /**
     * Read once from the initial state; a null becomes an empty list.
     */
    private val excludedUserIds = initialState.excludedUserIds.orEmpty()
    /**
     * Holds the latest typed term. It starts empty, so the search pipeline first runs with a blank
     * term.
     */
    private val searchFlow = MutableStateFlow("")
    /**
     * The unfiltered known users; filtered copies go into state.
     */
    private var knownUsers: List<User> = emptyList()

    /**
     * Identity-server settings are set before the observers start.
     */
    init {
        setState {
            copy(
                    configuredIdentityServer = session.identityService().getCurrentIdentityServerUrl(),
                    userConsent = session.identityService().getUserConsent()
            )
        }
        observeKnownUsers()
        observeSearch()
    }

    /** The known users: the people of the direct chats. */
    private fun observeKnownUsers() {
        // Only joined rooms are watched. Each direct room gives its direct user, falling back to
        // the room's name and avatar when the user service has no user. distinctBy keeps a person
        // who shares several direct rooms only once.
        session.roomService().getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }).asFlow()
                .onEach { rooms ->
                    knownUsers = rooms.filter { it.isDirect }
                            .mapNotNull { room -> room.directUserId?.let { session.userService().getUser(it) ?: User(it, room.displayName, room.avatarUrl) } }
                            .distinctBy { it.userId }
                    // Reapplies the current term straight away, without waiting for the debounce.
                    updateKnownUsers(searchFlow.value)
                }
                .launchIn(viewModelScope)
    }

    /**
     * Drops excluded ids and the own id, then keeps users whose id or display name contains the
     * term, ignoring case; a blank term keeps everyone. Example: "an" keeps a user named "Dan".
     * The result is sorted by lowercased name, or by id when there is no name.
     */
    private fun updateKnownUsers(search: String) = withState { state ->
        val excluded = state.excludedUserIds.orEmpty()
        val users = knownUsers
                .filter { it.userId !in excluded && it.userId != session.myUserId }
                .filter { search.isBlank() || it.userId.contains(search, true) || it.displayName?.contains(search, true) == true }
                .sortedBy { (it.displayName ?: it.userId).lowercase() }
        setState { copy(knownUsers = users) }
    }

    @OptIn(FlowPreview::class)
    private fun observeSearch() {
        viewModelScope.launch {
            // collectLatest cancels the work for a term once a newer term passes the debounce; the
            // three steps run one after another for each term.
            searchFlow.debounce(SEARCH_DEBOUNCE_MILLIS).collectLatest { search ->
                updateKnownUsers(search)
                searchDirectory(search)
                lookUpEmail(search)
            }
        }
    }

    /**
     * A blank term clears the results instead of searching.
     */
    private suspend fun searchDirectory(search: String) {
        if (search.isBlank()) {
            setState { copy(directoryUsers = Uninitialized) }
            return
        }
        setState { copy(directoryUsers = Loading()) }
        // The own id is excluded together with the caller's excluded ids.
        val excluded = excludedUserIds + session.myUserId
        try {
            val users = session.userService().searchUsersDirectory(search, SEARCH_LIMIT, excluded)
            setState { copy(directoryUsers = Success(users)) }
        } catch (failure: Throwable) {
            setState { copy(directoryUsers = Fail(failure)) }
        }
    }

    /**
     * Only a term that matches the email pattern is looked up; any other term clears the previous
     * result.
     */
    private suspend fun lookUpEmail(search: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(search).matches()) {
            setState { copy(matchingEmail = Uninitialized) }
            return
        }
        setState { copy(matchingEmail = Loading()) }
        try {
            // Only the first binding is used; with none, user stays null and the row offers an
            // invite by email.
            val found = session.identityService().lookUp(listOf(ThreePid.Email(search))).firstOrNull()
            // A bound id unknown to the user service still gives a User holding just that id.
            val user = found?.let { session.userService().getUser(it.matrixId) ?: User(it.matrixId) }
            setState { copy(matchingEmail = Success(ThreePidUser(search, user))) }
        } catch (failure: Throwable) {
            setState { copy(matchingEmail = Fail(failure)) }
        }
    }

    override fun handle(action: UserDirectoryAction) {
        when (action) {
            is UserDirectoryAction.SearchUsers -> {
                // The state's term changes immediately, but the search waits for the debounce.
                setState { copy(searchTerm = action.value) }
                searchFlow.value = action.value
            }
            UserDirectoryAction.ResetSearch -> {
                // Clears the results at once rather than waiting for the blank term to pass the
                // debounce.
                setState { copy(searchTerm = "", directoryUsers = Uninitialized, matchingEmail = Uninitialized) }
                searchFlow.value = ""
            }
            // Re-runs the directory search and email lookup for the current term without waiting
            // for the debounce; known users are left as they are.
            UserDirectoryAction.Refresh -> viewModelScope.launch {
                val search = searchFlow.value
                searchDirectory(search)
                lookUpEmail(search)
            }
            is UserDirectoryAction.AddPendingSelection -> setState {
                // In single-selection mode a new pick replaces the old one; otherwise the pick is
                // added to the set, so a duplicate is not added twice.
                copy(pendingSelections = if (singleSelection) setOf(action.pendingSelection) else pendingSelections + action.pendingSelection)
            }
            is UserDirectoryAction.RemovePendingSelection -> setState { copy(pendingSelections = pendingSelections - action.pendingSelection) }
            is UserDirectoryAction.UpdateUserConsent -> {
                // After the consent is stored, the current term is looked up again so the email
                // row reflects the new consent.
                session.identityService().setUserConsent(action.consent)
                setState { copy(userConsent = action.consent) }
                viewModelScope.launch { lookUpEmail(searchFlow.value) }
            }
            // Nothing changes in state; the fragment forwards the event to the activity.
            UserDirectoryAction.Submit -> withState { _viewEvents.post(TermsViewAction.SubmitRightOrMenuItemClick(it.pendingSelections)) }
            UserDirectoryAction.Cancel -> setState { copy(pendingSelections = emptySet()) }
            // Close also clears the term, while Cancel keeps it.
            UserDirectoryAction.Close -> setState { copy(pendingSelections = emptySet(), searchTerm = "") }
        }
    }
}
