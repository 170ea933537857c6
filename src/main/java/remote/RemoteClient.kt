/*
 * Pages through the homeserver's public room directory to find one room, and resolves aliases to
 * room ids through the same RoomAPI.
 */
package remote

import api.ApiClient
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.PublicRoomJson
import org.gallarel.android.sdk.internal.session.room.RoomAPI

/** Reads what the homeserver's public directory says of a room the user may not be in. */
class RemoteClient(private val apiClient: ApiClient) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    internal suspend fun findPublicRoom(roomId: String): PublicRoomJson? {
        var since: String? = null
        // At most MAX_PAGES pages of 50 rooms each are scanned, 500 rooms in all; a room beyond
        // them gives null.
        repeat(MAX_PAGES) {
            val page = executeRequest(null) { roomAPI.publicRooms(null, mapOf("limit" to 50, "since" to since)) }
            page.chunk.firstOrNull { it.roomId == roomId }?.let { return it }
            // A missing next batch means the directory ended without a match.
            since = page.nextBatch ?: return null
        }
        return null
    }

    internal suspend fun resolveAlias(alias: String) = executeRequest(null) { roomAPI.getRoomIdByAlias(alias) }

    companion object {
        private const val MAX_PAGES = 10
    }
}
