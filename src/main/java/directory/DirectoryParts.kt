package directory

import api.ApiClient
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.PublicRoomsResponseJson
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import org.gallarel.android.sdk.internal.session.room.RoomDirectoryVisibilityJson
import java.util.concurrent.CopyOnWriteArrayList

/** The directory endpoints of the homeserver, signed with the session's token. */
class DirectorySession(private val apiClient: ApiClient) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    internal suspend fun publicRooms(server: String?, body: Map<String, Any?>): PublicRoomsResponseJson = executeRequest(null) { roomAPI.publicRooms(server, body) }
    internal suspend fun getVisibility(roomId: String) = executeRequest(null) { roomAPI.getRoomDirectoryVisibility(roomId) }
    internal suspend fun setVisibility(roomId: String, visibility: String) = executeRequest(null) { roomAPI.setRoomDirectoryVisibility(roomId, RoomDirectoryVisibilityJson(visibility)) }
}

/** What the directory last showed: the rooms of the last search, and where to continue it. */
class DirectoryState {
    @Volatile var lastSince: String? = null
    @Volatile var lastFilter: String? = null
    @Volatile var knownRoomIds: List<String> = emptyList()
}

/** Tells who listens that the directory's visibility of a room changed. */
class DirectoryEvent {
    private val listeners = CopyOnWriteArrayList<(String, String) -> Unit>()
    fun addListener(listener: (roomId: String, visibility: String) -> Unit) = listeners.add(listener)
    fun visibilityChanged(roomId: String, visibility: String) = listeners.forEach { it(roomId, visibility) }
}
