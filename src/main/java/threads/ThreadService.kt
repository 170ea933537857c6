package threads

import app.room.factory.ThreadStore
import org.gallarel.android.sdk.api.session.events.model.Event

/** The threads of the session's rooms, with what the thread list shows of each. */
interface ThreadService {
    fun getThreads(roomId: String): List<ThreadDetails>
}

/** A thread: its root event, how many answers it has, and the last one. */
data class ThreadDetails(val rootEvent: Event, val numberOfThreads: Int, val lastEvent: Event?)

class DefaultThreadService(private val threadStore: ThreadStore) : ThreadService {
    override fun getThreads(roomId: String): List<ThreadDetails> = threadStore.threadRoots(roomId).map { root ->
        val replies = threadStore.threadReplies(roomId, root.eventId.orEmpty())
        ThreadDetails(root, replies.size, replies.lastOrNull())
    }
}
