/*
 * What the home detail screen asks for: switch tab, or mark all rooms read.
 */
package im.vector.app.features.home

import platform.SpaceIntent

sealed class HomeDetailAction : SpaceIntent {
    data class SwitchTab(val tab: HomeTab) : HomeDetailAction()
    object MarkAllRoomsRead : HomeDetailAction()
}
