package app.userdirectory

import android.os.Parcelable
import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import kotlinx.parcelize.Parcelize

/**
 * How a user list is shown: where it was opened from ([addFragmentType]), its title and menu, the
 * users left out, whether one or several users are picked, and which extra rows it offers.
 */
@Parcelize
data class UserListArgs(
        val addFragmentType: UserSearchEnum = UserSearchEnum.USER_LIST,
        val title: String = "",
        val menuResId: Int = 0,
        val submitMenuItemId: Int = 0,
        val excludedUserIds: Set<String>? = null,
        val singleSelection: Boolean = false,
        val showInviteActions: Boolean = true,
        val showContactBookAction: Boolean = true,
        val showToolbar: Boolean = true,
) : Parcelable
