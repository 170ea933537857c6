/*
 * Builds one room item for each filtered room summary in the share screen's state. It passes the
 * selected room IDs so the factory can mark them, and forwards clicks to the callback.
 */
package im.vector.app.features.share

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import resources.StringProvider
import javax.inject.Inject

/** The rooms a share may go to, the selected ones marked. */
class IncomingShareController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<IncomingShareViewState>() {

    /**
     * Implemented by the fragment; the long-click result tells whether the press was consumed.
     */
    interface Callback {
        fun onRoomClicked(roomSummary: RoomSummary)
        fun onRoomLongClicked(roomSummary: RoomSummary): Boolean
    }

    var callback: Callback? = null

    override fun buildModels(data: IncomingShareViewState?) {
        // With no state yet, no models are built.
        data ?: return
        val host = this
        // The lambdas read the callback at click time, so setting or clearing it later still
        // applies; with no callback a long click returns false and is not consumed.
        data.filteredRoomSummaries.forEach { roomSummary ->
            roomSummaryItemFactory.createRoomItem(roomSummary, data.selectedRoomIds, RoomListDisplayMode.FILTERED,
                    { host.callback?.onRoomClicked(it) }, { host.callback?.onRoomLongClicked(it) ?: false })
                    .addTo(this)
        }
    }
}
