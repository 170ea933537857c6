package im.vector.app.features.home.room.detail.timeline.helper

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import resources.UserPreferences
import javax.inject.Inject

/**
 * Which events get a row in the timeline. Reactions, edits and redactions show through the event
 * they relate to; the receipts and typing notifications never show; joins and leaves show as the
 * user chose. A highlighted event always shows.
 */
class TimelineEventVisibilityHelper @Inject constructor(private val userPreferences: UserPreferences) {

    fun shouldShowEvent(timelineEvent: TimelineEvent, highlightedEventId: String?): Boolean {
        if (timelineEvent.eventId == highlightedEventId) return true
        val type = timelineEvent.root.getClearType()
        if (type in HIDDEN_TYPES) return false
        if (timelineEvent.isEdition()) return false
        if (timelineEvent.root.isRedacted() && !userPreferences.showRedactedMessages()) return false
        if (type == EventType.STATE_ROOM_MEMBER && !userPreferences.showJoinLeaveMessages()) {
            val membership = timelineEvent.root.getClearContent()?.get("membership") as? String
            val previous = timelineEvent.root.prevContent?.get("membership") as? String
            val joinOrLeave = membership != previous &&
                    (membership == Membership.JOIN.value || membership == Membership.LEAVE.value)
            if (joinOrLeave) return false
        }
        return true
    }

    /**
     * The membership and other state events right after [index] (older ones, towards the end of
     * [timelineEvents]) of the same type as the event at [index], up to the next message: they are
     * shown merged under one header.
     */
    fun prevSameTypeEvents(timelineEvents: List<TimelineEvent>, index: Int, minSize: Int): List<TimelineEvent> {
        val type = timelineEvents[index].root.getClearType()
        val sameType = timelineEvents.drop(index + 1).takeWhile { it.root.getClearType() == type }
        return if (sameType.size + 1 >= minSize) sameType else emptyList()
    }

    companion object {
        private val HIDDEN_TYPES = setOf(
                EventType.REACTION, EventType.REDACTION, EventType.RECEIPT, EventType.TYPING, EventType.DUMMY,
                EventType.KEY_VERIFICATION_READY, EventType.KEY_VERIFICATION_START, EventType.KEY_VERIFICATION_ACCEPT,
                EventType.KEY_VERIFICATION_KEY, EventType.KEY_VERIFICATION_MAC
        )
    }
}
