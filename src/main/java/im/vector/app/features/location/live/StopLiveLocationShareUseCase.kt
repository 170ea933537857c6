package im.vector.app.features.location.live

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/** Stops the live location the user shares in a room; the sharing service then ends that share at its next location. */
class StopLiveLocationShareUseCase @Inject constructor(private val activeSessionHolder: ActiveSessionHolder) {

    /** @return whether a running share of the user was stopped. */
    suspend fun execute(roomId: String): Boolean {
        val room = activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId) ?: return false
        return room.locationSharingService().stopLiveLocationShare()
    }
}
