/*
 * Turns one room summary into a row model for the room list. create picks an invitation row for
 * invites and a full room row otherwise. It passes the pending membership change to invite rows
 * and the listener's methods as callbacks. createCenteredRoomItem builds a reduced tile from the
 * same summary. Every row is keyed by the room id.
 */
package im.vector.app.features.home.room.list

import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.typing.TypingHelper
import membership.ChangeMembershipState
import text.StringResource
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import resources.StringProvider
import javax.inject.Inject

/** Builds the row of a room of a room list: an invite, a room, or a room as a tile. */
class RoomSummaryItemFactory @Inject constructor(
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val typingHelper: TypingHelper,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter,
) {

    /**
     * roomChangeMembershipStates is the view state's map of joins and leaves, and selectedRoomIds
     * marks rows drawn selected. With a null listener, taps do nothing and long presses report not
     * handled.
     */
    fun create(
            roomSummary: RoomSummary,
            roomChangeMembershipStates: Map<String, ChangeMembershipState>,
            selectedRoomIds: Set<String>,
            displayMode: RoomListDisplayMode,
            listener: RoomListListener?,
    ): VectorEpoxyModel<*> {
        return when (roomSummary.membership) {
            Membership.INVITE -> {
                // A room with no recorded change falls back to Unknown.
                val changeMembershipState = roomChangeMembershipStates[roomSummary.roomId] ?: ChangeMembershipState.Unknown
                createInvitationItem(roomSummary, changeMembershipState, listener)
            }
            else -> createRoomItem(
                    roomSummary, selectedRoomIds, displayMode,
                    listener?.let { it::onRoomClicked },
                    listener?.let { it::onRoomLongClicked }
            )
        }
    }

    fun createInvitationItem(
            roomSummary: RoomSummary,
            changeMembershipState: ChangeMembershipState,
            listener: RoomListListener?,
    ): VectorEpoxyModel<*> {
        // An error from a failed join or leave takes priority, so a failed accept shows the error
        // until a new attempt replaces the state. Otherwise a direct invite shows the inviter id
        // as is, and a room invite wraps it in the invited-by string. A missing inviter gives
        // null.
        val secondLine = when {
            changeMembershipState is ChangeMembershipState.FailedJoining -> errorFormatter.toHumanReadable(changeMembershipState.throwable)
            changeMembershipState is ChangeMembershipState.FailedLeaving -> errorFormatter.toHumanReadable(changeMembershipState.throwable)
            roomSummary.isDirect -> roomSummary.inviterId
            else -> roomSummary.inviterId?.let { stringProvider.getString(R.string.room_list_invited_by, it) }
        }
        // Accept, reject and row taps go to the listener with this summary, and do nothing when
        // the listener is null.
        return RoomInvitationItem_()
                .id(roomSummary.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(roomSummary.toMatrixItem())
                .secondLine(secondLine)
                .changeMembershipState(changeMembershipState)
                .acceptListener { listener?.onAcceptRoomInvitation(roomSummary) }
                .rejectListener { listener?.onRejectRoomInvitation(roomSummary) }
                .listener { listener?.onRoomClicked(roomSummary) }
    }

    fun createRoomItem(
            roomSummary: RoomSummary,
            selectedRoomIds: Set<String>,
            displayMode: RoomListDisplayMode,
            onClick: ((RoomSummary) -> Unit)?,
            onLongClick: ((RoomSummary) -> Boolean)?,
    ): VectorEpoxyModel<*> {
        // The latest previewable event supplies both the formatted preview and, when present, the
        // time.
        val latestEvent = roomSummary.latestPreviewableEvent
        val latestFormattedEvent = latestEvent?.let {
            displayableEventFormatter.format(it, roomSummary.isDirect, !roomSummary.isDirect)
        }
        // The time uses the event's origin server timestamp and falls back to the room's last
        // activity. With neither, it is an empty string, which hides the time view.
        val latestEventTime = (latestEvent?.root?.originServerTs ?: roomSummary.lastActivityTime)
                ?.let { dateFormatter.format(it, DateFormatKind.ROOM_LIST) }
                .orEmpty()
        // Built from the room's typing users; the item hides the typing line when this is empty.
        val typingMessage = typingHelper.getTypingMessage(roomSummary.typingUsers)
        // The topic is always passed as subtitle but is shown only in FILTERED mode, which also
        // gets the single-line last event. A room is marked public when its join rule equals
        // JOIN_RULE_PUBLIC, and highlighted when highlightCount is above zero.
        return RoomSummaryItem_()
                .id(roomSummary.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(roomSummary.toMatrixItem())
                .displayMode(displayMode)
                .subtitle(roomSummary.topic)
                .lastFormattedEvent(latestFormattedEvent?.let { StringResource(it) })
                .lastEventTime(latestEventTime)
                .typingMessage(typingMessage)
                .izPublic(roomSummary.joinRules == JOIN_RULE_PUBLIC)
                .showHighlighted(roomSummary.highlightCount > 0)
                .showSelected(selectedRoomIds.contains(roomSummary.roomId))
                .hasFailedSending(false)
                .unreadNotificationCount(roomSummary.notificationCount)
                .hasUnreadMessage(roomSummary.hasUnreadMessages)
                .hasDraft(false)
                .useSingleLineForLastEvent(displayMode == RoomListDisplayMode.FILTERED)
                .itemLongClickListener { _ -> onLongClick?.invoke(roomSummary) ?: false }
                .itemClickListener { onClick?.invoke(roomSummary) }
    }

    /** A room as a tile, for the lists shown with a large font. */
    fun createCenteredRoomItem(
            roomSummary: RoomSummary,
            selectedRoomIds: Set<String>,
            displayMode: RoomListDisplayMode,
            onClick: ((RoomSummary) -> Unit)?,
            onLongClick: ((RoomSummary) -> Boolean)?,
    ): VectorEpoxyModel<*> {
        // The tile gets no last event, time, typing line or highlight; it keeps only the name,
        // avatar, selection, public mark and unread values.
        return RoomSummaryCenteredItem_()
                .id(roomSummary.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(roomSummary.toMatrixItem())
                .displayMode(displayMode)
                .izPublic(roomSummary.joinRules == JOIN_RULE_PUBLIC)
                .showSelected(selectedRoomIds.contains(roomSummary.roomId))
                .unreadNotificationCount(roomSummary.notificationCount)
                .hasUnreadMessage(roomSummary.hasUnreadMessages)
                .itemLongClickListener { _ -> onLongClick?.invoke(roomSummary) ?: false }
                .itemClickListener { onClick?.invoke(roomSummary) }
    }

    companion object {
        /**
         * Compared with roomSummary.joinRules to set izPublic on both row kinds.
         */
        private const val JOIN_RULE_PUBLIC = "public"
    }
}
