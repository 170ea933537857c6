package preview

import org.gallarel.android.sdk.api.session.room.model.RoomSummary as RoomMemberEvent

/**
 * A listener to handle actions occurred on the preview
 */
interface PreviewLinkListener {
    /**
     * Called when a User is clicked
     */
    fun onUserClicked(userId: String?, link: String)

    /**
     * Called when a Room is clicked
     */
    fun onRoomClicked(roomIdOrAlias: String?, link: String, event: RoomMemberEvent?)
}
