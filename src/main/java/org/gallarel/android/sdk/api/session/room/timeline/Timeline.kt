package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event

/** An event of a room's timeline, with what the app shows of its sender. */
data class TimelineEvent(
        val root: Event,
        val localId: Long,
        val eventId: String,
        val displayIndex: Int,
        val senderInfo: SenderInfo,
        val isSent: Boolean = true,
        /** The users whose last read event this is. */
        val readReceipts: List<String> = emptyList()
) {
    val roomId: String get() = root.roomId ?: ""
}

data class SenderInfo(val userId: String, val displayName: String?, val avatarUrl: String?) {
    val disambiguatedDisplayName: String get() = displayName?.takeIf { it.isNotBlank() } ?: userId
}

/**
 * A live window on a room's events: it starts from the last known events (or around one event),
 * pages back (or forward) on demand, and tells its listeners of each change.
 */
interface Timeline {
    val timelineID: String
    val isLive: Boolean

    /** Starts the timeline: from the last events, or around the event it was created for. */
    fun start()
    fun dispose()
    fun restartWithEventId(eventId: String?)

    fun hasMoreToLoad(direction: Direction): Boolean
    fun paginate(direction: Direction, count: Int)
    suspend fun awaitPaginate(direction: Direction, count: Int): List<TimelineEvent>

    fun getSnapshot(): List<TimelineEvent>
    fun getTimelineEventWithId(eventId: String?): TimelineEvent?

    fun addListener(listener: Listener): Boolean
    fun removeListener(listener: Listener): Boolean
    fun removeAllListeners()

    interface Listener {
        fun onTimelineUpdated(snapshot: List<TimelineEvent>) = Unit
        fun onTimelineFailure(throwable: Throwable) = Unit
        fun onNewTimelineEvents(eventIds: List<String>) = Unit
        fun onStateUpdated(direction: Direction, state: PaginationState) = Unit
    }

    enum class Direction { FORWARDS, BACKWARDS }

    data class PaginationState(val hasMoreToLoad: Boolean = true, val loading: Boolean = false, val inError: Boolean = false)
}

data class TimelineSettings(val initialSize: Int, val buildReadReceipts: Boolean = true)

interface TimelineService {
    fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline
    fun getTimelineEvent(eventId: String): TimelineEvent?
    suspend fun getOrFetchEvent(eventId: String): Event

    /** The events of the room that relate to [eventId] (its reactions, edits and references), oldest first. */
    fun getRelatedEvents(eventId: String): List<TimelineEvent>
}
