package api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.internal.network.NetworkConstants
import tasks.KeysQueryBody
import tasks.KeysQueryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The homeserver's device endpoints: the devices of the account, and the published keys of users' devices. */
interface MatrixApi {
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "devices")
    suspend fun getDevices(): DevicesListResponse

    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "devices/{device_id}")
    suspend fun updateDeviceInfo(@Path("device_id") deviceId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>)

    /** [params] holds the user's proof ("auth") once the homeserver asked for it. */
    @HTTP(method = "DELETE", path = NetworkConstants.URI_API_PREFIX_PATH + "devices/{device_id}", hasBody = true)
    suspend fun deleteDevice(@Path("device_id") deviceId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>)

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "keys/query")
    suspend fun downloadKeysForUsers(@Body params: KeysQueryBody): KeysQueryResponse
}

@JsonClass(generateAdapter = false)
data class DevicesListResponse(@Json(name = "devices") val devices: List<DeviceInfo>? = null)
