/*
 * Redacts events of one room. The Factory binds a room id, and each redact call passes that id,
 * the event id and the reason to EventSender and returns its result.
 */
package deletion

import sending.EventSender

/** Deletes (redacts) events of a room. */
interface DeletionFeature {
    suspend fun redact(eventId: String, reason: String?): String

    fun interface Factory {
        fun create(roomId: String): DeletionFeature
    }
}

class DefaultDeletionFeature(private val roomId: String, private val eventSender: EventSender) : DeletionFeature {
    override suspend fun redact(eventId: String, reason: String?) = eventSender.redactEvent(roomId, eventId, reason)
}
