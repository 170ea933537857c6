/*
 * Orders room summaries by last activity time, newest first. Times 200 and 100 give -1, so 200
 * sorts first; a null summary or time counts as 0 and sorts last.
 */
package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/** The most recently active room first. */
class ChronologicalRoomComparator @Inject constructor() : Comparator<RoomSummary> {
    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int {
        val left = leftRoomSummary?.lastActivityTime ?: 0L
        val right = rightRoomSummary?.lastActivityTime ?: 0L
        return right.compareTo(left)
    }
}
