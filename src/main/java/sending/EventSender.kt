/*
 * Sends room events and redactions through RoomAPI, each wrapped in TaskScheduler.runWithRetry.
 * The transaction id is drawn once per call, outside the retried block, so every retry reuses it
 * and the homeserver can treat repeats as the same send. After a successful send, an EventSent
 * with the room, txn id and event id is posted on the event bus; redactions post nothing.
 */
package sending

import api.ApiClient
import app.di.providers.EventBus
import dagger.Lazy
import networking.TaskScheduler
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import java.util.UUID

/** Sends one event to a room, retrying while the network fails; returns the event id. */
class EventSender(
        private val apiClient: Lazy<ApiClient>,
        private val eventBus: EventBus,
        private val taskScheduler: TaskScheduler
) {
    /**
     * The ApiClient is taken from its dagger Lazy only when roomAPI is first used.
     */
    private val roomAPI: RoomAPI by lazy { apiClient.get().create(RoomAPI::class.java) }

    suspend fun sendEvent(roomId: String, eventType: String, content: Map<String, Any?>, txnId: String = UUID.randomUUID().toString()): String =
            taskScheduler.runWithRetry {
                executeRequest(null) { roomAPI.send(txnId, roomId, eventType, content).eventId }
            }.also { eventBus.post(EventSent(roomId, txnId, it)) }

    suspend fun redactEvent(roomId: String, eventId: String, reason: String?, txnId: String = UUID.randomUUID().toString()): String =
            taskScheduler.runWithRetry {
                // A null reason sends an empty body rather than a null reason field.
                executeRequest(null) { roomAPI.redactEvent(txnId, roomId, eventId, if (reason == null) emptyMap() else mapOf("reason" to reason)).eventId }
            }

    data class EventSent(val roomId: String, val txnId: String, val eventId: String)
}
