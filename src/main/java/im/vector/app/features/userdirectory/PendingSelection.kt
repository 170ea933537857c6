package im.vector.app.features.userdirectory

import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.api.session.user.model.User

/** A user, or an email address or phone number, picked in a user list before the list is submitted. */
sealed class PendingSelection {
    data class UserPendingSelection(val user: User, val isUnknownUser: Boolean = false) : PendingSelection()
    data class ThreePidPendingSelection(val threePid: ThreePid) : PendingSelection()

    fun getBestName(): String = when (this) {
        is UserPendingSelection -> user.displayName?.takeIf { it.isNotBlank() } ?: user.userId
        is ThreePidPendingSelection -> threePid.value
    }

    fun getMxId(): String = when (this) {
        is UserPendingSelection -> user.userId
        is ThreePidPendingSelection -> threePid.value
    }
}
