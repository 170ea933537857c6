package typing

import org.gallarel.android.sdk.api.session.events.model.Event
import outbox.Outbox
import sending.EventSender

/** Sends the queued events of rooms: each local echo from the outbox, then it leaves the outbox. */
class SendTask(private val eventSender: EventSender, private val outbox: Outbox) {
    /** Sends one local echo with its local id as transaction id; returns the event id. */
    suspend fun sendLocalEcho(localId: String, contentOverride: Map<String, Any>? = null, typeOverride: String? = null): String? {
        val echo: Event = outbox.get(localId) ?: return null
        val eventId = eventSender.sendEvent(echo.roomId ?: return null, typeOverride ?: echo.type ?: return null, contentOverride ?: echo.content.orEmpty(), txnId = localId)
        outbox.remove(localId)
        return eventId
    }
}

/** Who is typing in a room, as the sync last said. */
interface TypingFeature {
    fun typingUserIds(): List<String>

    fun interface Factory {
        fun create(roomId: String): TypingFeature
    }
}

class DefaultTypingFeature(private val roomId: String, private val sessionStore: storage.SessionStore, private val userId: String) : TypingFeature {
    override fun typingUserIds(): List<String> = sessionStore.read { rooms[roomId]?.typingUserIds.orEmpty().filter { it != userId } }
}
