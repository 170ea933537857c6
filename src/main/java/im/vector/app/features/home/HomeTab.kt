/*
 * Defines the home tabs, each with a string resource for its title; a room-list tab takes that
 * title from its display mode.
 */
package im.vector.app.features.home

import strings.R

sealed class HomeTab(val titleRes: Int) {
    data class RoomList(val displayMode: RoomListDisplayMode) : HomeTab(displayMode.titleRes)
    object DialPad : HomeTab(R.string.bottom_action_dial_pad)
}
