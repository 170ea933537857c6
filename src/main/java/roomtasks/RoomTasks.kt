package roomtasks

import api.ApiClient
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService
import org.gallarel.android.sdk.api.session.room.model.RoomAliasDescription
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import storage.SessionStore

/** Finds where a room alias points: in the rooms the session knows, else on the homeserver's directory. */
class DirectoryTask(private val apiClient: ApiClient, private val sessionStore: SessionStore) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    fun findLocally(alias: String): RoomAliasDescription? = sessionStore.read {
        rooms.values.firstOrNull { it.summary.canonicalAlias == alias || alias in it.summary.aliases }?.let { RoomAliasDescription(it.roomId) }
    }

    suspend fun resolve(alias: String, searchOnServer: Boolean): RoomAliasDescription? =
            findLocally(alias) ?: if (searchOnServer) executeRequest(null) { roomAPI.getRoomIdByAlias(alias) }.let { RoomAliasDescription(it.roomId, it.servers) } else null
}

/** Adds an alias to a room on the user's homeserver. */
class AliasTask(private val apiClient: ApiClient, private val homeServerName: String) {
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    fun aliasOf(localPart: String) = "#$localPart:$homeServerName"

    suspend fun addAlias(roomId: String, aliasLocalPart: String) =
            executeRequest(null) { roomAPI.addRoomAlias(aliasOf(aliasLocalPart), mapOf("room_id" to roomId)) }
}

/** Makes permalinks to the rooms and events of the session. */
class PermalinkTask(private val permalinkService: PermalinkService) {
    fun roomLink(roomIdOrAlias: String): String? = permalinkService.createRoomPermalink(roomIdOrAlias)
    fun eventLink(roomId: String, eventId: String): String = permalinkService.createPermalink(roomId, eventId)
}
