package livedata

import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.events.model.Event
import storage.SessionStore

/** The events of the rooms as the timelines read them from the session's store, and the chunks paging adds. */
class Store(private val sessionStore: SessionStore) {
    val version: StateFlow<Long> get() = sessionStore.version

    fun events(roomId: String): List<Event> = sessionStore.read { rooms[roomId]?.events?.toList().orEmpty() }

    fun record(roomId: String): SessionStore.RoomRecord? = sessionStore.rooms[roomId]

    /** Reads in one step, with no write in between. */
    fun <T> read(block: () -> T): T = sessionStore.read { block() }

    /** Adds events paged from the homeserver: older ones before the known events, newer ones after. */
    fun insertChunk(roomId: String, events: List<Event>, stateEvents: List<Event>, olderFirst: Boolean) = sessionStore.write {
        val record = room(roomId)
        stateEvents.forEach { if (record.stateEvent(it.type.orEmpty(), it.stateKey.orEmpty()) == null) record.putState(it.copy(roomId = roomId)) }
        val fresh = events.map { it.copy(roomId = roomId) }.filter { event -> record.events.none { it.eventId == event.eventId } }
        if (olderFirst) record.events.addAll(0, fresh.reversed()) else record.events.addAll(fresh)
        fresh.size
    }
}
