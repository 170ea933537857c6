/*
 * Tasks that talk to an identity server through IdentityAPI, each wrapping its calls in
 * executeRequest. The ensure-token task looks for a token for the configured server in a fixed
 * order: first the client, then the per-server token store. Only if both are empty does it fetch
 * an OpenID token from the homeserver and hand it to the register task, saving the result in both
 * stores. Lookup, disconnect and the two binding-token tasks run their work inside
 * requestQueue.run. Request-token returns the client secret and sid that submit-token later sends
 * back, so those two must be called in that order for the same third-party id.
 */
package org.gallarel.android.sdk.internal.session.identity

import api.ApiClient
import app.di.providers.MoshiAdapters
import app.identity.factory.IdentityAPI
import app.identity.factory.IdentityRegisterResponse
import app.identity.factory.IdentityTokenStore
import app.identity.factory.RequestQueue
import app.identityclient.IdentityClient
import app.identityconfig.IdentityConfig
import app.identitystorage.IdentityStorage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dagger.Lazy
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.identity.FoundThreePid
import org.gallarel.android.sdk.api.session.identity.IdentityServiceError
import org.gallarel.android.sdk.api.session.profile.ThreePid
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.task.Task
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/** Checks that a server is an identity server of the version the SDK speaks. */
class DefaultIdentityPingTask : Task<IdentityAPI, Unit> {
    override suspend fun execute(params: IdentityAPI) {
        try {
            executeRequest(null) { params.ping() }
        } catch (failure: Throwable) {
            // `&&` binds tighter than `||`, so either failure kind counts when its code is 404. A
            // 404 on ping is reported as OutdatedIdentityServer, while every other failure is
            // rethrown unchanged.
            if (failure is Failure.ServerError && failure.httpCode == 404 || failure is Failure.OtherServerError && failure.httpCode == 404) {
                throw IdentityServiceError.OutdatedIdentityServer
            }
            throw failure
        }
    }
}

/** Registers on an identity server with an OpenID token of the homeserver; gives the identity server's token. */
class DefaultIdentityRegisterTask : Task<DefaultIdentityRegisterTask.Params, IdentityRegisterResponse> {
    data class Params(val identityAPI: IdentityAPI, val openIdToken: Map<String, Any>)

    /**
     * Returns the server's register response as it is; callers read its token.
     */
    override suspend fun execute(params: Params) = executeRequest(null) { params.identityAPI.register(params.openIdToken) }
}

internal interface OpenIdAPI {
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "user/{userId}/openid/request_token")
    suspend fun openIdToken(@Path("userId") userId: String, @Body body: Map<String, @JvmSuppressWildcards Any?> = emptyMap()): Map<String, Any>
}

/** Makes sure the user holds a token of the current identity server, registering there when needed. */
class DefaultEnsureIdentityTokenTask(
        private val identityClient: IdentityClient,
        private val moshiAdapters: MoshiAdapters,
        private val apiClient: Lazy<ApiClient>,
        private val identityStorage: IdentityStorage,
        private val identityTokenStore: IdentityTokenStore
) : Task<DefaultEnsureIdentityTokenTask.Params, String> {
    data class Params(val userId: String, val registerTask: DefaultIdentityRegisterTask)

    override suspend fun execute(params: Params): String {
        /**
         * Checked before any token, so with no server configured the task throws even if a token
         * is held.
         */
        val url = identityClient.currentServerUrl() ?: throw IdentityServiceError.NoIdentityServerConfigured
        /**
         * A token the client already holds wins, and nothing is stored.
         */
        identityClient.currentToken()?.let { return it }
        /**
         * A token saved earlier for this exact URL becomes current again without any request.
         */
        identityTokenStore.get(url)?.let {
            identityStorage.setToken(it)
            return it
        }
        /**
         * Only reached with no token at all. apiClient is a dagger Lazy, so the ApiClient is
         * obtained here at the earliest, not when the task is built.
         */
        val openIdToken = executeRequest(null) { apiClient.get().create(OpenIdAPI::class.java).openIdToken(params.userId) }
        val token = params.registerTask.execute(DefaultIdentityRegisterTask.Params(identityClient.apiFor(url, null), openIdToken)).token
        /**
         * Saved per URL before being made current, so a later run for the same URL finds it in the
         * store and skips registering.
         */
        identityTokenStore.put(url, token)
        identityStorage.setToken(token)
        return token
    }
}

/** Finds the matrix ids behind third-party ids on the identity server, sending only their hashes. */
class DefaultIdentityBulkLookupTask(
        private val requestQueue: RequestQueue,
        private val identityClient: IdentityClient,
        private val userId: String
) : Task<List<ThreePid>, List<FoundThreePid>> {
    override suspend fun execute(params: List<ThreePid>): List<FoundThreePid> = requestQueue.run {
        val api = identityClient.api() ?: throw IdentityServiceError.NoIdentityServerConfigured
        val details = executeRequest(null) { api.hashDetails() }
        // The server lists the hash algorithms it accepts; without sha256 the task throws before
        // any hash is sent.
        if ("sha256" !in details.algorithms) throw IdentityServiceError.BulkLookupSha256NotSupported
        // Maps each hash to the ThreePid it came from, used at the end to turn returned hashes
        // back into ids. If two ids give the same hash, associateBy keeps the last one.
        val hashes = params.associateBy { threePid ->
            val address = if (threePid is ThreePid.Email) threePid.email.lowercase() else threePid.value
            Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest("$address ${threePid.medium} ${details.pepper}".toByteArray()))
        }
        val response = executeRequest(null) { api.lookup(mapOf("algorithm" to "sha256", "pepper" to details.pepper, "addresses" to hashes.keys.toList())) }
        // Returned hashes not in the map are dropped, and ids the server does not know get no
        // entry, so the result can be shorter than params.
        response.mappings.mapNotNull { (hash, matrixId) -> hashes[hash]?.let { FoundThreePid(it, matrixId) } }
    }
}

/** Logs the user out of the identity server they leave. */
class DefaultIdentityDisconnectTask(private val requestQueue: RequestQueue, private val identityConfig: IdentityConfig) : Task<IdentityAPI, Unit> {
    override suspend fun execute(params: IdentityAPI) = requestQueue.run {
        // Any logout failure is swallowed, so a failed logout does not make this task fail.
        runCatching { executeRequest(null) { params.logout() } }
        // Makes the block's value Unit instead of the Result from runCatching, matching the task's
        // output type.
        Unit
    }
}

/** Asks the identity server to send a validation token to a third-party id, for binding it. */
class DefaultIdentityRequestTokenForBindingTask(
        private val requestQueue: RequestQueue,
        private val identityClient: IdentityClient,
        private val userId: String
) : Task<ThreePid, DefaultIdentityRequestTokenForBindingTask.Result> {
    data class Result(val clientSecret: String, val sid: String)

    override suspend fun execute(params: ThreePid): Result = requestQueue.run {
        val api = identityClient.api() ?: throw IdentityServiceError.NoIdentityServerConfigured
        /**
         * A fresh random secret per request; it is returned with the sid because submit-token must
         * send both back.
         */
        val clientSecret = UUID.randomUUID().toString()
        /**
         * Body fields depend on the medium: an email address for Email, and a phone number plus
         * country for Msisdn.
         */
        val body = when (params) {
            is ThreePid.Email -> mapOf("client_secret" to clientSecret, "email" to params.email, "send_attempt" to 1)
            is ThreePid.Msisdn -> mapOf("client_secret" to clientSecret, "phone_number" to params.msisdn, "country" to "", "send_attempt" to 1)
        }
        /**
         * Only the sid is taken from the response.
         */
        Result(clientSecret, executeRequest(null) { api.requestToken(params.medium, body) }.sid)
    }
}

/** Gives the identity server the validation token the user received. */
class DefaultIdentitySubmitTokenForBindingTask(
        private val requestQueue: RequestQueue,
        private val identityClient: IdentityClient,
        private val userId: String
) : Task<DefaultIdentitySubmitTokenForBindingTask.Params, Boolean> {
    data class Params(val threePid: ThreePid, val clientSecret: String, val sid: String, val token: String)

    override suspend fun execute(params: Params): Boolean = requestQueue.run {
        val api = identityClient.api() ?: throw IdentityServiceError.NoIdentityServerConfigured
        val result = executeRequest(null) {
            api.submitToken(params.threePid.medium, mapOf("client_secret" to params.clientSecret, "sid" to params.sid, "token" to params.token))
        }
        /**
         * Only a Boolean true under "success" counts; a missing key or any other value gives false
         * rather than an error.
         */
        result["success"] == true
    }
}
