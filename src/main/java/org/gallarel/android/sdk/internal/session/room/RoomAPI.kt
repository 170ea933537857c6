/*
 * Declares the homeserver room endpoints as a Retrofit interface and the Moshi JSON classes its
 * responses decode into. Each suspend function makes one request under URI_API_PREFIX_PATH,
 * filling its path segments from the parameters named in @Path. Response classes map snake_case
 * JSON names to properties through @Json, and defaults cover fields the server leaves out. No
 * adapter is generated (generateAdapter = false), so decoding depends on the adapters of the Moshi
 * instance in use.
 */
package org.gallarel.android.sdk.internal.session.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The homeserver's room endpoints. */
internal interface RoomAPI {
    /**
     * The body is sent as given. The reply carries the new room's id.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "createRoom")
    suspend fun createRoom(@Body param: Map<String, @JvmSuppressWildcards Any?>): CreateRoomResponse

    /**
     * Retrofit sends one server_name query parameter per list entry. An empty list sends none.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "join/{roomIdOrAlias}")
    suspend fun join(@Path("roomIdOrAlias") roomIdOrAlias: String, @Query("server_name") viaServers: List<String>, @Body params: Map<String, @JvmSuppressWildcards Any?>): JoinRoomResponse

    /**
     * No response body is decoded. Success is signalled only by the call returning.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/leave")
    suspend fun leave(@Path("roomId") roomId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>)

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/invite")
    suspend fun invite(@Path("roomId") roomId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>)

    /**
     * Retrofit binds path values by their names, not by argument order, so txId may come first
     * here.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/send/{eventType}/{txId}")
    suspend fun send(@Path("txId") txId: String, @Path("roomId") roomId: String, @Path("eventType") eventType: String, @Body content: Map<String, @JvmSuppressWildcards Any?>): SendResponse

    /**
     * An empty stateKey still fills the path segment, so the state key must be passed every time.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/state/{eventType}/{stateKey}")
    suspend fun sendStateEvent(@Path("roomId") roomId: String, @Path("eventType") eventType: String, @Path("stateKey") stateKey: String, @Body content: Map<String, @JvmSuppressWildcards Any?>): SendResponse

    /**
     * The annotation name txnId matches the URL placeholder. The parameter is named txId.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/redact/{eventId}/{txnId}")
    suspend fun redactEvent(@Path("txnId") txId: String, @Path("roomId") roomId: String, @Path("eventId") eventId: String, @Body reason: Map<String, @JvmSuppressWildcards Any?>): SendResponse

    /**
     * Retrofit leaves out null query values, so a null from or limit is simply not sent.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/messages")
    suspend fun getRoomMessagesFrom(@Path("roomId") roomId: String, @Query("from") from: String?, @Query("dir") dir: String, @Query("limit") limit: Int?): PaginationResponse

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/context/{eventId}")
    suspend fun getContextOfEvent(@Path("roomId") roomId: String, @Path("eventId") eventId: String, @Query("limit") limit: Int): EventContextResponse

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/event/{eventId}")
    suspend fun getEvent(@Path("roomId") roomId: String, @Path("eventId") eventId: String): Event

    /**
     * Returns every current state event of the room. Peeking reads names, members and the create
     * event from this list.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/state")
    suspend fun getRoomState(@Path("roomId") roomId: String): List<Event>

    /**
     * Members arrive as events in the chunk.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/members")
    suspend fun getMembers(@Path("roomId") roomId: String): RoomMembersResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/read_markers")
    suspend fun sendReadMarker(@Path("roomId") roomId: String, @Body markers: Map<String, @JvmSuppressWildcards Any?>)

    /**
     * The typing user's id is part of the path.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "rooms/{roomId}/typing/{userId}")
    suspend fun sendTypingState(@Path("roomId") roomId: String, @Path("userId") userId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>)

    /**
     * The tag's own content goes in the body. Deleting below needs no body.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun putTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String, @Body body: Map<String, @JvmSuppressWildcards Any?>)

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH + "user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun deleteTag(@Path("userId") userId: String, @Path("roomId") roomId: String, @Path("tag") tag: String)

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "directory/room/{roomAlias}")
    suspend fun getRoomIdByAlias(@Path("roomAlias") roomAlias: String): RoomAliasResponse

    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "directory/room/{roomAlias}")
    suspend fun addRoomAlias(@Path("roomAlias") roomAlias: String, @Body body: Map<String, @JvmSuppressWildcards Any?>)

    /**
     * A null server leaves out the query parameter and asks the homeserver's own directory.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "publicRooms")
    suspend fun publicRooms(@Query("server") server: String?, @Body params: Map<String, @JvmSuppressWildcards Any?>): PublicRoomsResponseJson

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "directory/list/room/{roomId}")
    suspend fun getRoomDirectoryVisibility(@Path("roomId") roomId: String): RoomDirectoryVisibilityJson

    /**
     * Sends the typed visibility class, unlike the map bodies elsewhere.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "directory/list/room/{roomId}")
    suspend fun setRoomDirectoryVisibility(@Path("roomId") roomId: String, @Body body: RoomDirectoryVisibilityJson)

    /**
     * Returns the search results.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "user_directory/search")
    suspend fun searchUsers(@Body body: Map<String, @JvmSuppressWildcards Any?>): SearchUsersResponse
}

/**
 * roomId has no default, so a reply without room_id fails to decode.
 */
@JsonClass(generateAdapter = false)
internal data class CreateRoomResponse(@Json(name = "room_id") val roomId: String)

@JsonClass(generateAdapter = false)
internal data class JoinRoomResponse(@Json(name = "room_id") val roomId: String)

@JsonClass(generateAdapter = false)
internal data class SendResponse(@Json(name = "event_id") val eventId: String)

/**
 * Every field is nullable with a null default, so a reply may leave any of them out.
 */
@JsonClass(generateAdapter = false)
internal data class PaginationResponse(
        @Json(name = "start") val start: String? = null,
        @Json(name = "end") val end: String? = null,
        @Json(name = "chunk") val chunk: List<Event>? = null,
        @Json(name = "state") val stateEvents: List<Event>? = null
)

/**
 * Only event is required. The surrounding events and tokens may be missing.
 */
@JsonClass(generateAdapter = false)
internal data class EventContextResponse(
        @Json(name = "event") val event: Event,
        @Json(name = "start") val start: String? = null,
        @Json(name = "events_before") val eventsBefore: List<Event>? = null,
        @Json(name = "events_after") val eventsAfter: List<Event>? = null,
        @Json(name = "end") val end: String? = null,
        @Json(name = "state") val stateEvents: List<Event>? = null
)

/**
 * Defaults to an empty list when chunk is missing.
 */
@JsonClass(generateAdapter = false)
internal data class RoomMembersResponse(@Json(name = "chunk") val roomMemberEvents: List<Event> = emptyList())

/**
 * Defaults servers to an empty list when the reply has none.
 */
@JsonClass(generateAdapter = false)
internal data class RoomAliasResponse(
        @Json(name = "room_id") val roomId: String,
        @Json(name = "servers") val servers: List<String> = emptyList()
)

/**
 * chunk defaults to an empty list, so mapping the rooms never meets null.
 */
@JsonClass(generateAdapter = false)
internal data class PublicRoomsResponseJson(
        @Json(name = "next_batch") val nextBatch: String? = null,
        @Json(name = "prev_batch") val prevBatch: String? = null,
        @Json(name = "chunk") val chunk: List<PublicRoomJson> = emptyList(),
        @Json(name = "total_room_count_estimate") val totalRoomCountEstimate: Int? = null
)

/**
 * A missing member count reads as 0, and missing flags read as false.
 */
@JsonClass(generateAdapter = false)
internal data class PublicRoomJson(
        @Json(name = "room_id") val roomId: String,
        @Json(name = "name") val name: String? = null,
        @Json(name = "topic") val topic: String? = null,
        @Json(name = "canonical_alias") val canonicalAlias: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "num_joined_members") val numJoinedMembers: Int = 0,
        @Json(name = "world_readable") val worldReadable: Boolean = false,
        @Json(name = "guest_can_join") val guestCanJoin: Boolean = false
)

/**
 * The visibility string is compared against RoomDirectoryVisibility values by the directory
 * service.
 */
@JsonClass(generateAdapter = false)
internal data class RoomDirectoryVisibilityJson(@Json(name = "visibility") val visibility: String)

/**
 * The JSON results field is exposed as users, and limited defaults to false.
 */
@JsonClass(generateAdapter = false)
internal data class SearchUsersResponse(
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "results") val users: List<SearchUser> = emptyList()
)

/**
 * Only userId is required. The name and avatar may be absent.
 */
@JsonClass(generateAdapter = false)
internal data class SearchUser(
        @Json(name = "user_id") val userId: String,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null
)
