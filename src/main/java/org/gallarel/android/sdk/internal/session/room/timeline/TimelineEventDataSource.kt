/*
 * Routes the timeline's requests to the tasks that do them, reads a room's events from the store,
 * and decrypts encrypted events with the session's room keys. TimelineEventDataSource sends each
 * TimelineRequest through a Task whose result is typed Any. It then casts the result by request
 * kind: GetEvent must give an Event, while Paginate and Context must give a PaginationResult.
 * TimelineTaskRunner keeps that pairing in its `when`. TimelineEventDecryptor stands alone, and
 * returns its input unchanged whenever any step of decryption cannot go on.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import context.AppContext
import io.realm.RealmConfiguration
import livedata.Store
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.task.Task
import org.gallarel.android.sdk.internal.task.TaskExecutor
import store.KeyStore
import time.Clock

/** What the timeline asks its task for: a page, one event, or the events around one. */
sealed class TimelineRequest {
    /**
     * Carries no token: the runner hands it to the task that looks up where the room's paging
     * stopped.
     */
    data class Paginate(val roomId: String, val backwards: Boolean, val limit: Int) : TimelineRequest()
    data class GetEvent(val roomId: String, val eventId: String) : TimelineRequest()
    data class Context(val roomId: String, val eventId: String, val limit: Int) : TimelineRequest()
}

/** Runs the timeline's requests with the task that does each. */
class TimelineTaskRunner(
        private val fetchTokenAndPaginateTask: DefaultFetchTokenAndPaginateTask,
        private val getEventTask: DefaultGetEventTask,
        private val getContextOfEventTask: DefaultGetContextOfEventTask,
        private val paginationTask: DefaultPaginationTask
) : Task<TimelineRequest, Any> {
    /**
     * The `when` covers every subtype of the sealed class, so a new request kind needs a branch
     * here. The result of each branch must keep the type its caller casts to.
     */
    override suspend fun execute(params: TimelineRequest): Any = when (params) {
        is TimelineRequest.Paginate -> fetchTokenAndPaginateTask.execute(DefaultFetchTokenAndPaginateTask.Params(params.roomId, params.backwards, params.limit))
        is TimelineRequest.GetEvent -> getEventTask.execute(DefaultGetEventTask.Params(params.roomId, params.eventId))
        is TimelineRequest.Context -> getContextOfEventTask.execute(DefaultGetContextOfEventTask.Params(params.roomId, params.eventId, params.limit))
    }

    /** Pages from an explicit token, for a timeline that keeps its own. */
    suspend fun paginateFrom(roomId: String, from: String?, backwards: Boolean, limit: Int) =
            paginationTask.execute(DefaultPaginationTask.Params(roomId, from, backwards, limit))
}

/** The events of the rooms' timelines: from the store, else fetched from the homeserver. */
class TimelineEventDataSource(
        private val task: Task<TimelineRequest, Any>,
        private val clock: Clock,
        private val taskExecutor: TaskExecutor,
        private val store: Store
) {
    /**
     * Reads only the stored record and never fetches. It gives null when the room has no record or
     * the event is not in it.
     */
    fun getTimelineEvent(roomId: String, eventId: String): TimelineEvent? {
        val record = store.record(roomId) ?: return null
        val index = record.events.indexOfFirst { it.eventId == eventId }
        // The index is the event's place in record.events; for example, the third stored event is
        // passed with index 2.
        return if (index < 0) null else RoomSummaryUpdater.toTimelineEvent(record, record.events[index], index)
    }

    /**
     * Keeps the stored order of the events whose m.relates_to.event_id equals eventId. It gives an
     * empty list when the room has no record.
     */
    fun getRelatedEvents(roomId: String, eventId: String): List<TimelineEvent> {
        val record = store.record(roomId) ?: return emptyList()
        return record.events.mapIndexedNotNull { index, event ->
            val relation = event.content?.get("m.relates_to") as? Map<*, *>
            // Events with no content, or whose relation is not a map, give null and are dropped.
            // The index passed stays the event's place in the full list.
            if (relation?.get("event_id") == eventId) RoomSummaryUpdater.toTimelineEvent(record, event, index) else null
        }
    }

    /**
     * The store is tried first. A fetched event is not written back here, so a later call fetches
     * it again.
     */
    suspend fun getOrFetchEvent(roomId: String, eventId: String): Event =
            store.events(roomId).firstOrNull { it.eventId == eventId } ?: task.execute(TimelineRequest.GetEvent(roomId, eventId)) as Event

    /**
     * The cast holds because the runner maps Paginate to the token-and-paginate task, which
     * returns a PaginationResult.
     */
    suspend fun paginate(roomId: String, backwards: Boolean, limit: Int): PaginationResult =
            task.execute(TimelineRequest.Paginate(roomId, backwards, limit)) as PaginationResult

    /**
     * The cast holds because the runner maps Context to the context task, which returns a
     * PaginationResult.
     */
    suspend fun loadAround(roomId: String, eventId: String, limit: Int): PaginationResult =
            task.execute(TimelineRequest.Context(roomId, eventId, limit)) as PaginationResult

    fun now() = clock.epochMillis()
}

/** Decrypts the encrypted events of the timelines with the room keys of the session, when it has them. */
class TimelineEventDecryptor(
        private val realmConfiguration: RealmConfiguration,
        private val appContext: AppContext,
        private val keyStore: KeyStore
) {
    /**
     * Used only to parse the decrypted JSON text into a map.
     */
    private val moshi = org.gallarel.android.sdk.internal.di.MoshiProvider.providesMoshi()

    fun decrypt(event: Event): Event {
        if (event.type != EventType.ENCRYPTED) return event
        val content = event.content ?: return event
        // Only the Megolm algorithm is decrypted; any other algorithm passes through as is.
        if (content["algorithm"] != MessageEncrypter.MXCRYPTO_ALGORITHM_MEGOLM) return event
        // The room key is looked up by both session_id and sender_key. If either is missing or not
        // a string, the event is returned unchanged.
        val data = keyStore.roomKey(content["session_id"] as? String ?: return event, content["sender_key"] as? String ?: return event) ?: return event
        // The `as String` cast sits inside runCatching, so a missing ciphertext returns the
        // original event instead of throwing.
        val clear = runCatching { data.session.decryptMessage(content["ciphertext"] as String).mDecryptedMessage }.getOrNull() ?: return event
        @Suppress("UNCHECKED_CAST")
        val payload = runCatching { moshi.adapter(Map::class.java).fromJson(clear) as Map<String, Any> }.getOrNull() ?: return event
        // The copy keeps every other field of the envelope. A payload without type or content
        // leaves that field null.
        @Suppress("UNCHECKED_CAST")
        return event.copy(type = payload["type"] as? String, content = payload["content"] as? Map<String, Any>)
    }
}
