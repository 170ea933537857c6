/*
 * One-shot results of the home detail: loading, all rooms marked read, or a failure with its
 * throwable.
 */
package im.vector.app.features.home

import platform.SpaceSummaryIntent

sealed class HomeDetailViewEvents : SpaceSummaryIntent {
    object Loading : HomeDetailViewEvents()
    object AllRoomsMarkedRead : HomeDetailViewEvents()
    data class Failure(val throwable: Throwable) : HomeDetailViewEvents()
}
