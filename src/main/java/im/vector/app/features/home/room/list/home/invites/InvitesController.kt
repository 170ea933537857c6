/*
 * Builds one invitation row per invite, in the order of the state's list, each with that room's
 * membership change and the shared listener.
 */
package im.vector.app.features.home.room.list.home.invites

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.room.list.RoomListListener
import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import membership.ChangeMembershipState
import javax.inject.Inject

/** The rows of the invites. */
class InvitesController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
) : TypedEpoxyController<InvitesViewState>() {

    var listener: RoomListListener? = null

    override fun buildModels(data: InvitesViewState?) {
        data ?: return
        data.invites.forEach { roomSummary ->
            val change = data.roomMembershipChanges[roomSummary.roomId] ?: ChangeMembershipState.Unknown
            roomSummaryItemFactory.createInvitationItem(roomSummary, change, listener).addTo(this)
        }
    }
}
