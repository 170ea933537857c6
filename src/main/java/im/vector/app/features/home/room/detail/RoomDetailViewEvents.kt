/*
 * Lists the one-shot events TimelineViewModel sends to TimelineFragment, which handles each of
 * them in handleViewEvent. They cover errors and messages to show, events to scroll to, rooms to
 * open, files to open, chat effects to start or stop, and leaving or replacing the room.
 */
package im.vector.app.features.home.room.detail

import android.net.Uri
import java.io.File
import platform.SpaceSummaryIntent

/** What the room's view model tells its screen once. */
sealed class RoomDetailViewEvents : SpaceSummaryIntent {
    data class Failure(val throwable: Throwable, val showInDialog: Boolean = false) : RoomDetailViewEvents()
    data class ShowMessage(val message: String) : RoomDetailViewEvents()
    data class NavigateToEvent(val eventId: String, val isFirstUnreadEvent: Boolean = false) : RoomDetailViewEvents()
    data class JoinRoomCommandSuccess(val roomId: String) : RoomDetailViewEvents()
    /**
     * TimelineFragment treats a null file or any non-null throwable as a failure and opens the
     * file only otherwise.
     */
    data class DownloadFileState(val mimeType: String?, val file: File?, val throwable: Throwable?) : RoomDetailViewEvents()
    data class OpenFile(val mimeType: String?, val uri: Uri) : RoomDetailViewEvents()
    data class ShowReadReceipts(val readReceipts: List<im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData>) : RoomDetailViewEvents()
    object OpenRoomWidgets : RoomDetailViewEvents()
    /**
     * An effect runs until StopChatEffects arrives, which hides both effect views.
     */
    data class StartChatEffect(val type: ChatEffect) : RoomDetailViewEvents()
    object StopChatEffects : RoomDetailViewEvents()
    data class OpenReplacementRoom(val roomId: String) : RoomDetailViewEvents()
    object RoomReplacementStarted : RoomDetailViewEvents()
    object LeaveRoom : RoomDetailViewEvents()
}
