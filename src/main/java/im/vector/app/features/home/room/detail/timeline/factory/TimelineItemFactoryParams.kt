package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What a factory reads to build the row of one event: the event, its neighbours (the previous is
 * older, the next is newer), the events that relate to it (reactions and edits), and the state of
 * the screen.
 */
data class TimelineItemFactoryParams(
        val event: TimelineEvent,
        val prevEvent: TimelineEvent? = null,
        val nextEvent: TimelineEvent? = null,
        val nextDisplayableEvent: TimelineEvent? = null,
        val partialState: TimelineEventController.PartialState = TimelineEventController.PartialState(),
        val lastSentEventIdWithoutReadReceipts: String? = null,
        val callback: TimelineEventController.Callback? = null,
        val relatedEvents: List<TimelineEvent> = emptyList()
) {
    val highlightedEventId: String?
        get() = partialState.highlightedEventId

    val isHighlighted: Boolean
        get() = highlightedEventId == event.eventId
}
