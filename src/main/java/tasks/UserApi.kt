/*
 * Declares the Retrofit endpoints for uploading this device's keys, claiming one-time keys and
 * sending to-device messages, along with the Moshi request and response bodies. The nested maps
 * follow the Matrix key API and are keyed first by user id, then by device id.
 */
package tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceKeys
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceKeysWithUnsigned
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The homeserver's key endpoints: publish this device's keys, claim other devices' one-time keys, send to devices. */
interface UserApi {
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "keys/upload")
    suspend fun uploadKeys(@Body body: KeysUploadBody): KeysUploadResponse

    /**
     * Claims one key per listed device, so olm sessions can be opened with those devices.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "keys/claim")
    suspend fun claimOneTimeKeysForUsersDevices(@Body body: KeysClaimBody): KeysClaimResponse

    /**
     * Under the Matrix spec, the server treats a repeated txnId as the same send, so a retry does
     * not deliver twice.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "sendToDevice/{eventType}/{txnId}")
    suspend fun sendToDevice(@Path("eventType") eventType: String, @Path("txnId") transactionId: String, @Body body: SendToDeviceBody)
}

/**
 * Setting generateAdapter = false means no generated adapter exists for these classes; Moshi must
 * serialize them by reflection.
 */
@JsonClass(generateAdapter = false)
data class KeysUploadBody(
        @Json(name = "device_keys") val deviceKeys: DeviceKeys? = null,
        @Json(name = "one_time_keys") val oneTimeKeys: Map<String, Any>? = null
)

/**
 * Gives how many unused one-time keys the server still holds, per algorithm.
 */
@JsonClass(generateAdapter = false)
data class KeysUploadResponse(@Json(name = "one_time_key_counts") val oneTimeKeyCounts: Map<String, Int>? = null)

@JsonClass(generateAdapter = false)
data class KeysQueryBody(@Json(name = "device_keys") val deviceKeys: Map<String, List<String>>, @Json(name = "timeout") val timeout: Int? = null)

@JsonClass(generateAdapter = false)
data class KeysQueryResponse(
        @Json(name = "device_keys") val deviceKeys: Map<String, Map<String, DeviceKeysWithUnsigned>>? = null,
        @Json(name = "failures") val failures: Map<String, Map<String, Any>>? = null
)

/**
 * Maps user id to device id to key algorithm.
 */
@JsonClass(generateAdapter = false)
data class KeysClaimBody(@Json(name = "one_time_keys") val oneTimeKeys: Map<String, Map<String, String>>)

/**
 * Maps user id to device id to key id to the signed key object.
 */
@JsonClass(generateAdapter = false)
data class KeysClaimResponse(@Json(name = "one_time_keys") val oneTimeKeys: Map<String, Map<String, Map<String, Map<String, Any>>>>? = null)

/**
 * Maps user id to device id to the message content for that device.
 */
@JsonClass(generateAdapter = false)
data class SendToDeviceBody(@Json(name = "messages") val messages: Map<String, Map<String, Any>>)
