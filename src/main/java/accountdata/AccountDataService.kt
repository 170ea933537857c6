/*
 * Serves the user's account data from the local session store and sends changes to the homeserver.
 * Every read, the live flow included, goes only to the SessionStore; the live flow looks up one
 * type again on each emission of the store's version. An update first PUTs the content through the
 * Retrofit interface that ApiClient builds on first use, and only after that call returns does it
 * write the content into the store, so local data changes only after the request.
 */
package accountdata

import api.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import storage.SessionStore

internal interface AccountDataAPI {
    @PUT(NetworkConstants.URI_API_PREFIX_PATH + "user/{userId}/account_data/{type}")
    suspend fun setAccountData(@Path("userId") userId: String, @Path("type") type: String, @Body params: Map<String, @JvmSuppressWildcards Any?>)

    @GET(NetworkConstants.URI_API_PREFIX_PATH + "user/{userId}/account_data/{type}")
    suspend fun getAccountData(@Path("userId") userId: String, @Path("type") type: String): Map<String, Any>
}

/** The user's account data: settings kept on the homeserver by type (the identity server, direct rooms, ...). */
interface AccountDataService {
    fun getUserAccountDataEvent(type: String): Map<String, Any>?
    /** Every type of account data the session holds, with its content. */
    fun getUserAccountDataEvents(): Map<String, Map<String, Any>>
    /** The content of one type, again each time it changes (null while there is none). */
    fun getLiveUserAccountDataEvent(type: String): Flow<Map<String, Any>?>
    suspend fun updateUserAccountData(type: String, content: Map<String, Any?>)
}

class DefaultAccountDataService(
        private val apiClient: ApiClient,
        private val userId: String,
        private val sessionStore: SessionStore
) : AccountDataService {
    private val api by lazy { apiClient.create(AccountDataAPI::class.java) }

    override fun getUserAccountDataEvent(type: String) = sessionStore.accountData[type]

    override fun getUserAccountDataEvents(): Map<String, Map<String, Any>> = sessionStore.read { accountData.toMap() }

    /**
     * An emission caused by a write to another type yields an equal map here, and
     * distinctUntilChanged, comparing by equals, stops it from being emitted again.
     */
    override fun getLiveUserAccountDataEvent(type: String): Flow<Map<String, Any>?> =
            sessionStore.version.map { getUserAccountDataEvent(type) }.distinctUntilChanged()

    override suspend fun updateUserAccountData(type: String, content: Map<String, Any?>) {
        executeRequest(null) { api.setAccountData(userId, type, content) }
        // Null values are sent to the server but not kept in the store: {"a":1,"b":null} is stored
        // as {"a":1}, which is what makes the cast hold.
        @Suppress("UNCHECKED_CAST")
        sessionStore.write { accountData[type] = content.filterValues { it != null } as Map<String, Any> }
    }
}
