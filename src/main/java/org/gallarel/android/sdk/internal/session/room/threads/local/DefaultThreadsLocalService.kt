package org.gallarel.android.sdk.internal.session.room.threads.local

import app.room.factory.ThreadStore
import org.gallarel.android.sdk.api.session.events.model.Event

/** The threads of a room as the session knows them: the events answered in a thread, and the answers. */
class DefaultThreadsLocalService(private val roomId: String, private val threadStore: ThreadStore) {
    fun interface Factory {
        fun create(roomId: String): DefaultThreadsLocalService
    }

    fun getAllThreadRoots(): List<Event> = threadStore.threadRoots(roomId)

    fun getThreadReplies(rootThreadEventId: String): List<Event> = threadStore.threadReplies(roomId, rootThreadEventId)

    fun isThreadRoot(eventId: String): Boolean = getAllThreadRoots().any { it.eventId == eventId }
}
