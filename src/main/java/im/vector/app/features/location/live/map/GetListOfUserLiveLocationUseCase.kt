/*
 * Builds the list of users currently sharing their live location in a room. Each beacon info state
 * event is kept only if it is live and not yet past its end time. The last beacon event related to
 * it gives the user's last location, and the mapper turns each user, location, end time and
 * location time into a row state. Any missing piece drops that user rather than failing the whole
 * list.
 */
package im.vector.app.features.location.live.map

import im.vector.app.features.location.toLocationData
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

/** The users who share their live location in a room now, each at the last location they sent. */
class GetListOfUserLiveLocationUseCase @Inject constructor(
        private val session: Session,
        private val userLiveLocationViewStateMapper: UserLiveLocationViewStateMapper,
) {

    fun execute(roomId: String, now: Long = System.currentTimeMillis()): List<UserLiveLocationViewState> {
        val room = session.roomService().getRoom(roomId) ?: return emptyList()
        return room.stateService().getStateEvents(setOf(EventType.BEACON_INFO)).mapNotNull { beaconInfo ->
            val content = beaconInfo.content ?: return@mapNotNull null
            // The start is m.ts, else the server time of the event, else 0.
            val start = (content["m.ts"] as? Number)?.toLong() ?: beaconInfo.originServerTs ?: 0L
            val end = start + ((content["timeout"] as? Number)?.toLong() ?: 0L)
            // For example, m.ts 1,000 and timeout 60,000 give an end of 61,000, and the share is
            // dropped once now reaches 61,000. live must be exactly Boolean true; a missing
            // timeout makes end equal start.
            if (content["live"] != true || end <= now) return@mapNotNull null
            val beaconId = beaconInfo.eventId ?: return@mapNotNull null
            // Takes the last beacon in the order the timeline returns them. A share with no beacon
            // yet has no location and is left out.
            val lastBeacon = room.timelineService().getRelatedEvents(beaconId).lastOrNull { it.root.getClearType() == EventType.BEACON }
                    ?: return@mapNotNull null
            val beaconContent = lastBeacon.root.getClearContent().orEmpty()
            // The m.location key is read first, then the msc3488 key; the geo URI sits under uri.
            val location = ((beaconContent["m.location"] ?: beaconContent["org.matrix.msc3488.location"]) as? Map<*, *>)?.get("uri") as? String
            val locationData = location.toLocationData() ?: return@mapNotNull null
            val userId = beaconInfo.stateKey ?: beaconInfo.senderId ?: return@mapNotNull null
            // The location time is the beacon's own m.ts, else its server timestamp.
            userLiveLocationViewStateMapper.map(userId, locationData, end, (beaconContent["m.ts"] as? Number)?.toLong() ?: lastBeacon.root.originServerTs)
        }
    }
}
