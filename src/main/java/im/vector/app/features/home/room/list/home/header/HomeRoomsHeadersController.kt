/*
 * Builds the rows above the home room list from RoomsHeadersData, in this order: an invites
 * counter when there are invites, a horizontal carousel of recent rooms when recents are given,
 * and the filter tabs when filters are given. Clicks are forwarded to the listener fields.
 */
package im.vector.app.features.home.room.list.home.header

import android.content.res.Resources
import android.util.TypedValue
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.RoomsHeadersData
import org.gallarel.android.sdk.api.util.toMatrixItem
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import resources.StringProvider
import javax.inject.Inject

/** The rows above the room list of the new layout: the invites, the strip of recent rooms, and the filters. */
class HomeRoomsHeadersController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val resources: Resources,
        private val analyticsTracker: AnalyticsTracker,
) : TypedEpoxyController<RoomsHeadersData>() {

    /**
     * Listeners are read when a click happens, so one set or replaced after the models are built
     * still receives it.
     */
    var invitesClickListener: (() -> Unit)? = null
    var onFilterChangedListener: ((HomeRoomFilter) -> Unit)? = null
    var recentsRoomListener: RecentRoomListener? = null

    override fun buildModels(data: RoomsHeadersData?) {
        // Null data builds no rows.
        data ?: return
        val host = this
        // A zero count adds no invites row.
        if (data.invitesCount != 0) {
            InviteCounterItem_()
                    .id("invites_counter")
                    .invitesCount(data.invitesCount)
                    .listener { host.invitesClickListener?.invoke() }
                    .addTo(this)
        }
        data.recents?.let { addRecents(it) }
        // The filter tabs get the whole list and the filter in effect; a choice goes back through
        // onFilterChangedListener.
        data.filtersList?.let { filters ->
            RoomFilterHeaderItem_()
                    .id("filter_header")
                    .filtersData(filters)
                    .selectedFilter(data.currentFilter)
                    .analyticsTracker(analyticsTracker)
                    .onFilterChangedListener { host.onFilterChangedListener?.invoke(it) }
                    .addTo(this)
        }
    }

    private fun addRecents(recents: List<RoomSummary>) {
        val host = this
        // Each recent room becomes a model keyed by its room id, highlighted when it has at least
        // one highlight; with no listener set, its long click returns false.
        val models = recents.map { roomSummary ->
            RecentRoomItem_()
                    .id(roomSummary.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(roomSummary.toMatrixItem())
                    .unreadNotificationCount(roomSummary.notificationCount)
                    .showHighlighted(roomSummary.highlightCount > 0)
                    .itemLongClickListener { _ -> host.recentsRoomListener?.onRecentRoomLongClicked(roomSummary) ?: false }
                    .itemClickListener { host.recentsRoomListener?.onRecentRoomClicked(roomSummary) }
        }
        // 8 dp is turned into pixels for this screen: at a density of 1.5 that is 12 px, used as
        // left and right padding and as the space between items.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RECENTS_PADDING_DP, resources.displayMetrics).toInt()
        CarouselModel_()
                .id("recents_carousel")
                .padding(com.airbnb.epoxy.Carousel.Padding(padding, 0, padding, 0, padding))
                .models(models)
                .addTo(this)
    }

    /**
     * Callbacks for the recent rooms strip; the long click returns whether it consumed the press.
     */
    interface RecentRoomListener {
        fun onRecentRoomClicked(room: RoomSummary)
        fun onRecentRoomLongClicked(room: RoomSummary): Boolean
    }

    companion object {
        private const val RECENTS_PADDING_DP = 8f
    }
}
