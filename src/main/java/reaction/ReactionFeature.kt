/*
 * Binds reaction access to one room: reads come from the reaction holder and sends go through the
 * relation task, both with the room id given at creation.
 */
package reaction

import app.room.factory.ReactionHolder
import related.RelationTask

/** The reactions of a room: read them per event, add one, take one's back. */
interface ReactionFeature {
    fun getReactions(eventId: String): List<ReactionHolder.Reaction>
    suspend fun sendReaction(targetEventId: String, reaction: String)

    fun interface Factory {
        fun create(roomId: String): ReactionFeature
    }
}

class DefaultReactionFeature(private val roomId: String, private val reactionHolder: ReactionHolder, private val relationTask: RelationTask) : ReactionFeature {
    /**
     * Queries only the room this feature was created for.
     */
    override fun getReactions(eventId: String) = reactionHolder.reactionsOf(roomId, eventId)

    override suspend fun sendReaction(targetEventId: String, reaction: String) {
        relationTask.sendReaction(roomId, targetEventId, reaction)
    }
}
