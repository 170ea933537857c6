package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.features.home.room.detail.timeline.item.ReactionInfoData
import im.vector.app.features.home.room.detail.timeline.item.ReactionsSummaryData
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Counts the reactions to an event from the reaction events of the timeline: one pill per key, in
 * the order the keys were first given, marked when the user gave it.
 */
class ReactionsSummaryFactory @Inject constructor() {

    /** The events whose reactions are all shown (the user asked for more), by event id. */
    private val showAllReactionsByEvent = HashSet<String>()

    fun create(event: TimelineEvent, relatedEvents: List<TimelineEvent>, myUserId: String): ReactionsSummaryData {
        val reactions = relatedEvents
                .relatedTo(event.eventId, RelationType.ANNOTATION)
                .filter { !it.root.isRedacted() }
                .groupBy { it.reactionKey().orEmpty() }
                .filterKeys { it.isNotEmpty() }
                .map { (key, events) ->
                    ReactionInfoData(
                            key = key,
                            count = events.distinctBy { it.root.senderId }.size,
                            addedByMe = events.any { it.root.senderId == myUserId },
                            synced = events.all { it.isSent }
                    )
                }
        return ReactionsSummaryData(reactions, showAll = showAllReactionsByEvent.contains(event.eventId))
    }

    fun toggleShowAllReactions(eventId: String) {
        if (!showAllReactionsByEvent.remove(eventId)) showAllReactionsByEvent.add(eventId)
    }
}
