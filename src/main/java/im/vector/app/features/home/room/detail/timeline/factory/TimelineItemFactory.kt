/*
 * Chooses the row for one timeline event. The visibility helper first decides whether the event is
 * shown at all, then the event's clear type picks the factory. Any null result becomes a blank
 * row, whether it comes from a hidden event, a type with no row of its own or a factory that
 * declines. Whatever row results takes the event id as its id, so each event yields exactly one
 * model.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import im.vector.app.features.analytics.DecryptionFailureTracker
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import im.vector.app.features.home.room.detail.timeline.item.BlankItem_
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import org.gallarel.android.sdk.api.session.events.model.EventType
import timber.log.Timber
import javax.inject.Inject

/**
 * Builds the row of one event of the timeline: it hands the event to the factory of its type
 * (messages, state changes, encryption, calls, widgets, verifications) and gives a blank row to an
 * event that is not to be shown. A factory that fails gives the row that says the event could not
 * be shown.
 */
class TimelineItemFactory @Inject constructor(
        private val messageItemFactory: MessageItemFactory,
        private val encryptedItemFactory: EncryptedItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val defaultItemFactory: DefaultItemFactory,
        private val encryptionItemFactory: EncryptionItemFactory,
        private val roomCreateItemFactory: RoomCreateItemFactory,
        private val widgetItemFactory: WidgetItemFactory,
        private val verificationConclusionItemFactory: VerificationItemFactory,
        private val callItemFactory: CallItemFactory,
        private val decryptionFailureTracker: DecryptionFailureTracker,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper
) {

    fun create(params: TimelineItemFactoryParams): EpoxyModel<*> {
        val event = params.event
        val computedModel = try {
            if (!timelineEventVisibilityHelper.shouldShowEvent(event, params.highlightedEventId)) {
                null
            } else {
                // Branches are tried in order, so a type listed in an earlier branch never reaches
                // a later set such as the message-like types.
                when (val type = event.root.getClearType()) {
                    EventType.STATE_ROOM_NAME,
                    EventType.STATE_ROOM_TOPIC,
                    EventType.STATE_ROOM_AVATAR,
                    EventType.STATE_ROOM_MEMBER,
                    EventType.STATE_ROOM_CANONICAL_ALIAS,
                    EventType.STATE_ROOM_JOIN_RULES,
                    NoticeEventFormatter.HISTORY_VISIBILITY,
                    NoticeEventFormatter.POWER_LEVELS -> noticeItemFactory.create(params)
                    in WidgetItemFactory.WIDGET_EVENT_TYPES -> widgetItemFactory.create(params)
                    EventType.STATE_ROOM_ENCRYPTION -> encryptionItemFactory.create(params)
                    EventType.STATE_ROOM_CREATE -> roomCreateItemFactory.create(params)
                    EventType.MESSAGE -> {
                        // A message whose msgtype marks a verification request is drawn as a
                        // verification row, not as a message.
                        if (event.root.getClearContent()?.get("msgtype") == EventType.KEY_VERIFICATION_REQUEST) {
                            verificationConclusionItemFactory.create(params)
                        } else {
                            messageItemFactory.create(params)
                        }
                    }
                    in MessageItemFactory.MESSAGE_LIKE_TYPES -> messageItemFactory.create(params)
                    EventType.ENCRYPTED -> {
                        // An event still encrypted here is one the session could not decrypt.
                        decryptionFailureTracker.e2eEventDisplayedInTimeline(event.eventId, event.roomId, UNABLE_TO_DECRYPT)
                        encryptedItemFactory.create(params)
                    }
                    EventType.KEY_VERIFICATION_DONE,
                    EventType.KEY_VERIFICATION_CANCEL -> verificationConclusionItemFactory.create(params)
                    in CallItemFactory.CALL_TYPES -> callItemFactory.create(params)
                    // These types build no row and end as blank rows.
                    CallItemFactory.CALL_CANDIDATES,
                    MessageItemFactory.POLL_RESPONSE,
                    MessageItemFactory.POLL_END,
                    EventType.BEACON -> null
                    else -> {
                        // Verbose log only; an unknown type is still shown through the default
                        // row.
                        Timber.v("Type $type not handled")
                        defaultItemFactory.create(params)
                    }
                }
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "failed to create message item")
            // Any throwable from the helper or a factory is logged, and the default row is built
            // with the error instead of the throwable reaching the caller.
            defaultItemFactory.create(params, throwable)
        }
        // The id is set after the factory's own, so it overrides any id a factory gave; a blank
        // row gets the event id too.
        return (computedModel ?: BlankItem_()).apply {
            id(event.eventId)
        }
    }

    companion object {
        /**
         * The reason reported to the tracker for every still-encrypted event that reaches the
         * timeline.
         */
        private const val UNABLE_TO_DECRYPT = "OlmKeysNotSentError"
    }
}
