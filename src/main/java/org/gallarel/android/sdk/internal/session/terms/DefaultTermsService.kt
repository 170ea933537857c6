/*
 * Reads and accepts the terms of a service at a given base URL. getTerms maps each policy to a
 * TermPolicy built from its version and its "en" name and URL. It pairs them with the URLs the
 * user already accepted, as read from the account data. agreeToTerms posts the chosen URLs using
 * the given token, or a token got by registering with an OpenID token. Only after that post
 * succeeds does it merge the URLs into the account data.
 */
package org.gallarel.android.sdk.internal.session.terms

import accountdata.AccountDataService
import api.ApiClient
import app.identity.factory.IdentityAPI
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.terms.GetTermsResponse
import org.gallarel.android.sdk.api.session.terms.TermPolicy
import org.gallarel.android.sdk.api.session.terms.TermsService
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.identity.OpenIdAPI
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The paths sit under the identity prefix of whatever base URL the Retrofit instance was built
 * for.
 */
internal interface TermsAPI {
    @GET(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "terms")
    suspend fun getTerms(): TermsResponse

    @POST(NetworkConstants.URI_IDENTITY_PREFIX_PATH + "terms")
    suspend fun agreeToTerms(@Body body: Map<String, @JvmSuppressWildcards Any?>)
}

/**
 * A response without policies gives an empty map.
 */
@JsonClass(generateAdapter = false)
internal data class TermsResponse(@Json(name = "policies") val policies: Map<String, Map<String, Any>> = emptyMap())

/** The terms of the identity server: read them, accept them (registering there first when no token is given); the accepted ones are kept in the account data. */
class DefaultTermsService(private val apiClient: ApiClient, private val accountDataService: AccountDataService) : TermsService {
    override suspend fun getTerms(serviceType: TermsService.ServiceType, baseUrl: String): GetTermsResponse {
        // A Retrofit instance is built for each base URL given.
        val response = executeRequest(null) { apiClient.retrofitFor(baseUrl).create(TermsAPI::class.java).getTerms() }
        // The version comes from the policy itself. The name and URL come only from its "en"
        // entry, so a policy without one gets null for both.
        val policies = response.policies.mapValues { (_, policy) ->
            @Suppress("UNCHECKED_CAST")
            val en = policy["en"] as? Map<String, Any>
            TermPolicy(policy["version"] as? String, en?.get("name") as? String, en?.get("url") as? String)
        }
        // Which terms count as accepted comes from the account data, not from the service.
        return GetTermsResponse(policies, acceptedUrls())
    }

    override suspend fun agreeToTerms(serviceType: TermsService.ServiceType, baseUrl: String, agreedUrls: List<String>, token: String?) {
        // Registration happens only when the caller gives no token.
        val serviceToken = token ?: registerOn(baseUrl)
        executeRequest(null) { apiClient.copy(accessToken = serviceToken).retrofitFor(baseUrl).create(TermsAPI::class.java).agreeToTerms(mapOf("user_accepts" to agreedUrls)) }
        // Merges the stored and the new URLs without repeats: stored [a] plus agreed [a, b] gives
        // [a, b].
        accountDataService.updateUserAccountData(ACCEPTED_TERMS_TYPE, mapOf("accepted" to (acceptedUrls() + agreedUrls).distinct()))
    }

    /** A token of the service at [baseUrl], got by registering there with an OpenID token of the homeserver. */
    private suspend fun registerOn(baseUrl: String): String {
        // Needs apiClient.userId to be set; a null value throws a NullPointerException here.
        val openIdToken = executeRequest(null) { apiClient.create(OpenIdAPI::class.java).openIdToken(apiClient.userId!!) }
        // The homeserver's access token is cleared on the client used to register with the
        // service.
        return executeRequest(null) { apiClient.copy(accessToken = null).retrofitFor(baseUrl).create(IdentityAPI::class.java).register(openIdToken) }.token
    }

    /**
     * A missing event, or an "accepted" value that is not a list, gives an empty set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun acceptedUrls(): Set<String> = (accountDataService.getUserAccountDataEvent(ACCEPTED_TERMS_TYPE)?.get("accepted") as? List<String>).orEmpty().toSet()

    companion object {
        // The account data type under which the accepted URLs are kept.
        const val ACCEPTED_TERMS_TYPE = "m.accepted_terms"
    }
}
