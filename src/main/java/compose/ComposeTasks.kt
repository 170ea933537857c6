package compose

import api.ApiClient
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import storage.SessionStore

/** Keeps the text the user was writing in each room. */
class DraftTask(private val sessionStore: SessionStore) {
    fun save(roomId: String, text: String?) = sessionStore.write { room(roomId).draft = text?.takeIf { it.isNotEmpty() } }
    fun get(roomId: String): String? = sessionStore.rooms[roomId]?.draft
}

/** Tells the homeserver the user is typing in a room, or stopped. */
class TypingTask(private val apiClient: ApiClient, private val userId: String) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    suspend fun setTyping(roomId: String, isTyping: Boolean, timeoutMillis: Long = 30_000L) =
            executeRequest(null) { roomAPI.sendTypingState(roomId, userId, if (isTyping) mapOf("typing" to true, "timeout" to timeoutMillis) else mapOf("typing" to false)) }
}
