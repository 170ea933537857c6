/*
 * Builds the rows of the filtered room list from what submitRooms last stored, rebuilding on every
 * call. An empty list with empty-state data gives a single empty-state row. Otherwise each room
 * gets a full row from RoomSummaryItemFactory in ROOMS mode, tied to listener and to the pending
 * membership changes.
 */
package im.vector.app.features.home.room.list.home

import com.airbnb.epoxy.EpoxyController
import im.vector.app.core.platform.StateView
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.home.room.list.RoomListListener
import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import im.vector.app.features.settings.FontScalePreferences
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/** The rooms of the filter picked in the new layout, or what is said when there is none. */
class HomeFilteredRoomsController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val fontScalePreferences: FontScalePreferences,
) : EpoxyController() {

    var listener: RoomListListener? = null

    private var rooms: List<RoomSummary> = emptyList()
    private var emptyStateData: StateView.State.Empty? = null
    private var roomChangeMembershipStates: Map<String, ChangeMembershipState> = emptyMap()

    fun submitRooms(rooms: List<RoomSummary>, emptyStateData: StateView.State.Empty?, roomChangeMembershipStates: Map<String, ChangeMembershipState>) {
        this.rooms = rooms
        this.emptyStateData = emptyStateData
        this.roomChangeMembershipStates = roomChangeMembershipStates
        requestModelBuild()
    }

    override fun buildModels() {
        // Copied into a local so that the null check below smart-casts it.
        val empty = emptyStateData
        // An empty list with no empty-state data builds no rows at all.
        if (rooms.isEmpty() && empty != null) {
            RoomListEmptyItem_()
                    .id("empty_state")
                    .emptyData(empty)
                    .addTo(this)
            return
        }
        // With a large font, the last event takes one line so that each room stays short.
        val singleLine = fontScalePreferences.getAppFontScaleValue().scale > LARGE_SCALE
        // Only models that are RoomSummaryItem get the single-line flag. The comparison is strict:
        // a scale of 1.3 sets the flag, while exactly 1.15 does not.
        rooms.forEach { roomSummary ->
            roomSummaryItemFactory.create(roomSummary, roomChangeMembershipStates, emptySet(), RoomListDisplayMode.ROOMS, listener)
                    .also { if (singleLine && it is im.vector.app.features.home.room.list.RoomSummaryItem) it.useSingleLineForLastEvent = true }
                    .addTo(this)
        }
    }

    companion object {
        private const val LARGE_SCALE = 1.15f
    }
}
