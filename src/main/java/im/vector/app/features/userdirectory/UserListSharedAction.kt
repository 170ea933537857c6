package im.vector.app.features.userdirectory

import im.vector.app.core.platform.VectorSharedAction

/** What a user list tells the activity that holds it. */
sealed class UserListSharedAction : VectorSharedAction {
    object Close : UserListSharedAction()
    object GoBack : UserListSharedAction()
    data class OnMenuItemSubmitClick(val selections: Set<PendingSelection>) : UserListSharedAction()
    object OpenPhoneBook : UserListSharedAction()
    object ScanQrCode : UserListSharedAction()
}
