/*
 * Builds one Epoxy row per room of a room-list section, in the order of the list last given to
 * submitList, which stores the rooms and their pending membership changes and then requests a
 * rebuild. With useTiles on, every room except an invite becomes a centered tile that gets only
 * the listener's click and long-click callbacks. Invites, and all rooms when tiles are off, get
 * the full row, which also receives the membership changes and the listener itself.
 */
package im.vector.app.features.home.room.list

import com.airbnb.epoxy.EpoxyController
import im.vector.app.features.home.RoomListDisplayMode
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The rooms of one section of a room list. */
class RoomSummaryListController(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val displayMode: RoomListDisplayMode,
        private val useTiles: Boolean,
) : EpoxyController() {

    var listener: RoomListListener? = null

    private var rooms: List<RoomSummary> = emptyList()
    private var roomChangeMembershipStates: Map<String, ChangeMembershipState> = emptyMap()

    fun submitList(rooms: List<RoomSummary>, roomChangeMembershipStates: Map<String, ChangeMembershipState>) {
        this.rooms = rooms
        this.roomChangeMembershipStates = roomChangeMembershipStates
        requestModelBuild()
    }

    override fun buildModels() {
        rooms.forEach { roomSummary ->
            val model = if (useTiles && roomSummary.membership != Membership.INVITE) {
                roomSummaryItemFactory.createCenteredRoomItem(roomSummary, emptySet(), displayMode,
                        listener?.let { it::onRoomClicked }, listener?.let { it::onRoomLongClicked })
            } else {
                roomSummaryItemFactory.create(roomSummary, roomChangeMembershipStates, emptySet(), displayMode, listener)
            }
            add(model)
        }
    }
}
