/*
 * Declares the Retrofit calls for authentication. These cover version discovery, login by
 * password, token, pub and QR code, fetching a pub nonce, registration with its availability
 * check, three-pid token requests, and password reset. Every path except versions is built on
 * URI_API_PREFIX_PATH. Each method is suspend, so a call returns the parsed body or throws when
 * the request fails.
 */
package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.internal.auth.data.LoginFlowResponse
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.auth.data.PubLoginParams
import org.gallarel.android.sdk.internal.auth.data.PubNonce
import org.gallarel.android.sdk.internal.auth.data.PubQrLoginParams
import org.gallarel.android.sdk.internal.auth.data.TokenLoginParams
import org.gallarel.android.sdk.internal.auth.data.Versions
import org.gallarel.android.sdk.internal.auth.registration.PubRegistrationParams
import org.gallarel.android.sdk.internal.auth.registration.RegistrationResponse
import org.gallarel.android.sdk.internal.auth.registration.SuccessResult
import org.gallarel.android.sdk.internal.auth.registration.ThreePidTokenResponse
import org.gallarel.android.sdk.internal.auth.registration.ValidationCodeBody
import org.gallarel.android.sdk.internal.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The homeserver's authentication endpoints: login (password, token, wallet, QR), registration, their checks. */
internal interface AuthAPI {
    /**
     * The path is given in full and does not use URI_API_PREFIX_PATH.
     */
    @GET("_matrix/client/versions")
    suspend fun versions(): Versions

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "login")
    suspend fun getLoginFlows(): LoginFlowResponse

    /**
     * Both login overloads post to the same path. Which overload the caller picks decides the JSON
     * body sent.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "login")
    suspend fun login(@Body loginParams: PasswordLoginParams): Credentials

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "login")
    suspend fun login(@Body loginParams: TokenLoginParams): Credentials

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "login/pub")
    suspend fun loginPub(@Body loginParams: PubLoginParams): Credentials

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "login/qrcode")
    suspend fun loginQrCode(@Body loginParams: PubQrLoginParams): Credentials

    /**
     * pub_address is sent in the query string, not in a body.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "pub/nonce")
    suspend fun getPubNonce(@Query("pub_address") pubAddress: String): PubNonce

    /**
     * The answer is read as a raw map rather than a typed model.
     */
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "register/available")
    suspend fun registerAvailable(@Query("username") username: String): Map<String, Any>

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "register/pub")
    suspend fun registerPub(@Body params: PubRegistrationParams): RegistrationResponse

    /**
     * Untyped map bodies let callers include or omit keys freely. JvmSuppressWildcards keeps the
     * Java signature free of wildcards, so Retrofit can find a converter for it.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "register")
    suspend fun register(@Body params: Map<String, @JvmSuppressWildcards Any?>): RegistrationResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/password/email/requestToken")
    suspend fun resetPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): ThreePidTokenResponse

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/password")
    suspend fun resetPasswordMailConfirmed(@Body body: Map<String, @JvmSuppressWildcards Any?>): Map<String, Any>

    /**
     * medium is substituted into the path; for example, "email" gives register/email/requestToken.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "register/{medium}/requestToken")
    suspend fun registerRequestToken(@Path("medium") medium: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): ThreePidTokenResponse

    /**
     * sessionId fills a path segment of this endpoint.
     */
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "register/{sessionId}/validate")
    suspend fun validateCode(@Path("sessionId") sessionId: String, @Body body: ValidationCodeBody): SuccessResult
}
