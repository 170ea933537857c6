package im.vector.app.features.home.room.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo

/** What the room screen shows: the room, who is typing, the event to highlight, where the unread messages start. */
data class RoomDetailViewState(
        val roomId: String,
        val eventId: String? = null,
        val sharedText: String? = null,
        val asyncRoomSummary: Async<RoomSummary> = Uninitialized,
        val typingUsers: List<SenderInfo> = emptyList(),
        val formattedTypingUsers: String? = null,
        val highlightedEventId: String? = null,
        val unreadState: UnreadState = UnreadState.Unknown,
        val canShowJumpToReadMarker: Boolean = true,
        /** The m.room.tombstone of a room that was replaced by another. */
        val tombstoneEvent: Event? = null,
        val joinUpgradedRoomAsync: Async<String> = Uninitialized,
        val isAllowedToManageWidgets: Boolean = false,
        /** The widgets of the room, from its widget state events. */
        val activeRoomWidgets: List<widgets.RoomWidget> = emptyList(),
        val showKeyboardWhenPresented: Boolean = false,
        val isRoomEncrypted: Boolean = false,
        /** Where the user's answer to an invite to the room stands. */
        val changeMembershipState: membership.ChangeMembershipState = membership.ChangeMembershipState.Unknown
) : MavericksState {

    constructor(args: TimelineArgs) : this(
            roomId = args.roomId,
            eventId = args.eventId,
            sharedText = args.sharedText,
            highlightedEventId = args.eventId,
            showKeyboardWhenPresented = args.sharedText != null
    )

    fun isDm() = asyncRoomSummary()?.isDirect == true

    /** Whether the user is a member of the room (not only invited to it, or gone). */
    fun isJoined() = asyncRoomSummary()?.membership == Membership.JOIN
}
