package org.gallarel.android.sdk.internal.session.room.draft

import compose.DraftTask

/** The text the user was writing in a room, kept until it is sent or cleared. */
class DefaultDraftService(private val roomId: String, private val draftTask: DraftTask) {
    fun interface Factory {
        fun create(roomId: String): DefaultDraftService
    }

    fun saveDraft(text: String) = draftTask.save(roomId, text)
    fun deleteDraft() = draftTask.save(roomId, null)
    fun getDraft(): String? = draftTask.get(roomId)
}
