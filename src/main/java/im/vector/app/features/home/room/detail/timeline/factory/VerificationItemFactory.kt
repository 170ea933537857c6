/*
 * Builds the row of a verification event. For a request message, it finds the answering events
 * among the related events by reference. From them it derives the state shown (done, cancelled or
 * still requested) and the other user. For a done or cancel event, it builds a green or red status
 * tile titled by the outcome. Both kinds share one information record and take their long click
 * from the attributes factory, and any other type yields null.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.item.StatusTileTimelineItem
import im.vector.app.features.home.room.detail.timeline.item.StatusTileTimelineItem_
import im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem
import im.vector.app.features.home.room.detail.timeline.item.VerificationRequestItem_
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import im.vector.app.features.home.room.detail.timeline.helper.relatedTo
import resources.StringProvider
import resources.UserPreferences
import time.DefaultClock
import javax.inject.Inject

/**
 * Builds the rows of a verification between two users of the room: the request (and where it
 * stands, from the events that answered it) and the tile that closes it, verified or cancelled.
 */
class VerificationItemFactory @Inject constructor(
        private val messageColorProvider: MessageColorProvider,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val noticeItemFactory: NoticeItemFactory,
        private val userPreferences: UserPreferences,
        private val stringProvider: StringProvider,
        private val session: Session2
) {

    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val event = params.event
        val informationData = messageInformationDataFactory.create(params)
        // Only the long click of these attributes is used, by both rows.
        val attributes = messageItemAttributesFactory.create(null, informationData, params.callback)
        return when (event.root.getClearType()) {
            EventType.MESSAGE -> {
                val content = event.root.getClearContent().orEmpty()
                // The caller already routes on this msgtype; the check here keeps the factory
                // returning null for any other message.
                if (content["msgtype"] != EventType.KEY_VERIFICATION_REQUEST) return null
                // When the user sent the request, the other party is the content's to field; when
                // someone else sent it, the other party is the sender. A request the user sent
                // without a string to field falls back to the sender id, which is the user's own.
                // A missing sender gives an empty id.
                val otherUserId = (content["to"] as? String).takeIf { event.root.senderId == session.myUserId } ?: event.root.senderId.orEmpty()
                // Only reference relations to this event id count as answers; relatedTo picks them
                // from the related events passed in.
                val answers = params.relatedEvents.relatedTo(event.eventId, RelationType.REFERENCE)
                val state = when {
                    // Done is checked first, so a request with both a done and a cancel answer
                    // shows as done; with neither, it stays a request.
                    answers.any { it.root.getClearType() == EventType.KEY_VERIFICATION_DONE } -> VerificationRequestItem.VerificationState.DONE
                    answers.any { it.root.getClearType() == EventType.KEY_VERIFICATION_CANCEL } -> VerificationRequestItem.VerificationState.CANCELED
                    else -> VerificationRequestItem.VerificationState.REQUEST
                }
                VerificationRequestItem_()
                        .attributes(
                                VerificationRequestItem.Attributes(
                                        otherUserId = otherUserId,
                                        otherUserName = if (otherUserId == event.root.senderId) event.senderInfo.disambiguatedDisplayName else otherUserId,
                                        referenceId = event.eventId,
                                        state = state,
                                        requestTimestamp = event.root.originServerTs ?: 0L,
                                        informationData = informationData,
                                        itemLongClickListener = attributes.itemLongClickListener,
                                        reactionPillCallback = params.callback,
                                        callback = params.callback
                                )
                        )
                        .callback(params.callback)
                        .clock(DefaultClock())
                        .highlighted(params.isHighlighted)
                        .leftGuideline(avatarSizeProvider.leftGuideline)
            }
            EventType.KEY_VERIFICATION_DONE, EventType.KEY_VERIFICATION_CANCEL -> {
                // Example: a cancel event gives done false, a red shield, the cancelled title and
                // the sender's name as the description.
                val done = event.root.getClearType() == EventType.KEY_VERIFICATION_DONE
                StatusTileTimelineItem_()
                        .attributes(
                                StatusTileTimelineItem.Attributes(
                                        shieldUIState = if (done) StatusTileTimelineItem.ShieldUIState.GREEN else StatusTileTimelineItem.ShieldUIState.RED,
                                        title = stringProvider.getString(if (done) R.string.verification_conclusion_ok_title else R.string.verification_conclusion_cancelled_title),
                                        description = event.senderInfo.disambiguatedDisplayName,
                                        informationData = informationData,
                                        itemLongClickListener = attributes.itemLongClickListener,
                                        reactionPillCallback = params.callback,
                                        callback = params.callback
                                )
                        )
                        .highlighted(params.isHighlighted)
                        .leftGuideline(avatarSizeProvider.leftGuideline)
            }
            else -> null
        }
    }
}
