package auth

import api.ApiClient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.account.DeactivateAccountParams
import retrofit2.http.Body
import retrofit2.http.POST

/** A part of the SDK that follows the life of a session. */
interface SessionListener {
    fun onSessionStarted(session: Session) = Unit
    fun onSessionStopped(session: Session) = Unit
    fun onClearCache(session: Session) = Unit
}

internal interface SessionAuthAPI {
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "logout")
    suspend fun logout(@Body body: Map<String, @JvmSuppressWildcards Any?> = emptyMap())

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "account/deactivate")
    suspend fun deactivate(@Body params: DeactivateAccountParams)

    @POST(NetworkConstants.URI_API_PREFIX_PATH + "login/get_token")
    suspend fun getLoginToken(@Body body: Map<String, @JvmSuppressWildcards Any?> = emptyMap()): LoginTokenResponse
}

@JsonClass(generateAdapter = false)
internal data class LoginTokenResponse(@Json(name = "login_token") val loginToken: String, @Json(name = "expires_in_ms") val expiresInMs: Long? = null)

/** What the signed-in account can do to itself: log out this device, deactivate the account. */
interface AuthService {
    suspend fun logout()
    suspend fun deactivateAccount(eraseAllData: Boolean, auth: Map<String, Any>?)
}

class DefaultAuthService(private val apiClient: ApiClient) : AuthService {
    private val api by lazy { apiClient.create(SessionAuthAPI::class.java) }

    override suspend fun logout() = executeRequest(null) { api.logout() }

    override suspend fun deactivateAccount(eraseAllData: Boolean, auth: Map<String, Any>?) =
            executeRequest(null) { api.deactivate(DeactivateAccountParams(erase = eraseAllData, auth = auth)) }
}

/** Signs other devices in: makes a short-lived login token that another device logs in with (the QR login). */
interface LoginService {
    suspend fun getLoginToken(): String
}

class DefaultLoginService(private val apiClient: ApiClient) : LoginService {
    private val api by lazy { apiClient.create(SessionAuthAPI::class.java) }

    override suspend fun getLoginToken(): String = executeRequest(null) { api.getLoginToken() }.loginToken
}
