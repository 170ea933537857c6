package app.room.timeline

import group.Group
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import storage.SessionStore
import java.util.concurrent.ConcurrentHashMap

/** The default sizes of the timelines: the first load, and each page after. */
class GeneratedModel {
    val initialSize: Int = 30
    val pageSize: Int = 30
}

/** The timelines open in the session, by timeline id. */
class State {
    private val timelines = ConcurrentHashMap<String, Timeline>()
    fun register(timeline: Timeline) {
        timelines[timeline.timelineID] = timeline
    }
    fun unregister(timelineId: String) {
        timelines.remove(timelineId)
    }
    fun openTimelines(roomId: String): List<Timeline> = timelines.values.filter { it.roomId == roomId }
}

/** Where each room's timeline continues forward: the token after its newest event known. */
class Token(private val sessionStore: SessionStore) {
    private val latest = ConcurrentHashMap<String, String>()
    fun latestToken(roomId: String): String? = latest[roomId] ?: sessionStore.syncToken
    fun setLatestToken(roomId: String, token: String?) {
        if (token == null) latest.remove(roomId) else latest[roomId] = token
    }
}

/** Builds the timeline events of a room from its stored events, with their senders and read receipts. */
class TimelineHelper {
    fun build(record: SessionStore.RoomRecord, group: Group): List<TimelineEvent> {
        val receipts = group.readReceiptsByEvent(record)
        return record.events.mapIndexed { index, event ->
            RoomSummaryUpdater.toTimelineEvent(record, event, index).copy(readReceipts = receipts[event.eventId].orEmpty())
        }
    }
}
