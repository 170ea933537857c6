package im.vector.app.features.home

import im.vector.app.core.platform.VectorSharedAction

/** What the screens of the home tell the home activity (and each other) to do. */
sealed class HomeActivitySharedAction : VectorSharedAction {
    object OpenDrawer : HomeActivitySharedAction()
    object CloseDrawer : HomeActivitySharedAction()
    /** A space (or all chats) was picked in the drawer; [isNewSpace] when it was just created. */
    data class OpenGroup(val isNewSpace: Boolean) : HomeActivitySharedAction()
    object AddSpace : HomeActivitySharedAction()
    data class OpenSpacePreview(val spaceId: String) : HomeActivitySharedAction()
    data class OpenSpaceInvite(val spaceId: String) : HomeActivitySharedAction()
    data class ShowSpaceSettings(val spaceId: String) : HomeActivitySharedAction()
    object OnCloseSpace : HomeActivitySharedAction()
}
