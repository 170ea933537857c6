package im.vector.app.features.roomprofile.uploads

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.roomprofile.RoomProfileArgs
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** A file sent to a room: its event and what the event says of the file. */
data class UploadEvent(val timelineEvent: TimelineEvent, val content: MessageWithAttachmentContent)

/** The files sent to a room, as far back as the timeline has been read: images and videos in [mediaEvents], the others in [fileEvents]. */
data class RoomUploadsViewState(
        val roomId: String,
        val mediaEvents: List<UploadEvent> = emptyList(),
        val fileEvents: List<UploadEvent> = emptyList(),
        val asyncEventsRequest: Async<Unit> = Uninitialized,
        val hasMore: Boolean = true
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
