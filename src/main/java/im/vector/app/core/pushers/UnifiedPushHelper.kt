package im.vector.app.core.pushers

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.calbenex.app.R
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import resources.StringProvider
import timber.log.Timber
import java.net.URL
import javax.inject.Inject

/**
 * The way push notifications reach the app. This build has no push distributor installed with it,
 * so the app syncs in the background unless a distributor registered an endpoint; the gateway of an
 * endpoint is found by asking its server.
 */
class UnifiedPushHelper @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val httpClient = OkHttpClient()
    private val discoveryAdapter = Moshi.Builder().build().adapter(DiscoveryResponse::class.java)

    @JsonClass(generateAdapter = true)
    data class DiscoveryResponse(val unifiedpush: DiscoveryUnifiedPush = DiscoveryUnifiedPush())

    @JsonClass(generateAdapter = true)
    data class DiscoveryUnifiedPush(val gateway: String = "")

    /** The endpoint a distributor gave, if any. */
    fun getEndpointOrToken(): String? = prefs.getString(PREFS_ENDPOINT, null)

    fun isBackgroundSync(): Boolean = getEndpointOrToken() == null

    /** The name shown for the way pushes come: the background sync while no distributor is registered. */
    fun getCurrentDistributorName(): String =
            if (isBackgroundSync()) stringProvider.getString(R.string.unifiedpush_distributor_background_sync)
            else prefs.getString(PREFS_DISTRIBUTOR, null) ?: stringProvider.getString(R.string.unifiedpush_distributor_unknown)

    /** Keeps the endpoint a distributor registered, and the gateway its server names; returns that gateway. */
    suspend fun storeEndpointAndGateway(distributor: String, endpoint: String): String {
        val gateway = discoverGateway(endpoint)
        prefs.edit {
            putString(PREFS_DISTRIBUTOR, distributor)
            putString(PREFS_ENDPOINT, endpoint)
            putString(PREFS_GATEWAY, gateway)
        }
        return gateway
    }

    fun getPushGateway(): String? = prefs.getString(PREFS_GATEWAY, null)

    /**
     * The gateway of [endpoint]: the endpoint's server itself when it says it is a Matrix gateway,
     * the app's default gateway otherwise.
     */
    suspend fun discoverGateway(endpoint: String): String = withContext(Dispatchers.IO) {
        val defaultGateway = context.getString(R.string.default_push_gateway_http_url)
        try {
            val url = URL(endpoint)
            val customGateway = URL(url.protocol, url.host, url.port, "/_matrix/push/v1/notify").toString()
            val body = httpClient.newCall(Request.Builder().url(customGateway).build()).execute().use { it.body?.string() }
            val response = body?.let { discoveryAdapter.fromJson(it) }
            if (response?.unifiedpush?.gateway == "matrix") customGateway else defaultGateway
        } catch (e: Exception) {
            Timber.d(e, "Cannot read the gateway of the endpoint")
            defaultGateway
        }
    }

    companion object {
        private const val PREFS_DISTRIBUTOR = "UNIFIEDPUSH_DISTRIBUTOR"
        private const val PREFS_ENDPOINT = "UNIFIEDPUSH_ENDPOINT_OR_TOKEN"
        private const val PREFS_GATEWAY = "PUSHER_HTTP_URL"
    }
}
