package storage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.pushers.Pusher
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.session.velrovia.rest.RuleSet
import java.util.concurrent.ConcurrentHashMap

/**
 * The session's store: rooms with their summaries, timelines and state, the users met, the
 * account data, pushers, push rules and the sync token. On a device this lives in the session's
 * Realm; the Realm core is Android-native and does not load in the JVM the tests and tools run on,
 * so the store is kept in memory here (a stand-in for the session Realm) and rebuilt by the first
 * sync of each start. Every write bumps [version], which the live data of the services follow.
 */
class SessionStore {

    /** What is known of one room. */
    class RoomRecord(val roomId: String) {
        @Volatile var summary: RoomSummary = RoomSummary(roomId = roomId)
        /** The timeline, oldest first. */
        val events: MutableList<Event> = mutableListOf()
        val stateEvents: MutableMap<String, Event> = LinkedHashMap()
        /** The token to page back from the oldest event known. */
        @Volatile var prevToken: String? = null
        @Volatile var hasReachedStart: Boolean = false
        val accountData: MutableMap<String, Map<String, Any>> = LinkedHashMap()
        /** The last event each user read. */
        val readReceipts: MutableMap<String, String> = LinkedHashMap()
        val typingUserIds: MutableList<String> = mutableListOf()
        @Volatile var draft: String? = null

        fun stateEvent(type: String, stateKey: String = ""): Event? = stateEvents["$type|$stateKey"]
        fun putState(event: Event) {
            stateEvents["${event.type}|${event.stateKey.orEmpty()}"] = event
        }
    }

    val rooms: MutableMap<String, RoomRecord> = ConcurrentHashMap()
    val users: MutableMap<String, User> = ConcurrentHashMap()
    val accountData: MutableMap<String, Map<String, Any>> = ConcurrentHashMap()
    val pushers: MutableList<Pusher> = mutableListOf()
    @Volatile var pushRules: RuleSet = RuleSet()
    @Volatile var syncToken: String? = null
    @Volatile var filterId: String? = null
    /** The events not sent yet, by local id. */
    val localEchoes: MutableMap<String, Event> = ConcurrentHashMap()

    private val _version = MutableStateFlow(0L)
    val version: StateFlow<Long> = _version

    fun room(roomId: String): RoomRecord = rooms.getOrPut(roomId) { RoomRecord(roomId) }

    /** Changes the store in one step and tells the live data. */
    fun <T> write(block: SessionStore.() -> T): T {
        val result = synchronized(this) { block() }
        _version.value = _version.value + 1
        return result
    }

    fun <T> read(block: SessionStore.() -> T): T = synchronized(this) { block() }

    fun clear() = write {
        rooms.clear(); users.clear(); accountData.clear(); pushers.clear(); localEchoes.clear()
        pushRules = RuleSet(); syncToken = null; filterId = null
    }
}
