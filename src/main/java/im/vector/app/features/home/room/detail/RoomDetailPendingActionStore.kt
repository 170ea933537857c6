package im.vector.app.features.home.room.detail

import javax.inject.Inject
import javax.inject.Singleton

/** What the room screen has to do when it comes back (another screen asked for it): open an event, or leave. */
sealed class RoomDetailPendingAction {
    data class JumpToReadReceipt(val userId: String) : RoomDetailPendingAction()
    data class MentionUser(val userId: String) : RoomDetailPendingAction()
    data class OpenRoom(val roomId: String, val closeCurrentRoom: Boolean = false) : RoomDetailPendingAction()
    object DoNotCloseRoom : RoomDetailPendingAction()
}

/** Keeps the action another screen left for the room screen, until the room screen takes it. */
@Singleton
class RoomDetailPendingActionStore @Inject constructor() {
    var data: RoomDetailPendingAction? = null
}
