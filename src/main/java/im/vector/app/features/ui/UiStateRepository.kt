package im.vector.app.features.ui

import im.vector.app.features.home.RoomListDisplayMode

/** Remembers the state of the UI between runs: the home tab and the space chosen by each session. */
interface UiStateRepository {

    /** Forgets everything, at sign out. */
    fun reset()

    fun getDisplayMode(): RoomListDisplayMode

    fun storeDisplayMode(displayMode: RoomListDisplayMode)

    fun storeSelectedSpace(spaceId: String?, sessionId: String)

    fun getSelectedSpace(sessionId: String): String?
}
