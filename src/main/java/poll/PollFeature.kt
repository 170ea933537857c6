/*
 * Binds poll actions to one room: creating a poll and voting go through the poll task with the
 * room id given at creation, and results are tallied from the room's stored events.
 */
package poll

import app.room.factory.ThreadStore
import vote.PollTask

/** The polls of a room: create one, vote, count the votes. */
interface PollFeature {
    suspend fun createPoll(question: String, options: List<String>, disclosed: Boolean): String
    suspend fun voteToPoll(pollEventId: String, answerId: String)
    /** The votes per answer id, each user's last vote counting once. */
    fun getPollResults(pollEventId: String): Map<String, Int>

    fun interface Factory {
        fun create(roomId: String): PollFeature
    }
}

class DefaultPollFeature(private val roomId: String, private val pollTask: PollTask, private val threadStore: ThreadStore) : PollFeature {
    override suspend fun createPoll(question: String, options: List<String>, disclosed: Boolean) = pollTask.sendPoll(roomId, question, options, disclosed)

    override suspend fun voteToPoll(pollEventId: String, answerId: String) {
        pollTask.vote(roomId, pollEventId, answerId)
    }

    /**
     * Keeps only responses related to this poll, then each sender's last one in list order, takes
     * its first selection and counts per answer; if A votes x then y and B votes y, the result is
     * {y=2}.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getPollResults(pollEventId: String): Map<String, Int> =
            threadStore.eventsOf(roomId)
                    .filter { it.type == PollTask.POLL_RESPONSE && (it.content?.get("m.relates_to") as? Map<String, Any>)?.get("event_id") == pollEventId }
                    .associateBy { it.senderId }
                    .values
                    .mapNotNull { (it.content?.get("m.selections") as? List<String>)?.firstOrNull() }
                    .groupingBy { it }.eachCount()
}
