/*
 * Builds the content of events that point at another event and hands each one to
 * EventSender.sendEvent, returning the event id it gives back. Each method only shapes the
 * m.relates_to map: a reaction annotates the target with a key, an edit replaces it, and a reply
 * points at it.
 */
package related

import org.gallarel.android.sdk.api.session.events.model.EventType
import sending.EventSender

/** Sends the events that relate to another: reactions, edits, replies, thread answers. */
class RelationTask(private val eventSender: EventSender) {
    suspend fun sendReaction(roomId: String, targetEventId: String, key: String): String =
            eventSender.sendEvent(roomId, EventType.REACTION, mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to targetEventId, "key" to key)))

    /**
     * The outer body is the new text after "* " (newBody "hi" gives "* hi"), while m.new_content
     * carries it unchanged.
     */
    suspend fun sendEdit(roomId: String, targetEventId: String, newBody: String): String =
            eventSender.sendEvent(roomId, EventType.MESSAGE, mapOf(
                    "msgtype" to "m.text", "body" to "* $newBody",
                    "m.new_content" to mapOf("msgtype" to "m.text", "body" to newBody),
                    "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to targetEventId)))

    /**
     * With threadRootId set, the relation is m.thread to the root, with the target nested under
     * m.in_reply_to. With null, only m.in_reply_to is sent.
     */
    suspend fun sendReply(roomId: String, targetEventId: String, body: String, threadRootId: String? = null): String =
            eventSender.sendEvent(roomId, EventType.MESSAGE, mapOf(
                    "msgtype" to "m.text", "body" to body,
                    "m.relates_to" to (if (threadRootId != null) mapOf("rel_type" to "m.thread", "event_id" to threadRootId, "m.in_reply_to" to mapOf("event_id" to targetEventId))
                    else mapOf("m.in_reply_to" to mapOf("event_id" to targetEventId)))))
}
