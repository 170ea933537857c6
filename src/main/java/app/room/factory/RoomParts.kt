package app.room.factory

import auth.Token
import cache.RoomCache
import concurrency.ClientScope
import database.CryptoDatabase
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import outbox.Outbox
import scope.ExecutionScope
import scope.SessionScope
import storage.SessionStore
import time.Clock
import token.SessionToken

/** How the room parts of a session are made. */
object RoomModule {
    @JvmStatic fun provideClientScope(): ClientScope = ClientScope()
    @JvmStatic fun provideEventScope(): ExecutionScope = ExecutionScope("events")
    @JvmStatic fun provideSessionScope(): ExecutionScope = ExecutionScope("session")
    @JvmStatic fun provideModelCollector(token: Token): ModelCollector = ModelCollector(token)
    @JvmStatic fun provideSessionToken(token: Token): SessionToken = SessionToken(token.accessToken)
}

/** The room endpoints of the homeserver, signed with the session's token, for the timeline's tasks. */
class ModelCollector(val token: Token) {
    internal val roomAPI: RoomAPI by lazy { token.apiClient.create(RoomAPI::class.java) }
}

/** The threads of the rooms: the events other events answer in a thread, and those answers. */
class ThreadStore(private val sessionStore: SessionStore) {
    fun threadRoots(roomId: String): List<Event> = sessionStore.read {
        val events = rooms[roomId]?.events.orEmpty()
        val rootIds = events.mapNotNull { threadRootOf(it) }.toSet()
        events.filter { it.eventId in rootIds }
    }

    fun threadReplies(roomId: String, rootId: String): List<Event> =
            sessionStore.read { rooms[roomId]?.events.orEmpty().filter { threadRootOf(it) == rootId } }

    fun eventsOf(roomId: String): List<Event> = sessionStore.read { rooms[roomId]?.events.orEmpty().toList() }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun threadRootOf(event: Event): String? = (event.content?.get("m.relates_to") as? Map<String, Any>)
                ?.takeIf { it["rel_type"] == "m.thread" }?.get("event_id") as? String
    }
}

/** The reactions given to each event of a room, counted by key, with who gave them. */
class ReactionHolder(private val threadStore: ThreadStore) {
    data class Reaction(val key: String, val count: Int, val senderIds: List<String>)

    @Suppress("UNCHECKED_CAST")
    fun reactionsOf(roomId: String, eventId: String): List<Reaction> =
            threadStore.eventsOf(roomId)
                    .filter { it.type == EventType.REACTION && !it.isRedacted() }
                    .mapNotNull { event ->
                        val relation = event.content?.get("m.relates_to") as? Map<String, Any> ?: return@mapNotNull null
                        if (relation["event_id"] != eventId) return@mapNotNull null
                        (relation["key"] as? String)?.let { it to event.senderId.orEmpty() }
                    }
                    .groupBy({ it.first }, { it.second })
                    .map { (key, senders) -> Reaction(key, senders.size, senders) }
}

/** Makes the room objects of the session from the per-room service factories. */
class RoomClient(private val bundle: RoomServiceBundle, private val roomCache: RoomCache) {
    fun getRoom(roomId: String): Room = roomCache.getOrPut(roomId) { bundle.createRoom(roomId) }
}

/** The session's crypto data as a room needs it: whether the room is encrypted, and with what. */
class SessionHolder(private val cryptoDatabase: CryptoDatabase) {
    fun roomAlgorithm(roomId: String): String? = cryptoDatabase.roomAlgorithms[roomId]
}

/** The session's store, for the room parts made outside the session's graph. */
class SessionStoreHolder(val sessionStore: SessionStore)

/** A text the graph hands on (here, the user id the room parts act as). */
class StringHolder(val value: String)

/** What the session knows of the user in one room: membership, power, pending events. */
class RoomSession(
        val roomId: String,
        private val stateEventSource: StateEventDataSource,
        val userId: String,
        private val clock: Clock,
        private val outbox: Outbox,
        private val cache: RoomCache,
        private val holder: SessionHolder,
        private val scope: SessionScope
) {
    fun myMembership(): Membership = Membership.fromValue(stateEventSource.getStateEvent(roomId, EventType.STATE_ROOM_MEMBER, userId)?.content?.get("membership") as? String)

    /** The user's power level in the room (0 when the room sets none). */
    fun myPowerLevel(): Int {
        val content = stateEventSource.getStateEvent(roomId, "m.room.power_levels", "")?.content ?: return 0
        @Suppress("UNCHECKED_CAST")
        return ((content["users"] as? Map<String, Any>)?.get(userId) as? Number)?.toInt() ?: (content["users_default"] as? Number)?.toInt() ?: 0
    }

    fun pendingEvents(): List<Event> = outbox.pendingOf(roomId)

    fun isEncrypted(): Boolean = holder.roomAlgorithm(roomId) != null || stateEventSource.getStateEvent(roomId, EventType.STATE_ROOM_ENCRYPTION, "") != null

    fun ageOf(event: Event): Long = clock.epochMillis() - (event.originServerTs ?: clock.epochMillis())
}
