package app.identity.factory

import api.ApiClient
import app.di.providers.IdentityCache
import app.di.providers.MoshiAdapters
import app.identityclient.IdentityClient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dagger.Lazy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.api.session.identity.IdentityServiceListener
import org.gallarel.android.sdk.api.session.identity.SharedState
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The identity server's endpoints (identity service API v2). */
interface IdentityAPI {
    @GET(NetworkConstants.URI_IDENTITY_PREFIX_PATH)
    suspend fun ping(): Map<String, Any>

    @POST(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "account/register")
    suspend fun register(@Body openIdToken: Map<String, @JvmSuppressWildcards Any?>): IdentityRegisterResponse

    @POST(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "account/logout")
    suspend fun logout()

    @GET(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "hash_details")
    suspend fun hashDetails(): IdentityHashDetailResponse

    @POST(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "lookup")
    suspend fun lookup(@Body body: Map<String, @JvmSuppressWildcards Any?>): IdentityLookUpResponse

    @POST(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "validate/{medium}/requestToken")
    suspend fun requestToken(@retrofit2.http.Path("medium") medium: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): IdentityRequestTokenResponse

    @POST(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "validate/{medium}/submitToken")
    suspend fun submitToken(@retrofit2.http.Path("medium") medium: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any>
}

@JsonClass(generateAdapter = false)
data class IdentityRegisterResponse(@Json(name = "token") val token: String)

@JsonClass(generateAdapter = false)
data class IdentityHashDetailResponse(@Json(name = "lookup_pepper") val pepper: String, @Json(name = "algorithms") val algorithms: List<String>)

@JsonClass(generateAdapter = false)
data class IdentityLookUpResponse(@Json(name = "mappings") val mappings: Map<String, String> = emptyMap())

@JsonClass(generateAdapter = false)
data class IdentityRequestTokenResponse(@Json(name = "sid") val sid: String)

/** Makes the identity server's API for a server URL, on the SDK's HTTP client. */
class IdentityApi(private val apiClient: Lazy<ApiClient>, private val moshiAdapters: MoshiAdapters, private val userId: String) {
    fun forServer(url: String, token: String?): IdentityAPI =
            apiClient.get().copy(accessToken = token).retrofitFor(url).create(IdentityAPI::class.java)
}

/** Holds the identity client for the parts that are made before the identity server is known. */
class ClientHolder(val identityClient: IdentityClient)

/** Runs the identity requests one after the other. */
class RequestQueue {
    private val mutex = Mutex()
    suspend fun <T> run(block: suspend () -> T): T = mutex.withLock { block() }
}

/** Turns a third-party id into what the identity server expects: its medium and address. */
class IdentityAdapter {
    fun toBody(threePid: ThreePid): Pair<String, String> = threePid.medium to (if (threePid is ThreePid.Email) threePid.email.lowercase() else threePid.value)
}

/** Reads an identity server URL the user typed: adds https:// when it has no scheme, drops the trailing slash. */
class IdentityParser {
    fun parse(url: String): String {
        val trimmed = url.trim().trimEnd('/')
        return if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed else "https://$trimmed"
    }
}

/** Hashes third-party ids the way the identity server looks them up: SHA-256 of "address medium pepper", base64url. */
class IdentityLookupHelper {
    fun hash(address: String, medium: String, pepper: String): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest("$address $medium $pepper".toByteArray()))
}

/** The tokens the identity servers gave, by server URL. */
class IdentityTokenStore {
    private val tokens = ConcurrentHashMap<String, String>()
    fun get(url: String): String? = tokens[url]
    fun put(url: String, token: String) {
        tokens[url] = token
    }
    fun remove(url: String) = tokens.remove(url)
}

/**
 * The identity server's state for the user: checks and registers on a new server, leaves the old
 * one, and keeps the bindings in progress (the validation session of each third-party id).
 */
class IdentityStateHolder(
        val pingTask: org.gallarel.android.sdk.internal.session.identity.DefaultIdentityPingTask,
        val registerTask: org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask,
        val ensureTokenTask: org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask,
        val disconnectTask: org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask
) {
    data class Pending(val clientSecret: String, val sid: String)

    private val pending = ConcurrentHashMap<String, Pending>()
    fun put(threePid: ThreePid, value: Pending) {
        pending[threePid.value] = value
    }
    fun get(threePid: ThreePid): Pending? = pending[threePid.value]
    fun remove(threePid: ThreePid) = pending.remove(threePid.value)
    fun state(threePid: ThreePid): SharedState? = if (pending.containsKey(threePid.value)) SharedState.BINDING_IN_PROGRESS else null
}

/** The matrix ids the identity server found for third-party ids, looked up and kept for the session. */
class IdentityDataStore(private val cache: IdentityCache, val bulkLookupTask: org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask) {
    fun get(hash: String): String? = cache.get(hash)
    fun put(hash: String, matrixId: String) = cache.put(hash, matrixId)
    fun clear() = cache.clear()
}

/** Binds and unbinds the account's third-party ids: validated on the identity server, bound through the homeserver. */
class IdentityBinding(
        private val bindTask: DefaultBindThreePidsTask,
        private val unbindTask: DefaultUnbindThreePidsTask,
        val requestTokenTask: org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask,
        val submitTokenTask: org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask
) {
    suspend fun bind(clientSecret: String, sid: String) = bindTask.execute(DefaultBindThreePidsTask.Params(clientSecret, sid))
    suspend fun unbind(threePid: ThreePid): Boolean = unbindTask.execute(threePid)
}

/** Tells the identity service's listeners that the identity server changed. */
class IdentityListener {
    private val listeners = CopyOnWriteArrayList<IdentityServiceListener>()
    fun add(listener: IdentityServiceListener) = listeners.add(listener)
    fun remove(listener: IdentityServiceListener) = listeners.remove(listener)
    fun notifyChange() = listeners.forEach { it.onIdentityServerChange() }
}
