/*
 * Returns the room id of the direct chat with one user. It reuses the room the room service
 * reports for that user; otherwise it creates an encrypted direct room with the user invited and
 * records it as a created DM.
 */
package im.vector.app.features.createdirect

import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.CreatedRoom
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import raw.RawService
import javax.inject.Inject

/** Finds the direct chat with a user, or makes one (encrypted) when there is none yet. */
class DirectRoomHelper @Inject constructor(
        private val rawService: RawService,
        private val session: Session2,
        private val analyticsTracker: AnalyticsTracker,
        private val vectorPreferences: VectorPreferences,
) {

    /** Returns the id of the direct chat with [otherUserId]. */
    suspend fun ensureDMExists(otherUserId: String): String {
        // An existing chat is returned at once, with no analytics event and no new room.
        session.roomService().getExistingDirectRoomWithUser(otherUserId)?.let { return it }
        val params = CreateRoomParams(
                isDirect = true,
                invitedUserIds = mutableListOf(otherUserId),
                preset = PRESET_TRUSTED_PRIVATE_CHAT,
                enableEncryption = true
        )
        val roomId = session.roomService().createRoom(params)
        // Captured only after createRoom returns, so a failed creation reports nothing.
        analyticsTracker.capture(CreatedRoom(isDM = true))
        return roomId
    }

    companion object {
        private const val PRESET_TRUSTED_PRIVATE_CHAT = "trusted_private_chat"
    }
}
