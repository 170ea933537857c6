/*
 * Carries out a room upgrade in three ordered steps. It creates the replacement room from the old
 * room's summary. It then sends a tombstone state event in the old room that names the
 * replacement. Finally it invites the given users into the replacement one by one. Progress goes
 * to the optional reporter as steps out of 2 plus the number of invitees, and the outcome comes
 * back as a Result value rather than a thrown error.
 */
package im.vector.app.features.home.room.detail.upgrade

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import resources.StringProvider
import javax.inject.Inject

/**
 * Moves a room to a new one: creates the new room with the old one's name, topic and encryption,
 * invites the old room's members when asked, and marks the old room as replaced (its tombstone
 * points to the new room, so that its members follow). Each step is reported to the progress.
 */
class UpgradeRoomViewModelTask @Inject constructor(
        private val session: Session2,
        private val stringProvider: StringProvider
) {

    /**
     * The outcome of execute: Success holds the new room's id, Failure the error thrown during the
     * steps, and UnknownRoom a room or summary that could not be found.
     */
    sealed class Result {
        data class Success(val replacementRoomId: String) : Result()
        data class Failure(val throwable: Throwable) : Result()
        object UnknownRoom : Result()
    }

    data class Params(
            val roomId: String,
            val newVersion: String?,
            val userIdsToAutoInvite: List<String> = emptyList(),
            val progressReporter: ((indeterminate: Boolean, progress: Int, total: Int) -> Unit)? = null
    )

    suspend fun execute(params: Params): Result {
        /**
         * If either lookup fails, the task ends before any progress is reported.
         */
        val room = session.findRoom(params.roomId) ?: return Result.UnknownRoom
        val summary = room.roomSummary() ?: return Result.UnknownRoom
        /**
         * Two fixed steps plus one per invitee. With 3 users the total is 5, and the reporter sees
         * 0, 1, 2, 3, 4 and 5.
         */
        val total = 2 + params.userIdsToAutoInvite.size
        return try {
            params.progressReporter?.invoke(false, 0, total)
            val replacementRoomId = session.roomService().createRoom(
                    CreateRoomParams(
                            name = summary.name.ifEmpty { summary.displayName },
                            topic = summary.topic.takeIf { it.isNotEmpty() },
                            enableEncryption = summary.isEncrypted,
                            roomVersion = params.newVersion
                    )
            )
            params.progressReporter?.invoke(false, 1, total)
            // The tombstone can only be sent after the new room exists, because its content
            // carries the new room's id.
            room.stateService().sendStateEvent(
                    EventType.STATE_ROOM_TOMBSTONE,
                    "",
                    mapOf("body" to stringProvider.getString(R.string.room_tombstone_versioned_description), "replacement_room" to replacementRoomId)
            )
            params.progressReporter?.invoke(false, 2, total)
            val newRoom = session.findRoom(replacementRoomId)
            params.userIdsToAutoInvite.forEachIndexed { index, userId ->
                runCatching { newRoom?.membershipService()?.invite(userId) }
                params.progressReporter?.invoke(false, 3 + index, total)
            }
            Result.Success(replacementRoomId)
        } catch (failure: Throwable) {
            Result.Failure(failure)
        }
    }
}
