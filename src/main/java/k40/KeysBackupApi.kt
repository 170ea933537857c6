/*
 * Declares the key backup calls as Retrofit suspend functions, along with the JSON bodies they
 * carry. Backup versions are created, read (the latest or by id), updated and deleted under
 * room_keys/version. Keys are stored and read under room_keys/keys, for all rooms, one room or one
 * session, for the backup version given as the version query parameter. Moshi gets no generated
 * adapters for the bodies.
 */
package k40

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersion
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The homeserver's key backup endpoints. */
interface KeysBackupApi {
    /**
     * Answers with a KeysVersion for the created backup.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/version")
    suspend fun createKeysBackupVersion(@Body createKeysBackupVersionBody: CreateKeysBackupVersionBody): KeysVersion

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/version")
    suspend fun getKeysBackupLastVersion(): KeysVersionResult

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/version/{version}")
    suspend fun getKeysBackupVersion(@Path("version") version: String): KeysVersionResult

    /**
     * Takes the same body type as creation, with the version also in the path.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/version/{version}")
    suspend fun updateKeysBackupVersion(@Path("version") version: String, @Body keysBackupVersionBody: CreateKeysBackupVersionBody)

    @DELETE(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/version/{version}")
    suspend fun deleteBackup(@Path("version") version: String)

    /**
     * The body nests rooms, then sessions, then key data, as KeysBackupData, RoomKeysBackupData
     * and KeyBackupData; the answer is a BackupKeysResult.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/keys")
    suspend fun storeSessionsData(@Query("version") version: String, @Body keysBackupData: KeysBackupData): BackupKeysResult

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/keys")
    suspend fun getSessionsData(@Query("version") version: String): KeysBackupData

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/keys/{roomId}")
    suspend fun getRoomSessionsData(@Path("roomId") roomId: String, @Query("version") version: String): RoomKeysBackupData

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "room_keys/keys/{roomId}/{sessionId}")
    suspend fun getRoomSessionData(@Path("roomId") roomId: String, @Path("sessionId") sessionId: String, @Query("version") version: String): KeyBackupData
}

@JsonClass(generateAdapter = false)
data class CreateKeysBackupVersionBody(
        @Json(name = "algorithm") val algorithm: String,
        @Json(name = "auth_data") val authData: Map<String, Any>,
        @Json(name = "version") val version: String? = null
)

@JsonClass(generateAdapter = false)
data class KeysBackupData(@Json(name = "rooms") val roomIdToRoomKeysBackupData: Map<String, RoomKeysBackupData> = emptyMap())

@JsonClass(generateAdapter = false)
data class RoomKeysBackupData(@Json(name = "sessions") val sessionIdToKeyBackupData: Map<String, KeyBackupData> = emptyMap())

/**
 * Fields missing from the JSON take their defaults, for example first_message_index 0 and
 * is_verified false. session_data has no default and is kept as an untyped map.
 */
@JsonClass(generateAdapter = false)
data class KeyBackupData(
        @Json(name = "first_message_index") val firstMessageIndex: Long = 0,
        @Json(name = "forwarded_count") val forwardedCount: Int = 0,
        @Json(name = "is_verified") val isVerified: Boolean = false,
        @Json(name = "session_data") val sessionData: Map<String, Any>
)

/**
 * The JSON etag is read into hash; a reply without it gives null, and a missing count gives 0.
 */
@JsonClass(generateAdapter = false)
data class BackupKeysResult(@Json(name = "etag") val hash: String? = null, @Json(name = "count") val count: Int = 0)
