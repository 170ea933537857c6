package im.vector.app.features.location.live

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

/** Where a live share stands: whether it still runs, and when it ends. */
data class LiveLocationShareSummary(
        val userId: String,
        val isActive: Boolean,
        val endOfLiveTimestampMillis: Long?,
)

/** Reads the live share [beaconInfoEventId] of a room from the beacon state event of the user who started it. */
class GetLiveLocationShareSummaryUseCase @Inject constructor(
        private val session: Session,
) {

    fun execute(roomId: String, beaconInfoEventId: String, now: Long): LiveLocationShareSummary? {
        val room = session.roomService().getRoom(roomId) ?: return null
        val event = room.stateService().getStateEvents(setOf(EventType.BEACON_INFO)).firstOrNull { it.eventId == beaconInfoEventId } ?: return null
        val content = event.content ?: return null
        val start = (content["m.ts"] as? Number)?.toLong() ?: event.originServerTs
        val end = start?.let { it + ((content["timeout"] as? Number)?.toLong() ?: 0L) }
        return LiveLocationShareSummary(
                userId = event.stateKey ?: event.senderId.orEmpty(),
                isActive = content["live"] == true && end != null && end > now,
                endOfLiveTimestampMillis = end,
        )
    }
}
