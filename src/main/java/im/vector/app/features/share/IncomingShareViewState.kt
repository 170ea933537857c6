/*
 * Models the screen that shares another app's text or files into rooms: the shared content, the
 * known rooms with a name filter, the picked room ids and whether several may be picked, plus the
 * inputs the screen accepts and the one-off events it emits.
 */
package im.vector.app.features.share

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import platform.SpaceIntent

/** What another app shares: a text or files. */
sealed class SharedData {
    data class Text(val text: String) : SharedData()
    data class Attachments(val attachmentData: List<ContentAttachmentData>) : SharedData()
}

/**
 * A blank filter, even one of only spaces, keeps every room; otherwise the match is a
 * case-insensitive substring, so "gen" keeps "General".
 */
data class IncomingShareViewState(
        val sharedData: SharedData? = null,
        val roomSummaries: List<RoomSummary> = emptyList(),
        val filter: String = "",
        val selectedRoomIds: Set<String> = emptySet(),
        val isInMultiSelectionMode: Boolean = false,
) : MavericksState {

    /** The rooms whose name holds the filter, in the breadcrumbs' order. */
    val filteredRoomSummaries: List<RoomSummary>
        get() = roomSummaries.filter { filter.isBlank() || it.displayName.contains(filter, ignoreCase = true) }
}

sealed class IncomingShareAction : SpaceIntent {
    data class UpdateSharedData(val sharedData: SharedData) : IncomingShareAction()
    data class SelectRoom(val roomSummary: RoomSummary, val enableMultiSelect: Boolean) : IncomingShareAction()
    object ShareToSelectedRooms : IncomingShareAction()
    data class FilterWith(val filter: String) : IncomingShareAction()
}

sealed class IncomingShareViewEvents {
    /** Shared to one room: the room is opened. */
    data class ShareToRoom(val roomId: String) : IncomingShareViewEvents()
    /**
     * Carries no room id, as the content went to several rooms.
     */
    object MultipleRoomsShareDone : IncomingShareViewEvents()
}
