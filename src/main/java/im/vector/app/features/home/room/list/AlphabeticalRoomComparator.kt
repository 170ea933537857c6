/*
 * Orders room summaries by display name, ignoring case. A null summary counts as an empty name, so
 * it sorts first.
 */
package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/** Rooms by their display name, ignoring the case. */
class AlphabeticalRoomComparator @Inject constructor() : Comparator<RoomSummary> {
    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int {
        return (leftRoomSummary?.displayName.orEmpty()).compareTo(rightRoomSummary?.displayName.orEmpty(), ignoreCase = true)
    }
}
