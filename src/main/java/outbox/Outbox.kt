package outbox

import org.gallarel.android.sdk.api.session.events.model.Event
import storage.SessionStore

/** The events of rooms waiting to be sent (their local echoes), by local id. */
class Outbox(private val sessionStore: SessionStore) {
    fun add(localId: String, event: Event) = sessionStore.write { localEchoes[localId] = event }
    fun get(localId: String): Event? = sessionStore.localEchoes[localId]
    fun remove(localId: String) = sessionStore.write { localEchoes.remove(localId) }
    fun pendingOf(roomId: String): List<Event> = sessionStore.localEchoes.values.filter { it.roomId == roomId }
}
