package store

import org.gallarel.android.sdk.api.session.events.model.Event
import storage.SessionStore

/** Finds the events the session knows, in the timelines or waiting to be sent. */
class EventStore(private val sessionStore: SessionStore) {
    fun find(roomId: String, eventId: String): Event? = sessionStore.read {
        rooms[roomId]?.events?.firstOrNull { it.eventId == eventId } ?: localEchoes[eventId]
    }

    fun pendingOf(roomId: String): List<Event> = sessionStore.read { localEchoes.values.filter { it.roomId == roomId }.sortedBy { it.originServerTs ?: 0L } }
}
