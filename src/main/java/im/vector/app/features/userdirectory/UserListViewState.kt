/*
 * Holds what the user picker shows and keeps: known and directory users, the search term, the
 * lookup of an email, the pending selections and which actions it offers. It is built from the
 * screen's arguments, and it reports its email lookup and the selected user ids to the code that
 * reads the state.
 */
package im.vector.app.features.userdirectory

import app.directory.UserDirectoryState
import app.userdirectory.UserListArgs
import async.FailedResult
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import org.gallarel.android.sdk.api.session.user.model.User

data class UserListViewState(
        val addFragmentType: UserSearchEnum = UserSearchEnum.USER_LIST,
        val excludedUserIds: Set<String>? = null,
        val knownUsers: List<User> = emptyList(),
        val directoryUsers: Async<List<User>> = Uninitialized,
        val matchingEmail: Async<ThreePidUser?> = Uninitialized,
        val searchTerm: String = "",
        val singleSelection: Boolean = false,
        val showInviteActions: Boolean = true,
        val showContactBookAction: Boolean = true,
        val pendingSelections: Set<PendingSelection> = emptySet(),
        val configuredIdentityServer: String? = null,
        val userConsent: Boolean = false,
) : MavericksState, UserDirectoryState {

    /**
     * Only the options in the arguments are taken, so the term stays empty, nothing is selected
     * and both lookups stay Uninitialized.
     */
    constructor(args: UserListArgs) : this(
            addFragmentType = args.addFragmentType,
            excludedUserIds = args.excludedUserIds,
            singleSelection = args.singleSelection,
            showInviteActions = args.showInviteActions,
            showContactBookAction = args.showContactBookAction
    )

    /**
     * A Fail is rewrapped as a FailedResult of its error, and any other Async state is returned as
     * it is.
     */
    override fun lookupResult(): Any? = (matchingEmail as? Fail)?.let { FailedResult(it.error) } ?: matchingEmail

    /**
     * Only user selections give an id, and any other kind of selection is skipped.
     */
    fun getSelectedMatrixId(): List<String> = pendingSelections.mapNotNull { (it as? PendingSelection.UserPendingSelection)?.user?.userId }
}
