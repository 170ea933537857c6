/*
 * Retrofit builds VoipAPI to fetch the TURN servers. The sync's live events are filtered down to
 * call events and fanned out to the registered listeners.
 */
package calls

import api.ApiClient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.StreamEventsManager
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

/** What calls need from the homeserver: the TURN servers to relay through, and the call events (m.call.*) of every room. */
interface CallService {
    suspend fun getTurnServer(): TurnServerResponse

    fun interface CallListener {
        /** A call event the sync brought in the room [roomId]. */
        fun onCallEvent(roomId: String, event: Event)
    }

    fun addCallListener(listener: CallListener)
    fun removeCallListener(listener: CallListener)
}

class DefaultCallService(private val apiClient: ApiClient, streamEventsManager: StreamEventsManager) : CallService {
    /**
     * The Retrofit service is created on the first call to getTurnServer.
     */
    private val api by lazy { apiClient.create(VoipAPI::class.java) }
    /**
     * A copy-on-write list, so a listener can add or remove listeners while events are being
     * delivered without breaking the iteration.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<CallService.CallListener>()

    /**
     * The service subscribes to live events once, when it is constructed, and it receives them
     * whether or not any listener is registered.
     */
    init {
        streamEventsManager.addLiveEventListener(object : StreamEventsManager.LiveEventListener {
            override fun onLiveEvent(roomId: String, event: Event) {
                // The filter is on the prefix of the decrypted type. For example, "m.call.invite"
                // reaches every listener, while "m.room.message" reaches none.
                if (event.getClearType().startsWith("m.call.")) listeners.forEach { it.onCallEvent(roomId, event) }
            }
        })
    }

    override fun addCallListener(listener: CallService.CallListener) {
        listeners.add(listener)
    }

    override fun removeCallListener(listener: CallService.CallListener) {
        listeners.remove(listener)
    }

    override suspend fun getTurnServer() = executeRequest(null) { api.getTurnServer() }
}
