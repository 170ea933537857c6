/*
 * Finds, among the events ThreadStore holds for one room, those whose m.relates_to points at a
 * given event id.
 */
package relation

import app.room.factory.ThreadStore
import org.gallarel.android.sdk.api.session.events.model.Event

/** The events of a room that relate to another: its edits and the replies to it. */
interface RelationFeature {
    fun getEdits(eventId: String): List<Event>
    fun getReplies(eventId: String): List<Event>

    fun interface Factory {
        fun create(roomId: String): RelationFeature
    }
}

class DefaultRelationFeature(private val roomId: String, private val threadStore: ThreadStore) : RelationFeature {
    @Suppress("UNCHECKED_CAST")
    private fun relationOf(event: Event) = event.content?.get("m.relates_to") as? Map<String, Any>

    /**
     * An edit counts only when rel_type is m.replace and event_id matches. An event with no
     * m.relates_to map gives null, which the == true test drops.
     */
    override fun getEdits(eventId: String) =
            threadStore.eventsOf(roomId).filter { relationOf(it)?.let { rel -> rel["rel_type"] == "m.replace" && rel["event_id"] == eventId } == true }

    /**
     * A reply is matched on m.in_reply_to.event_id alone, whatever rel_type says, so thread
     * answers that reply to the event are included too.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getReplies(eventId: String) =
            threadStore.eventsOf(roomId).filter { (relationOf(it)?.get("m.in_reply_to") as? Map<String, Any>)?.get("event_id") == eventId }
}
