package resources

import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject

/** The user's display choices that the lists of rooms and events read. */
class UserPreferences @Inject constructor(private val vectorPreferences: VectorPreferences) {

    /** Whether the tip "long click on a room for more options" is still shown under the room list. */
    fun shouldShowLongClickOnRoomHelp(): Boolean = vectorPreferences.shouldShowLongClickOnRoomHelp()

    fun neverShowLongClickOnRoomHelpAgain() = vectorPreferences.neverShowLongClickOnRoomHelpAgain()

    fun areThreadMessagesEnabled(): Boolean = vectorPreferences.areThreadMessagesEnabled()

    fun showReadReceipts(): Boolean = vectorPreferences.showReadReceipts()

    fun showRedactedMessages(): Boolean = vectorPreferences.showRedactedMessages()

    fun showJoinLeaveMessages(): Boolean = vectorPreferences.showJoinLeaveMessages()
}
