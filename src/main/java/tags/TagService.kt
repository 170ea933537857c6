package tags

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import storage.SessionStore
import tagging.TagTask

/** The tags of the user's rooms across the session: which rooms carry a tag, and tagging them. */
interface TagService {
    fun roomsWithTag(tag: String): List<RoomSummary>
    suspend fun tagRoom(roomId: String, tag: String, order: Double?)
    suspend fun untagRoom(roomId: String, tag: String)
}

class DefaultTagService(private val sessionStore: SessionStore, private val tagTask: TagTask) : TagService {
    override fun roomsWithTag(tag: String) = sessionStore.read { rooms.values.map { it.summary }.filter { summary -> summary.tags.any { it.name == tag } } }
    override suspend fun tagRoom(roomId: String, tag: String, order: Double?) = tagTask.addTag(roomId, tag, order)
    override suspend fun untagRoom(roomId: String, tag: String) = tagTask.deleteTag(roomId, tag)
}
