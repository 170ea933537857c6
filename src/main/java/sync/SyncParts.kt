/*
 * Runs one sync against the homeserver's sync endpoint. SyncTaskRunner reads the stored token,
 * sends the request through SyncAPI and hands the answer to SyncResponseHandler, which is given
 * the previous token. It then announces the response's next token through Sync. A first sync (no
 * token) also reports its steps to SyncStateManager.
 */
package sync

import api.ApiClient
import app.di.providers.GlobalErrorReceiver
import filter.FilterService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import org.gallarel.android.sdk.api.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import retrofit2.http.GET
import retrofit2.http.Query
import storage.SessionStore
import syncstate.SyncStateManager

internal interface SyncAPI {
    @GET(NetworkConstants.URI_API_PREFIX_PATH + "sync")
    suspend fun sync(@Query("since") since: String?, @Query("timeout") timeout: Long, @Query("filter") filter: String?): SyncResponse
}

/** Tells who waits on the sync (the timelines) that a sync was stored, with its token. */
class Sync {
    /**
     * The 16 extra buffer slots let tryEmit succeed without suspending while collectors lag. With
     * no replay, a token emitted while nobody collects is not kept.
     */
    private val completed = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val completedSyncs: SharedFlow<String> get() = completed

    fun onSyncCompleted(token: String) {
        // tryEmit's result is not used.
        completed.tryEmit(token)
    }
}

/** Runs one sync request from the stored token and stores its answer. */
class SyncTaskRunner(
        private val apiClient: ApiClient,
        private val sessionStore: SessionStore,
        private val syncResponseHandler: SyncResponseHandler,
        private val syncStateManager: SyncStateManager,
        private val filterService: FilterService,
        private val sync: Sync,
        private val globalErrorReceiver: GlobalErrorReceiver
) {
    private val api by lazy { apiClient.create(SyncAPI::class.java) }

    suspend fun sync(timeoutMillis: Long) {
        val since = sessionStore.syncToken
        // Initial-sync steps are set only when no token is stored.
        if (since == null) syncStateManager.setInitialSyncStep(InitialSyncStep.ServerComputing)
        // A first sync uses timeout 0, so the server answers at once; later syncs long-poll for up
        // to timeoutMillis.
        val response = executeRequest(globalErrorReceiver) { api.sync(since, if (since == null) 0L else timeoutMillis, filterService.filterId()) }
        if (since == null) syncStateManager.setInitialSyncStep(InitialSyncStep.ImportingAccount)
        syncResponseHandler.handleResponse(response, since)
        // A response without nextBatch announces nothing.
        response.nextBatch?.let { sync.onSyncCompleted(it) }
    }

    fun hasSynced(): Boolean = sessionStore.syncToken != null
}
