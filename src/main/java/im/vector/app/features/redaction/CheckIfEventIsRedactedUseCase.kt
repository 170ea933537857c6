package im.vector.app.features.redaction

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/** Tells whether the event [eventId] of the room [roomId] was redacted (fetched from the homeserver when not known yet). */
class CheckIfEventIsRedactedUseCase @Inject constructor(
        private val session: Session,
) {

    suspend fun execute(roomId: String, eventId: String): Boolean {
        val room = session.roomService().getRoom(roomId) ?: return false
        return room.timelineService().getOrFetchEvent(eventId).isRedacted()
    }
}
