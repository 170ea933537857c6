/*
 * Sets and removes a room's tags for the user through the room API, created once on first use.
 */
package tagging

import api.ApiClient
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI

/** Adds and removes the tags of rooms on the homeserver. */
class TagTask(private val apiClient: ApiClient, private val userId: String) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    /**
     * The order is sent in the request body under the key "order".
     */
    suspend fun addTag(roomId: String, tag: String, order: Double?) =
            executeRequest(null) { roomAPI.putTag(userId, roomId, tag, mapOf("order" to order)) }

    suspend fun deleteTag(roomId: String, tag: String) = executeRequest(null) { roomAPI.deleteTag(userId, roomId, tag) }
}
