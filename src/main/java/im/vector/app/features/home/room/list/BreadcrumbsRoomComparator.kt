package im.vector.app.features.home.room.list

import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * The order of the breadcrumbs, the rooms last opened first: rooms with unread notifications before
 * the others, then by their last activity.
 */
class BreadcrumbsRoomComparator @Inject constructor(
        private val chronologicalRoomComparator: ChronologicalRoomComparator
) : Comparator<RoomSummary> {
    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int {
        val leftUnread = (leftRoomSummary?.notificationCount ?: 0) > 0
        val rightUnread = (rightRoomSummary?.notificationCount ?: 0) > 0
        return when {
            leftUnread && !rightUnread -> -1
            !leftUnread && rightUnread -> 1
            else -> chronologicalRoomComparator.compare(leftRoomSummary, rightRoomSummary)
        }
    }
}
