package timeline

import org.gallarel.android.sdk.api.session.room.timeline.TimelineService

/** The timeline of a room, as a room service. */
interface TimelineFeature : TimelineService {
    fun interface Factory {
        fun create(roomId: String): TimelineFeature
    }
}
