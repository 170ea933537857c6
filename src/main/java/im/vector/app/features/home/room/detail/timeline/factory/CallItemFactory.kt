/*
 * Turns a call event into a call tile model, or into null when the event can't make one. It reads
 * the event's clear content and needs a call_id. It picks a status from the event type, detects
 * video from the offer's SDP, and chooses the user to show. Information data and the long-click
 * listener come from the shared timeline factories. The params' callback serves both the reaction
 * pills and the tile.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.item.CallTileTimelineItem
import im.vector.app.features.home.room.detail.timeline.item.CallTileTimelineItem_
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.UserPreferences
import javax.inject.Inject

/**
 * Builds the tile of a call event of the room: the invitation (voice or video), the answer, the
 * hang-up or the refusal, with the user the call is with.
 */
class CallItemFactory @Inject constructor(
        private val session: Session,
        private val userPreferences: UserPreferences,
        private val messageColorProvider: MessageColorProvider,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val noticeItemFactory: NoticeItemFactory
) {

    /**
     * Needed for the unchecked cast of the offer to a map.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val event = params.event
        val content = event.root.getClearContent() ?: return null
        // Without a string call_id there is no tile, whatever the event type.
        val callId = content["call_id"] as? String ?: return null
        // Example: a hangup whose reason is invite_timeout becomes MISSED, and any other hangup
        // becomes ENDED. Candidates and every other type return null.
        val status = when (event.root.getClearType()) {
            CALL_INVITE -> CallTileTimelineItem.CallStatus.INVITED
            CALL_ANSWER -> CallTileTimelineItem.CallStatus.IN_CALL
            CALL_REJECT -> CallTileTimelineItem.CallStatus.REJECTED
            CALL_HANGUP -> if ((content["reason"] as? String) == "invite_timeout") CallTileTimelineItem.CallStatus.MISSED else CallTileTimelineItem.CallStatus.ENDED
            else -> return null
        }
        // Only content with an offer object holding an sdp string can be video. Events without an
        // offer, such as answers and hangups, always get isVideo false.
        val offerSdp = (content["offer"] as? Map<String, Any>)?.get("sdp") as? String
        val informationData = messageInformationDataFactory.create(params)
        val attributes = messageItemAttributesFactory.create(null, informationData, params.callback)
        return CallTileTimelineItem_()
                .attributes(
                        CallTileTimelineItem.Attributes(
                                callId = callId,
                                callStatus = status,
                                isVideo = offerSdp?.contains("m=video") == true,
                                userOfInterest = userOfInterest(event.roomId, event.root.senderId.orEmpty()),
                                avatarRenderer = attributes.avatarRenderer,
                                informationData = informationData,
                                itemLongClickListener = attributes.itemLongClickListener,
                                reactionPillCallback = params.callback,
                                callback = params.callback
                        )
                )
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    /** The other user of the call in a room of two, else the sender. */
    private fun userOfInterest(roomId: String, senderId: String): MatrixItem {
        val members = session.findRoom(roomId)?.membershipService()?.getRoomMembers().orEmpty()
        // Example: in a room of the user and one other member, that member is shown even when the
        // user sent the event. In a larger room, the sender's member entry is shown.
        val other = members.takeIf { it.size == 2 }?.firstOrNull { it.userId != session.myUserId } ?: members.firstOrNull { it.userId == senderId }
        // If the sender isn't among the loaded members, the tile falls back to the sender id with
        // no name or avatar.
        return MatrixItem.Entry(other?.userId ?: senderId, other?.displayName, other?.avatarUrl)
    }

    companion object {
        const val CALL_INVITE = "m.call.invite"
        const val CALL_ANSWER = "m.call.answer"
        const val CALL_HANGUP = "m.call.hangup"
        const val CALL_REJECT = "m.call.reject"
        const val CALL_CANDIDATES = "m.call.candidates"
        /**
         * Holds the four types that create maps to a status. Candidates events are not included.
         */
        val CALL_TYPES = setOf(CALL_INVITE, CALL_ANSWER, CALL_HANGUP, CALL_REJECT)
    }
}
