/*
 * Sealed set of outcomes a room-entry flow can report, each case carrying only the data its
 * consumer needs.
 */
package features.userprofile

import platform.SpaceSummaryIntent

sealed class RoomEntryState : SpaceSummaryIntent {

    object Initial : RoomEntryState()

    /**
     * The message defaults to null, so loading can be shown without text.
     */
    data class Loading(val message: CharSequence? = null) : RoomEntryState()

    data class Failure(val throwable: Throwable) : RoomEntryState()

    data class OpenRoom(val roomId: String) : RoomEntryState()

    /**
     * Carries both a room id and the text in sendFirstMessage, unlike OpenRoom.
     */
    data class AddFriendsCreateRoom(
            val roomId: String,
            val sendFirstMessage: String
    ) : RoomEntryState()

    data class ShareUserProfile(val permalink: String) : RoomEntryState()
}
