/*
 * Builds poll start and poll response contents as nested maps and sends them through the event
 * sender, returning the sender's result.
 */
package vote

import sending.EventSender

/** Sends polls to a room, and votes in them. */
class PollTask(private val eventSender: EventSender) {
    /**
     * Answers take their list positions as ids, so options a and b get ids "0" and "1". Only one
     * selection is allowed per vote.
     */
    suspend fun sendPoll(roomId: String, question: String, options: List<String>, disclosed: Boolean): String =
            eventSender.sendEvent(roomId, POLL_START, mapOf("m.poll" to mapOf(
                    "question" to mapOf("m.text" to question),
                    "kind" to if (disclosed) "m.disclosed" else "m.undisclosed",
                    "max_selections" to 1,
                    "answers" to options.mapIndexed { index, option -> mapOf("m.id" to "$index", "m.text" to option) })))

    /**
     * The response references the poll by its event id and carries answerId as its single
     * selection.
     */
    suspend fun vote(roomId: String, pollEventId: String, answerId: String): String =
            eventSender.sendEvent(roomId, POLL_RESPONSE, mapOf(
                    "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to pollEventId),
                    "m.selections" to listOf(answerId)))

    companion object {
        const val POLL_START = "m.poll.start"
        const val POLL_RESPONSE = "m.poll.response"
    }
}
