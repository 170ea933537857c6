/*
 * Wraps the homeserver's room endpoints. Each method builds its request body, runs the request
 * through executeRequest and returns only the part of the answer its caller needs.
 */
package member

import api.ApiClient
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.room.RoomAPI

/** Joins, leaves and invites to rooms on the homeserver, and fetches their members. */
class MembershipTask(private val apiClient: ApiClient) {
    /**
     * Built on first use, so the Retrofit service is created once, when the first request is made.
     */
    private val roomAPI by lazy { apiClient.create(RoomAPI::class.java) }

    suspend fun join(roomIdOrAlias: String, reason: String?, viaServers: List<String>): String =
            executeRequest(null) { roomAPI.join(roomIdOrAlias, viaServers, if (reason == null) emptyMap() else mapOf("reason" to reason)) }.roomId

    suspend fun leave(roomId: String, reason: String?) =
            executeRequest(null) { roomAPI.leave(roomId, if (reason == null) emptyMap() else mapOf("reason" to reason)) }

    /**
     * Unlike join and leave, the invite body always carries a reason key, which is null when no
     * reason is given.
     */
    suspend fun invite(roomId: String, userId: String, reason: String?) =
            executeRequest(null) { roomAPI.invite(roomId, mapOf("user_id" to userId, "reason" to reason)) }

    suspend fun members(roomId: String): List<Event> = executeRequest(null) { roomAPI.getMembers(roomId) }.roomMemberEvents
}
