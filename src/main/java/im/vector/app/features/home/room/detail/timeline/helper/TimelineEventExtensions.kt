package im.vector.app.features.home.room.detail.timeline.helper

import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.model.message.toMessageContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** The event this one relates to (the reacted, edited or replied-to event), and how. */
@Suppress("UNCHECKED_CAST")
fun TimelineEvent.relationOf(): Pair<String, String>? {
    val relation = root.getClearContent()?.get("m.relates_to") as? Map<String, Any> ?: return null
    val type = relation["rel_type"] as? String ?: return null
    val eventId = relation["event_id"] as? String ?: return null
    return type to eventId
}

fun TimelineEvent.isReaction(): Boolean = root.getClearType() == EventType.REACTION

/** An edit of another message: shown through the message it replaces, not as a row of its own. */
fun TimelineEvent.isEdition(): Boolean = relationOf()?.first == RelationType.REPLACE

/** The key of a reaction event (an emoji), or null for another event. */
@Suppress("UNCHECKED_CAST")
fun TimelineEvent.reactionKey(): String? {
    if (!isReaction()) return null
    val relation = root.getClearContent()?.get("m.relates_to") as? Map<String, Any> ?: return null
    return relation["key"] as? String
}

/** The events of [events] that relate to [eventId] with [relationType], oldest first. */
fun List<TimelineEvent>.relatedTo(eventId: String, relationType: String): List<TimelineEvent> =
        filter { it.relationOf()?.let { (type, target) -> type == relationType && target == eventId } == true }
                .sortedBy { it.root.originServerTs ?: 0L }

/**
 * The content to show for a message: that of its last edit by its own sender when it was edited,
 * else its own.
 */
fun TimelineEvent.getLastMessageContent(relatedEvents: List<TimelineEvent> = emptyList()): MessageContent? {
    val lastEdit = relatedEvents
            .relatedTo(eventId, RelationType.REPLACE)
            .lastOrNull { it.root.senderId == root.senderId }
    return lastEdit?.root?.getMessageContent()?.newContent?.toMessageContent() ?: root.getMessageContent()
}

fun TimelineEvent.hasBeenEdited(relatedEvents: List<TimelineEvent>): Boolean =
        relatedEvents.relatedTo(eventId, RelationType.REPLACE).any { it.root.senderId == root.senderId }

/** The id of the event this message replies to, if it is a reply. */
fun TimelineEvent.inReplyToEventId(): String? = root.getMessageContent()?.relatesTo?.inReplyTo?.eventId
