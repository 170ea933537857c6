/*
 * Filters one room's stored state, read in a single store read, down to beacon info events whose
 * content marks them live and whose start plus timeout lies after the given time. The factory
 * gives one feature per room id.
 */
package location

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import storage.SessionStore

/** The live location shares of a room that are still running. */
interface LocationFeature {
    fun runningLiveLocationShares(now: Long): List<Event>

    fun interface Factory {
        fun create(roomId: String): LocationFeature
    }
}

class DefaultLocationFeature(private val roomId: String, private val sessionStore: SessionStore) : LocationFeature {
    override fun runningLiveLocationShares(now: Long): List<Event> = sessionStore.read {
        rooms[roomId]?.stateEvents?.values.orEmpty().filter { event ->
            val content = event.content ?: return@filter false
            // With m.ts 1000, a timeout of 600 and now at 1500, the share is still running; at now
            // 1600 it has ended.
            val start = (content["m.ts"] as? Number)?.toLong() ?: event.originServerTs ?: 0L
            val timeout = (content["timeout"] as? Number)?.toLong() ?: 0L
            event.type == EventType.BEACON_INFO && content["live"] == true && start + timeout > now
        }
    }
}
