/*
 * Holds three per-room services, each binding a room id to shared lower-level objects.
 * DefaultReadService sends a read-marker request, then writes the new receipt and reset counts
 * into the SessionStore. The tags and timeline services only pass the room id on to TagTask, the
 * timeline factory and TimelineEventDataSource.
 */
package org.gallarel.android.sdk.internal.session.room

import api.ApiClient
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource
import receipt.ReadReceiptFeature
import roomdata.TagFeature
import storage.SessionStore
import tagging.TagTask
import timeline.TimelineFeature

/** The read receipt and read marker of the user in a room: moved to the room's last event. */
class DefaultReadService(
        private val roomId: String,
        private val userId: String,
        private val apiClient: ApiClient,
        private val sessionStore: SessionStore,
        private val roomSummaryUpdater: RoomSummaryUpdater
) : ReadReceiptFeature {
    /**
     * Created on first use, like the API in RoomCreator.
     */
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    override suspend fun markAsRead() {
        // Takes the newest event whose id does not start with $local, which skips local echoes not
        // yet sent. Events with no id are skipped too, because the comparison then gives null, not
        // false. Returns without any request when the room is unknown or has no such event.
        val lastEventId = sessionStore.read { rooms[roomId]?.events?.lastOrNull { it.eventId?.startsWith("\$local") == false }?.eventId } ?: return
        // The fully-read marker and the read receipt both move to the same event in one request.
        executeRequest(null) { roomAPI.sendReadMarker(roomId, mapOf("m.fully_read" to lastEventId, "m.read" to lastEventId)) }
        // This write runs only after the request call has returned, so the local receipt changes
        // after the server call, not before.
        sessionStore.write {
            val record = room(roomId)
            record.readReceipts[userId] = lastEventId
            // Notification and highlight counts are set to zero here rather than kept, and the
            // summary is rebuilt against the new receipt.
            roomSummaryUpdater.update(this, record, unreadNotifications = 0, highlights = 0)
        }
    }

    override fun isEventRead(eventId: String): Boolean = sessionStore.read {
        val record = rooms[roomId] ?: return@read false
        // readIndex is -1 when the user has no receipt or the receipt's event is not among the
        // stored events.
        val readIndex = record.events.indexOfFirst { it.eventId == record.readReceipts[userId] }
        val eventIndex = record.events.indexOfFirst { it.eventId == eventId }
        // An event counts as read when it sits at or before the receipt; a receipt at index 4
        // makes indices 0 to 4 read. If readIndex is -1, or the event is not found (-1), the range
        // check is false.
        eventIndex in 0..readIndex
    }
}

/** The tags of a room: favourite, low priority and the user's own. */
class DefaultTagsService(private val roomId: String, private val tagTask: TagTask) : TagFeature {
    override suspend fun addTag(tag: String, order: Double?) = tagTask.addTag(roomId, tag, order)
    override suspend fun deleteTag(tag: String) = tagTask.deleteTag(roomId, tag)
}

/** The timeline of a room: live timelines on its events, and its events one by one. */
class DefaultTimelineService(
        private val roomId: String,
        private val timelineFactory: app.room.timeline.Timeline.Factory,
        private val timelineEventDataSource: TimelineEventDataSource
) : TimelineFeature {
    /**
     * The new timeline gets the start event id and settings before the caller receives it.
     */
    override fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline =
            timelineFactory.create(roomId).also { it.configure(eventId, settings) }

    override fun getTimelineEvent(eventId: String): TimelineEvent? = timelineEventDataSource.getTimelineEvent(roomId, eventId)

    override suspend fun getOrFetchEvent(eventId: String): Event = timelineEventDataSource.getOrFetchEvent(roomId, eventId)

    override fun getRelatedEvents(eventId: String): List<TimelineEvent> = timelineEventDataSource.getRelatedEvents(roomId, eventId)
}
