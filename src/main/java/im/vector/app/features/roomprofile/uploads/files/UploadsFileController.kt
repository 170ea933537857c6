/*
 * Turns each RoomUploadsViewState into Epoxy rows. Each entry in fileEvents becomes one row, keyed
 * by event id so that rebuilds keep rows stable. At most one button row follows, chosen from the
 * load state. Row clicks go to the Listener, which the fragment sets while its view exists.
 */
package im.vector.app.features.roomprofile.uploads.files

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.roomprofile.uploads.RoomUploadsViewState
import im.vector.app.features.roomprofile.uploads.UploadEvent
import resources.StringProvider
import javax.inject.Inject

/** The files (not images) sent to a room, newest first, then a row that reads further back or retries. */
class UploadsFileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter
) : TypedEpoxyController<RoomUploadsViewState>() {

    /**
     * Null while no fragment view is attached; clicks then do nothing.
     */
    var listener: Listener? = null

    override fun buildModels(data: RoomUploadsViewState?) {
        val state = data ?: return
        // Captured because inside the anonymous listener below, this refers to that object and not
        // to the controller.
        val host = this
        state.fileEvents.forEach { uploadEvent ->
            val event = uploadEvent.timelineEvent
            // The subtitle combines the sender's disambiguated name with the event's server
            // timestamp, formatted for room lists.
            UploadsFileItem_()
                    .id(event.eventId)
                    .title(uploadEvent.content.getFileName())
                    .subtitle(stringProvider.getString(R.string.room_uploads_sender_date, event.senderInfo.disambiguatedDisplayName,
                            dateFormatter.format(event.root.originServerTs, DateFormatKind.ROOM_LIST)))
                    .listener(object : UploadsFileItem.Listener {
                        override fun onItemClicked() = host.listener?.onOpenClicked(uploadEvent) ?: Unit
                        override fun onDownloadClicked() = host.listener?.onDownloadClicked(uploadEvent) ?: Unit
                    })
                    .addTo(this)
        }
        when {
            // The first matching case wins: loading, then a failed load, then more to read, then
            // an empty list. After a finished load with hasMore false and no files, only the empty
            // row shows; with hasMore true, the load more row shows instead.
            state.asyncEventsRequest is Loading -> GenericButtonItem().id("loading").text(stringProvider.getString(R.string.room_uploads_loading)).addTo(this)
            state.asyncEventsRequest is Fail -> GenericButtonItem().id("retry").text(stringProvider.getString(R.string.room_uploads_retry))
                    .clickAction { host.listener?.loadMore() }.addTo(this)
            state.hasMore -> GenericButtonItem().id("more").text(stringProvider.getString(R.string.room_uploads_load_more))
                    .clickAction { host.listener?.loadMore() }.addTo(this)
            // With files listed and nothing left to read, no trailing row is added.
            state.fileEvents.isEmpty() -> GenericButtonItem().id("empty").text(stringProvider.getString(R.string.room_uploads_no_files)).addTo(this)
        }
    }

    interface Listener {
        fun loadMore()
        fun onOpenClicked(uploadEvent: UploadEvent)
        fun onDownloadClicked(uploadEvent: UploadEvent)
    }
}
