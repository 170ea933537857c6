/*
 * Keeps a live list of a room's events for one timeline instance and pushes each new list to its
 * listeners. Starting registers the instance with the shared State. It then loads events around a
 * chosen event when one is set, and fills up to the initial size by paging backwards. After that
 * it rebuilds after every completed sync and on every store version change. Each rebuild reads
 * stored and pending events together, decrypts the stored ones and publishes them in reverse as
 * the snapshot. Paging state is kept per direction and reported to listeners on every change, as
 * are load and paging failures.
 */
package app.room.timeline

import group.Group
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import livedata.Store
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor
import scope.SessionScope
import store.CryptoStore
import store.EventStore
import store.KeyStore
import sync.Sync
import time.Clock
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.gallarel.android.sdk.api.session.room.timeline.Timeline as TimelineApi

/**
 * A live timeline of a room: the stored events (decrypted when possible) plus the user's pending
 * ones, rebuilt after each sync; paging asks the homeserver for older (or newer) events.
 */
class Timeline(
        val roomId: String,
        private val room: Store,
        private val settings: GeneratedModel,
        private val state: State,
        private val decryptor: TimelineEventDecryptor,
        private val token: Token,
        private val chunk: TimelineHelper,
        private val group: Group,
        private val clock: Clock,
        private val sync: Sync,
        private val crypto: KeyStore,
        private val gapEvent: Event,
        private val eventStore: EventStore,
        private val cryptoStore: CryptoStore,
        private val eventSource: TimelineEventDataSource,
        private val scope: SessionScope,
        private val stateSource: StateEventDataSource
) : TimelineApi {

    fun interface Factory {
        fun create(roomId: String): Timeline
    }

    /**
     * A fresh random id per instance; State keys its map by this id, so two timelines of the same
     * room get separate entries.
     */
    override val timelineID: String = UUID.randomUUID().toString()
    /**
     * Copy-on-write, so listeners can be added or removed from any thread while a rebuild or a
     * state change iterates over them.
     */
    private val listeners = CopyOnWriteArrayList<TimelineApi.Listener>()
    /**
     * Null means live (see isLive); configure and restartWithEventId set it.
     */
    private var initialEventId: String? = null
    private var timelineSettings = TimelineSettings(settings.initialSize)
    private var job: Job? = null
    /**
     * Volatile so that getSnapshot and getTimelineEventWithId on another thread see the list last
     * assigned by rebuild.
     */
    @Volatile private var snapshot: List<TimelineEvent> = emptyList()
    @Volatile private var backwardState = TimelineApi.PaginationState()
    /**
     * Forward paging starts with nothing to load, so a forward paginate returns without a request.
     */
    @Volatile private var forwardState = TimelineApi.PaginationState(hasMoreToLoad = false)

    override val isLive: Boolean get() = initialEventId == null

    /** Sets the event to start around (null for the last events) and the sizes; before [start]. */
    fun configure(eventId: String?, settings: TimelineSettings) {
        initialEventId = eventId
        timelineSettings = settings
    }

    override fun start() {
        // A second start while the job runs does nothing; dispose and restartWithEventId clear the
        // job so start can run again.
        if (job != null) return
        state.register(this)
        job = scope.launch {
            // Only when a start event is set and not yet stored is it fetched with its
            // surroundings; a failure is reported to listeners and start goes on.
            initialEventId?.let { eventId ->
                if (room.events(roomId).none { it.eventId == eventId }) {
                    runCatching { eventSource.loadAround(roomId, eventId, timelineSettings.initialSize) }.onFailure { notifyFailure(it) }
                }
            }
            // Example: with initialSize 30 and 12 stored events, one backward page of 30 is
            // requested before the collectors start.
            if (room.events(roomId).size < timelineSettings.initialSize && backwardState.hasMoreToLoad) {
                paginateNow(TimelineApi.Direction.BACKWARDS, timelineSettings.initialSize)
            }
            // The sync collector runs in a child coroutine because collect suspends; the
            // store-version collect below then holds the parent job until it is cancelled.
            launch { sync.completedSyncs.collect { rebuild() } }
            room.version.collect { rebuild() }
        }
    }

    override fun dispose() {
        // Cancelling the parent job also cancels the child sync collector.
        job?.cancel()
        job = null
        state.unregister(timelineID)
        listeners.clear()
    }

    /**
     * Unlike dispose, keeps listeners and settings, so the same listeners receive the lists of the
     * restarted timeline.
     */
    override fun restartWithEventId(eventId: String?) {
        job?.cancel()
        job = null
        state.unregister(timelineID)
        initialEventId = eventId
        start()
    }

    override fun hasMoreToLoad(direction: TimelineApi.Direction) = stateOf(direction).hasMoreToLoad

    /**
     * Returns at once; the result reaches callers only through listener callbacks.
     */
    override fun paginate(direction: TimelineApi.Direction, count: Int) {
        scope.launch { paginateNow(direction, count) }
    }

    /**
     * Pages in the caller's coroutine, then rebuilds right away and returns the new snapshot
     * instead of waiting for a store change.
     */
    override suspend fun awaitPaginate(direction: TimelineApi.Direction, count: Int): List<TimelineEvent> {
        paginateNow(direction, count)
        return rebuild()
    }

    private suspend fun paginateNow(direction: TimelineApi.Direction, count: Int) {
        // A call made while a page loads in that direction, or after the end was reached, returns
        // without a request.
        if (!hasMoreToLoad(direction) || stateOf(direction).loading) return
        setState(direction, stateOf(direction).copy(loading = true, inError = false))
        // On success the loading and error flags are cleared, and hasMoreToLoad turns false once
        // the source reports the end.
        runCatching { eventSource.paginate(roomId, direction == TimelineApi.Direction.BACKWARDS, count) }
                .onSuccess { setState(direction, TimelineApi.PaginationState(hasMoreToLoad = !it.reachedEnd, loading = false)) }
                .onFailure {
                    setState(direction, stateOf(direction).copy(loading = false, inError = true))
                    notifyFailure(it)
                }
    }

    private fun stateOf(direction: TimelineApi.Direction) = if (direction == TimelineApi.Direction.BACKWARDS) backwardState else forwardState

    /**
     * Every change, including the loading flag alone, goes to all listeners with its direction.
     */
    private fun setState(direction: TimelineApi.Direction, newState: TimelineApi.PaginationState) {
        if (direction == TimelineApi.Direction.BACKWARDS) backwardState = newState else forwardState = newState
        listeners.forEach { it.onStateUpdated(direction, newState) }
    }

    private fun notifyFailure(throwable: Throwable) = listeners.forEach { it.onTimelineFailure(throwable) }

    /**
     * One rebuild at a time, each reading the store in one step while no write runs: a list read
     * before a write is never shown after the list read after it.
     */
    @Synchronized
    private fun rebuild(): List<TimelineEvent> {
        // With no room record, the last snapshot is returned unchanged and no listener is called.
        val record = room.record(roomId) ?: return snapshot
        // Stored and pending events are taken in one read, so both come from the same store state.
        val (built, pendingEvents) = room.read { chunk.build(record, group) to eventStore.pendingOf(roomId) }
        val stored = built.map { it.copy(root = decryptor.decrypt(it.root)) }
        // Pending events are numbered after the stored ones: with 40 stored, the first pending
        // gets 40 and the next 41.
        val pending = pendingEvents.mapIndexed { index, event ->
            RoomSummaryUpdater.toTimelineEvent(record, event, stored.size + index)
        }
        // New ids are those missing from the previous snapshot, so the first rebuild reports every
        // event as new.
        val previousIds = snapshot.map { it.eventId }.toSet()
        snapshot = (stored + pending).reversed()
        val newIds = snapshot.map { it.eventId }.filter { it !in previousIds }
        // Each listener gets the full list, and onNewTimelineEvents only when at least one id is
        // new.
        listeners.forEach {
            it.onTimelineUpdated(snapshot)
            if (newIds.isNotEmpty()) it.onNewTimelineEvents(newIds)
        }
        return snapshot
    }

    override fun getSnapshot(): List<TimelineEvent> = snapshot

    override fun getTimelineEventWithId(eventId: String?): TimelineEvent? = snapshot.firstOrNull { it.eventId == eventId }

    override fun addListener(listener: TimelineApi.Listener): Boolean {
        val added = listeners.add(listener)
        // A listener added after events have loaded gets the current list at once rather than at
        // the next rebuild.
        if (snapshot.isNotEmpty()) listener.onTimelineUpdated(snapshot)
        return added
    }

    override fun removeListener(listener: TimelineApi.Listener) = listeners.remove(listener)

    override fun removeAllListeners() = listeners.clear()

    /**
     * A room counts as encrypted when the crypto store has an algorithm recorded for it.
     */
    fun isRoomEncrypted(): Boolean = cryptoStore.getRoomAlgorithm(roomId) != null
}
