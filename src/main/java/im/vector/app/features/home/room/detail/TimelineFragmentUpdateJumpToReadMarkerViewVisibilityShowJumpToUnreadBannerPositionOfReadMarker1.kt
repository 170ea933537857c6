package im.vector.app.features.home.room.detail

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the read marker position from the timeline controller.
 */
class TimelineFragmentUpdateJumpToReadMarkerViewVisibilityShowJumpToUnreadBannerPositionOfReadMarker1(val fragment: TimelineFragment) : suspend (CoroutineScope) -> Int {
    /**
     * Ignores the scope and reads the controller's position when the coroutine runs, not when this
     * object is built.
     */
    override suspend fun invoke(scope: CoroutineScope): Int = fragment . timelineEventController . positionOfReadMarker
}
