/*
 * Sends edits and replies for one room through RelationTask, passing the room id. The edit history
 * is read from RelationFeature by event id alone.
 */
package org.gallarel.android.sdk.internal.session.room.relation

import related.RelationTask
import relation.RelationFeature

/** Sends edits and replies in a room, and reads those of an event. */
class DefaultRelationService(private val roomId: String, private val relationTask: RelationTask, private val relationFeature: RelationFeature) {
    fun interface Factory {
        fun create(roomId: String): DefaultRelationService
    }

    suspend fun editTextMessage(targetEventId: String, newBody: String) = relationTask.sendEdit(roomId, targetEventId, newBody)

    /**
     * rootThreadEventId is passed on as given; callers that leave it out send null.
     */
    suspend fun replyToMessage(targetEventId: String, body: String, rootThreadEventId: String? = null) =
            relationTask.sendReply(roomId, targetEventId, body, rootThreadEventId)

    fun getEditHistory(eventId: String) = relationFeature.getEdits(eventId)
}
