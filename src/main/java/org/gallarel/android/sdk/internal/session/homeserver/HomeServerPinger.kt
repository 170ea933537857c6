package org.gallarel.android.sdk.internal.session.homeserver

import api.ApiClient
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.http.GET

internal interface VersionsApi {
    @GET("_matrix/client/versions")
    suspend fun versions(): Map<String, Any>
}

/** Asks the homeserver for its versions, to know whether it can be reached. */
class HomeServerPinger(private val apiClient: ApiClient) {
    suspend fun canReachHomeServer(timeoutMillis: Long): Boolean =
            withTimeoutOrNull(timeoutMillis) {
                runCatching { apiClient.create(VersionsApi::class.java).versions() }.isSuccess
            } ?: false
}
