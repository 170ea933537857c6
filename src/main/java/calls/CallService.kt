package calls

import api.ApiClient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.GET

internal interface VoipAPI {
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "voip/turnServer")
    suspend fun getTurnServer(): TurnServerResponse
}

/** The TURN servers the homeserver gives for calls. */
@JsonClass(generateAdapter = false)
data class TurnServerResponse(
        @Json(name = "username") val username: String? = null,
        @Json(name = "password") val password: String? = null,
        @Json(name = "uris") val uris: List<String>? = null,
        @Json(name = "ttl") val ttl: Int? = null
)

/** What calls need from the homeserver: the TURN servers to relay through. */
interface CallService {
    suspend fun getTurnServer(): TurnServerResponse
}

class DefaultCallService(private val apiClient: ApiClient) : CallService {
    private val api by lazy { apiClient.create(VoipAPI::class.java) }

    override suspend fun getTurnServer() = executeRequest(null) { api.getTurnServer() }
}
