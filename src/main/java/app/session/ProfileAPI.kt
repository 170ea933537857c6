/*
 * Declares the homeserver's profile and account calls as Retrofit suspend functions, and
 * ProfileApiModule builds their implementation from a session's Retrofit. Each path starts with
 * the client API prefix from NetworkConstants. A path segment in braces is filled from the
 * argument annotated with that name. Untyped calls send and return JSON as maps, while the others
 * use the SDK's request and response classes.
 */
package app.session

import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.session.profile.AccountThreePidsResponse
import org.gallarel.android.sdk.internal.session.profile.AddThreePidResponse
import org.gallarel.android.sdk.internal.session.profile.BindStatusResponse
import org.gallarel.android.sdk.internal.session.profile.BindThreePidBody
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidBody
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidResponse
import org.gallarel.android.sdk.internal.session.profile.UserConfirmAddressBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The homeserver's profile endpoints: display name and avatar, third-party ids, and the wallet address binding. */
interface ProfileAPI {
    /**
     * The profile comes back as a loose map, so callers read its fields by key.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "profile/{userId}")
    suspend fun getProfile(@Path("userId") userId: String): Map<String, Any>

    /**
     * The map is sent as the JSON body. JvmSuppressWildcards keeps its Java type free of
     * wildcards, so Retrofit can find a converter for it.
     */
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "profile/{userId}/displayname")
    suspend fun setDisplayName(@Path("userId") userId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>)

    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "profile/{userId}/avatar_url")
    suspend fun setAvatarUrl(@Path("userId") userId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>)

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "account/3pid")
    suspend fun getThreePIDs(): AccountThreePidsResponse

    /**
     * The medium segment selects which kind of third-party id the token is requested for.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/3pid/{medium}/requestToken")
    suspend fun requestToken(@Path("medium") medium: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): AddThreePidResponse

    /**
     * Unlike requestToken, this call has its medium fixed in the path.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/3pid/msisdn/submit_token")
    suspend fun submitSmsCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any>

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/3pid/add")
    suspend fun finalizeAddThreePid(@Body body: Map<String, @JvmSuppressWildcards Any?>)

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/3pid/delete")
    suspend fun deleteThreePid(@Body body: Map<String, @JvmSuppressWildcards Any?>)

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/3pid/bind")
    suspend fun bindThreePid(@Body body: BindThreePidBody)

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/3pid/unbind")
    suspend fun unbindThreePid(@Body body: UnbindThreePidBody): UnbindThreePidResponse

    /**
     * The address goes as the pub_address query parameter, not in a body.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "account/pub/nonce")
    suspend fun getPubNonce(@Query("pub_address") pubAddress: String): PubNonce

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/pub/bind")
    suspend fun bindAddress(@Body body: UserConfirmAddressBody): BindStatusResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/pub/bind/verify")
    suspend fun verifyBindAddress(@Body body: Map<String, @JvmSuppressWildcards Any?>): BindStatusResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/pub/confirm")
    suspend fun confirmAddress(@Body body: UserConfirmAddressBody): BindStatusResponse

    /**
     * The user whose binding status is read goes in the path.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "account/pub/status/{userId}")
    suspend fun getBindStatus(@Path("userId") userId: String): BindStatusResponse
}

/** How the profile API is made from the session's Retrofit. */
object ProfileApiModule {
    /**
     * Retrofit builds the implementation from the annotations above, and each call here makes a
     * new proxy.
     */
    @JvmStatic fun provideProfileApi(retrofit: Retrofit): ProfileAPI = retrofit.create(ProfileAPI::class.java)
}
