package roomdata

import api.ApiClient
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.TagsService
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.PaginationResponse
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import storage.SessionStore

/** Reads and sets the state of rooms on the homeserver. */
class StateTask(private val apiClient: ApiClient, private val sessionStore: SessionStore) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    suspend fun sendStateEvent(roomId: String, eventType: String, stateKey: String, body: Map<String, Any>): String =
            executeRequest(null) { roomAPI.sendStateEvent(roomId, eventType, stateKey, body) }.eventId

    /** Fetches the whole state of a room and stores it. */
    suspend fun refreshState(roomId: String): List<Event> {
        val state = executeRequest(null) { roomAPI.getRoomState(roomId) }
        sessionStore.write { state.forEach { room(roomId).putState(it.copy(roomId = roomId)) } }
        return state
    }
}

/** Fetches pages of a room's timeline from the homeserver. */
class TimelineTask(private val apiClient: ApiClient) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    internal suspend fun fetch(roomId: String, from: String?, backwards: Boolean, limit: Int): PaginationResponse =
            executeRequest(null) { roomAPI.getRoomMessagesFrom(roomId, from, if (backwards) "b" else "f", limit) }
}

/** The tags of a room (favourite, low priority), as a room service. */
interface TagFeature : TagsService {
    fun interface Factory {
        fun create(roomId: String): TagFeature
    }
}
