package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import javax.inject.Inject

/** Creates the timeline of a room, from its last events or around the event the room was opened at. */
class TimelineFactory @Inject constructor(
        private val session: Session2,
        private val timelineSettingsFactory: TimelineSettingsFactory
) {

    fun createTimeline(room: Room, eventId: String?): Timeline =
            room.timelineService().createTimeline(eventId, timelineSettingsFactory.create())
}
