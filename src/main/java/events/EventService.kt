package events

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource

/** Finds an event of a room: in the store, else on the homeserver. */
interface EventService {
    suspend fun getEvent(roomId: String, eventId: String): Event
}

class DefaultEventService(private val timelineEventDataSource: TimelineEventDataSource) : EventService {
    override suspend fun getEvent(roomId: String, eventId: String): Event = timelineEventDataSource.getOrFetchEvent(roomId, eventId)
}
