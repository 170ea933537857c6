/*
 * Builds the Epoxy rows of the user search list from the latest UserListViewState. setData stores
 * the state and requests a rebuild; buildModels then adds, in order: the invite and contacts-book
 * actions, the email lookup result, the known users grouped under letter headers, and the
 * directory results. Clicks go to the Callback, which the fragment sets and clears. In add-friends
 * mode, different row models are used for both the invite action and the users.
 */
package im.vector.app.features.userdirectory

import app.userdirectory.ActionItemNewModel
import app.userdirectory.UserKnownUserItemModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import com.calbenex.app.features.userdirectory.UserItemRight
import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import error.ErrorFormatter
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/**
 * The rows of a user list: the actions (share a link, the contacts book), the user of a typed email,
 * the known users under their first letters, and the users found in the directory.
 */
class UserListController @Inject constructor(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter,
) : EpoxyController() {

    /**
     * Null until the first setData; buildModels does nothing until then.
     */
    private var state: UserListViewState? = null

    var callback: Callback? = null

    /**
     * Every new state triggers a full rebuild; Epoxy then works out which rows changed.
     */
    fun setData(state: UserListViewState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val currentState = state ?: return
        // Captured so the click lambdas reach the controller's current callback, not a copy.
        val host = this
        // The add-friends mode uses its own action model, with the string resource as the id; any
        // other mode with invite actions gets the generic ActionItem_.
        if (currentState.showInviteActions && currentState.addFragmentType == UserSearchEnum.ADD_FRIENDS) {
            ActionItemNewModel()
                    .id(R.string.user_list_invite_friends)
                    .title(stringProvider.getString(R.string.user_list_invite_friends))
                    .actionIconRes(R.drawable.ic_add_friend)
                    .clickAction { host.callback?.onInviteFriendClick() }
                    .addTo(this)
        } else if (currentState.showInviteActions) {
            ActionItem_()
                    .id(R.string.user_list_invite_friends.toLong())
                    .title(stringProvider.getString(R.string.user_list_invite_friends))
                    .actionIconRes(R.drawable.ic_add_friend)
                    .clickAction { host.callback?.onInviteFriendClick() }
                    .addTo(this)
        }
        // Independent of the invite branch, so both actions can appear together.
        if (currentState.showContactBookAction) {
            ActionItem_()
                    .id(R.string.user_list_contacts_book.toLong())
                    .title(stringProvider.getString(R.string.user_list_contacts_book))
                    .actionIconRes(R.drawable.ic_contacts_book)
                    .clickAction { host.callback?.onContactBookClick() }
                    .addTo(this)
        }
        // This order sets the on-screen order: email match, then known users, then directory
        // users.
        buildEmailResult(currentState)
        buildKnownUsers(currentState)
        buildDirectoryUsers(currentState)
    }

    /**
     * Only a successful lookup with a non-null value adds a row, and a failure adds an error
     * header; Loading and Uninitialized add nothing. The row counts as selected when an email
     * selection has the same address, or when the bound user is picked. The non-null user id check
     * keeps a null bound id from matching the null id that a non-user selection yields.
     */
    private fun buildEmailResult(state: UserListViewState) {
        val matchingEmail = state.matchingEmail
        val host = this
        when (matchingEmail) {
            is Success -> matchingEmail()?.let { threePidUser ->
                val selected = state.pendingSelections.any {
                    (it as? PendingSelection.ThreePidPendingSelection)?.threePid?.value == threePidUser.email ||
                            threePidUser.user?.userId != null &&
                            (it as? PendingSelection.UserPendingSelection)?.user?.userId == threePidUser.user?.userId
                }
                // The id is built from the address, so changing the typed email produces a new
                // row.
                InviteByEmailItem_()
                        .id("email_${threePidUser.email}")
                        .avatarRenderer(avatarRenderer)
                        .foundItem(threePidUser)
                        .selected(selected)
                        .clickListener {
                            // A bound user is handled like a tapped user row, which toggles it;
                            // without one, the email itself is added as a selection.
                            val user = threePidUser.user
                            if (user != null) host.callback?.onItemClick(user) else host.callback?.onThreePidClick(ThreePid.Email(threePidUser.email))
                        }
                        .addTo(this)
            }
            is Fail -> UserListHeaderItem_()
                    .id("email_error")
                    .header(errorFormatter.toHumanReadable(matchingEmail.error))
                    .addTo(this)
            else -> Unit
        }
    }

    /**
     * Adds nothing, not even the header, when there are no known users.
     */
    private fun buildKnownUsers(state: UserListViewState) {
        val users = state.knownUsers
        if (users.isEmpty()) return
        UserListHeaderItem_()
                .id("known_header")
                .header(stringProvider.getString(R.string.user_list_known_users))
                .addTo(this)
        // A letter header is added only when a user's first letter differs from the one before.
        // The grouping relies on the list arriving sorted by name: for example, names Alice, Amy
        // and Bob give headers A and B over three rows.
        var lastLetter: String? = null
        users.forEach { user ->
            val matrixItem = user.toMatrixItem()
            val letter = matrixItem.firstLetterOfDisplayName()
            if (letter != lastLetter) {
                lastLetter = letter
                UserDirectoryLetterHeaderItem_()
                        .id("known_letter_$letter")
                        .letter(letter)
                        .addTo(this)
            }
            // The "known_" prefix keeps these ids apart from directory rows for the same user.
            addUser("known_${user.userId}", user, state)
        }
    }

    /**
     * Loading and Fail each show a single header row; Uninitialized shows nothing.
     */
    private fun buildDirectoryUsers(state: UserListViewState) {
        val host = this
        when (val directoryUsers = state.directoryUsers) {
            is Loading -> UserListHeaderItem_()
                    .id("directory_loading")
                    .header(stringProvider.getString(R.string.user_list_searching))
                    .addTo(this)
            is Fail -> UserListHeaderItem_()
                    .id("directory_error")
                    .header(errorFormatter.toHumanReadable(directoryUsers.error))
                    .addTo(this)
            is Success -> {
                // Directory hits already shown as known users are dropped, so each user appears at
                // most once. Example: three hits, one of them known, give the directory header and
                // two rows.
                val knownIds = state.knownUsers.map { it.userId }.toSet()
                val users = directoryUsers().filter { it.userId !in knownIds }
                UserListHeaderItem_()
                        .id("directory_header")
                        .header(stringProvider.getString(if (users.isEmpty()) R.string.user_list_no_result else R.string.user_list_directory))
                        .addTo(this)
                // If every hit was dropped, only the header remains, showing the no-result text.
                users.forEach { addUser("directory_${it.userId}", it, state) }
            }
            else -> Unit
        }
    }

    /**
     * Shared by known and directory users; the row type depends on the fragment mode.
     */
    private fun addUser(id: String, user: User, state: UserListViewState) {
        val host = this
        // Selection is decided by user id, so the same user shows as checked in both sections.
        val selected = state.getSelectedMatrixId().contains(user.userId)
        if (state.addFragmentType == UserSearchEnum.ADD_FRIENDS) {
            // Adding friends: a plus on each user, a check mark once picked.
            UserKnownUserItemModel()
                    .id(id)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(user.toMatrixItem())
                    .selected(selected)
                    .userItemRight(if (selected) UserItemRight.ICON_CHECK else UserItemRight.ICON_PLUS)
                    .clickListener { host.callback?.onItemClick(user) }
                    .addTo(this)
            // Skips the generic row in add-friends mode.
            return
        }
        UserDirectoryUserItem_()
                .id(id)
                .avatarRenderer(avatarRenderer)
                .matrixItem(user.toMatrixItem())
                .selected(selected)
                .clickListener { host.callback?.onItemClick(user) }
                .addTo(this)
    }

    /**
     * Private helper that builds the MatrixItem from the user's id, display name and avatar URL.
     */
    private fun User.toMatrixItem() = MatrixItem.Entry(userId, displayName, avatarUrl)

    /**
     * Implemented by UserListFragment; every click is delivered through it.
     */
    interface Callback {
        fun onItemClick(user: User)
        fun onThreePidClick(threePid: ThreePid)
        fun onInviteFriendClick()
        fun onContactBookClick()
    }
}
