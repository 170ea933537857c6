/*
 * Turns RoomUploadsViewState into grid cells. Each entry of mediaEvents becomes a video or an
 * image cell keyed by its event id. At most one full-width button row follows, for loading,
 * retrying, loading more or an empty list. itemSize and the span count are set by the fragment
 * before data arrives, and clicks go to the Listener it sets.
 */
package im.vector.app.features.roomprofile.uploads.media

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewState
import im.vector.app.features.roomprofile.uploads.UploadEvent
import resources.StringProvider
import utils.DimensionConverter
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import javax.inject.Inject

/** The images and videos sent to a room as a grid of thumbnails, newest first, then a row that reads further back or retries. */
class UploadsMediaController @Inject constructor(
        private val errorFormatter: ErrorFormatter,
        private val imageContentRenderer: ImageContentRenderer,
        private val stringProvider: StringProvider,
        private val dimensionConverter: DimensionConverter
) : TypedEpoxyController<RoomUploadsViewState>() {

    /**
     * Null while no fragment view is attached, so taps are then ignored.
     */
    var listener: Listener? = null

    /** The side of a thumbnail in pixels, set by the fragment from the grid's width. */
    var itemSize = 0

    override fun buildModels(data: RoomUploadsViewState?) {
        val state = data ?: return
        // Captured so that the click lambdas below call this controller's listener.
        val host = this
        state.mediaEvents.forEach { uploadEvent ->
            val content = uploadEvent.content
            // Only video is checked; every other entry in mediaEvents is drawn as an image.
            val isVideo = content.msgType == MessageType.MSGTYPE_VIDEO
            // Thumbnail data for both kinds: a video points at its thumbnail url and an image at
            // the file's own url, with itemSize passed as the last two values.
            val image = ImageContentRenderer.Data(uploadEvent.timelineEvent.eventId, content.getFileName(), content.info.mimeType,
                    if (isVideo) content.info.thumbnailUrl else content.url, content.info.width, content.info.height, itemSize, itemSize)
            if (isVideo) {
                // The video cell wraps that thumbnail data together with the video's own url.
                UploadsVideoItem_()
                        .id(uploadEvent.timelineEvent.eventId)
                        .imageContentRenderer(imageContentRenderer)
                        .data(VideoContentRenderer.Data(uploadEvent.timelineEvent.eventId, content.getFileName(), content.info.mimeType, content.url, image))
                        .listener { host.listener?.onOpenVideoClicked(uploadEvent) }
                        .addTo(this)
            } else {
                UploadsImageItem_()
                        .id(uploadEvent.timelineEvent.eventId)
                        .imageContentRenderer(imageContentRenderer)
                        .data(image)
                        .listener { host.listener?.onOpenImageClicked(uploadEvent) }
                        .addTo(this)
            }
        }
        // Makes a button row span every column, whatever the grid's count.
        val full: (GenericButtonItem) -> Unit = { it.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount } }
        // Unlike the files list, a failed load shows the formatted error itself as the text of the
        // retry row.
        when (val request = state.asyncEventsRequest) {
            is Loading -> GenericButtonItem().id("loading").text(stringProvider.getString(R.string.room_uploads_loading)).also(full).addTo(this)
            is Fail -> GenericButtonItem().id("retry").text(errorFormatter.toHumanReadable(request.error)).clickAction { host.listener?.loadMore() }
                    .also(full).addTo(this)
            else -> when {
                // Load more is offered only when no load is running or failed, and the empty row
                // shows only when nothing is left to read.
                state.hasMore -> GenericButtonItem().id("more").text(stringProvider.getString(R.string.room_uploads_load_more))
                        .clickAction { host.listener?.loadMore() }.also(full).addTo(this)
                state.mediaEvents.isEmpty() -> GenericButtonItem().id("empty").text(stringProvider.getString(R.string.room_uploads_no_media)).also(full).addTo(this)
            }
        }
    }

    interface Listener {
        fun loadMore()
        fun onOpenImageClicked(uploadEvent: UploadEvent)
        fun onOpenVideoClicked(uploadEvent: UploadEvent)
    }
}
