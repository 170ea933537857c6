package org.gallarel.android.sdk.internal.session.room.timeline

import app.room.factory.ModelCollector
import app.room.timeline.Token
import chunk.ChunkStore
import dagger.Lazy
import livedata.Store
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.EventDecryptor
import org.gallarel.android.sdk.internal.session.StreamEventsManager
import org.gallarel.android.sdk.internal.task.Task
import providers.Executor
import scope.SessionScope

/** What a page of a room's timeline brought: how many new events, and whether the end was reached. */
data class PaginationResult(val newEvents: Int, val reachedEnd: Boolean)

/**
 * Stores a page of events the homeserver sent for a room (older pages before the known events)
 * with the token to continue from, and marks where a gap remains.
 */
class TokenChunkEventPersistor(
        private val room: Store,
        private val userId: String,
        private val gapEvent: Event,
        private val streamEventsManager: Lazy<StreamEventsManager>,
        private val sessionScope: SessionScope
) {
    fun insertInDb(roomId: String, events: List<Event>, stateEvents: List<Event>, backwards: Boolean): Int =
            room.insertChunk(roomId, events, stateEvents, olderFirst = backwards)

    /** The event that stands for a gap in a timeline. */
    fun gap(): Event = gapEvent
}

/** Pages a room's timeline from a token, backwards or forwards. */
class DefaultPaginationTask(
        private val session: ModelCollector,
        private val store: ChunkStore,
        private val persistor: TokenChunkEventPersistor,
        private val executor: Executor
) : Task<DefaultPaginationTask.Params, PaginationResult> {
    data class Params(val roomId: String, val from: String?, val backwards: Boolean, val limit: Int)

    override suspend fun execute(params: Params): PaginationResult {
        val response = executor.execute { session.roomAPI.getRoomMessagesFrom(params.roomId, params.from, if (params.backwards) "b" else "f", params.limit) }
        val events = response.chunk.orEmpty()
        val added = persistor.insertInDb(params.roomId, events, response.stateEvents.orEmpty(), params.backwards)
        val reachedEnd = response.end == null || events.isEmpty()
        if (params.backwards) store.update(params.roomId, response.end, reachedEnd)
        return PaginationResult(added, reachedEnd)
    }
}

/** Pages a room's timeline from where it stopped: the stored token, or the room's end when there is none. */
class DefaultFetchTokenAndPaginateTask(
        private val session: ModelCollector,
        private val store: Store,
        private val chunk: ChunkStore,
        private val token: Token,
        private val executor: Executor
) : Task<DefaultFetchTokenAndPaginateTask.Params, PaginationResult> {
    data class Params(val roomId: String, val backwards: Boolean, val limit: Int)

    override suspend fun execute(params: Params): PaginationResult {
        if (params.backwards && chunk.hasReachedStart(params.roomId)) return PaginationResult(0, true)
        val from = if (params.backwards) chunk.prevToken(params.roomId) ?: token.latestToken(params.roomId) else token.latestToken(params.roomId)
        val response = executor.execute { session.roomAPI.getRoomMessagesFrom(params.roomId, from, if (params.backwards) "b" else "f", params.limit) }
        val events = response.chunk.orEmpty()
        val added = store.insertChunk(params.roomId, events, response.stateEvents.orEmpty(), olderFirst = params.backwards)
        val reachedEnd = response.end == null || events.isEmpty()
        if (params.backwards) chunk.update(params.roomId, response.end, reachedEnd) else token.setLatestToken(params.roomId, response.end)
        return PaginationResult(added, reachedEnd)
    }
}

/** Fetches one event of a room from the homeserver, decrypted when it is encrypted and its key is known. */
class DefaultGetEventTask(
        private val session: ModelCollector,
        private val executor: Executor,
        private val decryptor: EventDecryptor,
        private val sessionScope: SessionScope
) : Task<DefaultGetEventTask.Params, Event> {
    data class Params(val roomId: String, val eventId: String)

    override suspend fun execute(params: Params): Event {
        val event = executor.execute { session.roomAPI.getEvent(params.roomId, params.eventId) }.copy(roomId = params.roomId)
        return if (event.type == org.gallarel.android.sdk.api.session.events.model.EventType.ENCRYPTED) {
            runCatching { decryptor.decryptEvent(event) }.getOrNull()?.copy(eventId = event.eventId, senderId = event.senderId, originServerTs = event.originServerTs) ?: event
        } else event
    }
}

/** Fetches the events around one event of a room, and stores them as a chunk of its timeline. */
class DefaultGetContextOfEventTask(
        private val session: ModelCollector,
        private val chunk: ChunkStore,
        private val persistor: TokenChunkEventPersistor,
        private val executor: Executor
) : Task<DefaultGetContextOfEventTask.Params, PaginationResult> {
    data class Params(val roomId: String, val eventId: String, val limit: Int)

    override suspend fun execute(params: Params): PaginationResult {
        val response = executor.execute { session.roomAPI.getContextOfEvent(params.roomId, params.eventId, params.limit) }
        val events = response.eventsBefore.orEmpty().reversed() + response.event + response.eventsAfter.orEmpty()
        val added = persistor.insertInDb(params.roomId, events, response.stateEvents.orEmpty(), backwards = false)
        return PaginationResult(added, response.end == null)
    }
}
