/*
 * Builds, for one timeline event, the data a message row shows besides its content. create takes
 * the event and its related events from the factory params and asks the layout factory for the
 * row's layout first. It then reads the sender, time, reactions, edit state and read receipts from
 * the event, the session and the other factories. The layout is computed once and reused, because
 * the first- and last-from-sender flags are derived from it.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.findRoom
import javax.inject.Inject

/** Reads what a row shows of its event besides the content: sender, time, sending state, reactions, readers. */
class MessageInformationDataFactory @Inject constructor(
        private val session: Session,
        private val dateFormatter: VectorDateFormatter,
        private val messageLayoutFactory: TimelineMessageLayoutFactory,
        private val reactionsSummaryFactory: ReactionsSummaryFactory
) {

    fun create(params: TimelineItemFactoryParams): MessageInformationData {
        val event = params.event
        val eventId = event.eventId
        // Falls back to an empty id when the event carries no sender.
        val senderId = event.root.senderId.orEmpty()
        // Computed before the data so that the first- and last-from-sender flags read the same
        // layout the row uses. A layout other than a bubble always counts as the last from its
        // sender.
        val messageLayout = messageLayoutFactory.create(params)
        return MessageInformationData(
                eventId = eventId,
                senderId = senderId,
                isSent = event.isSent,
                time = dateFormatter.format(event.root.originServerTs, DateFormatKind.MESSAGE_SIMPLE),
                ageLocalTS = event.root.originServerTs,
                avatarUrl = event.senderInfo.avatarUrl,
                memberName = event.senderInfo.disambiguatedDisplayName,
                messageLayout = messageLayout,
                reactionsSummary = reactionsSummaryFactory.create(event, params.relatedEvents, session.myUserId),
                hasBeenEdited = event.hasBeenEdited(params.relatedEvents),
                readReceipts = readReceiptsOf(params),
                sentByMe = senderId == session.myUserId,
                isFirstFromThisSender = messageLayout.showAvatar || messageLayout.showDisplayName,
                isLastFromThisSender = (messageLayout as? im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout.Bubble)?.isLastFromThisSender ?: true
        )
    }

    /** The users, the user aside, whose last read event this is. */
    private fun readReceiptsOf(params: TimelineItemFactoryParams): List<ReadReceiptData> {
        // Null when the room is not found; each reader then keeps only its user id, with no avatar
        // or name.
        val room = session.findRoom(params.event.roomId)
        return params.event.readReceipts
                .filter { it != session.myUserId }
                .map { userId ->
                    val member = room?.membershipService()?.getRoomMember(userId)
                    // One entry for each user left after dropping the user's own id, in the order
                    // of the event's readReceipts list.
                    ReadReceiptData(userId, member?.avatarUrl, member?.displayName)
                }
    }
}
