package app.home

import com.airbnb.mvrx.MavericksState
import im.vector.app.features.home.HomeTab
import im.vector.app.features.home.RoomListDisplayMode

/**
 * State of the main home screen.
 * @param currentTab The currently selected tab in the home screen.
 */
data class HomeMainViewState(
    val currentTab: HomeTab = HomeTab.RoomList(RoomListDisplayMode.PEOPLE)
) : MavericksState
