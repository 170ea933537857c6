/*
 * Runs a server-side message search through a Retrofit interface and keeps only the matching
 * events. The request body is built as nested maps. The response classes read only
 * search_categories.room_events, and every field has a default, so levels missing from the reply
 * turn into empty results rather than failures.
 */
package search

import api.ApiClient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SearchAPI {
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "search")
    suspend fun search(@Body body: Map<String, @JvmSuppressWildcards Any?>): SearchResponse
}

@JsonClass(generateAdapter = false)
internal data class SearchResponse(@Json(name = "search_categories") val searchCategories: SearchCategories = SearchCategories())

@JsonClass(generateAdapter = false)
internal data class SearchCategories(@Json(name = "room_events") val roomEvents: RoomEventsResult? = null)

@JsonClass(generateAdapter = false)
internal data class RoomEventsResult(@Json(name = "results") val results: List<SearchResultItem>? = null, @Json(name = "next_batch") val nextBatch: String? = null)

/**
 * Each result wraps its event under "result"; only that event is kept.
 */
@JsonClass(generateAdapter = false)
internal data class SearchResultItem(@Json(name = "result") val event: Event)

/** Searches the messages of the user's rooms on the homeserver. */
interface SearchService {
    suspend fun search(searchTerm: String, roomId: String?): List<Event>
}

class DefaultSearchService(private val apiClient: ApiClient) : SearchService {
    private val api by lazy { apiClient.create(SearchAPI::class.java) }

    override suspend fun search(searchTerm: String, roomId: String?): List<Event> {
        // With a roomId, the filter lists only that room. Without one, the filter entry is null
        // and no room restriction is set.
        val filter = roomId?.let { mapOf("rooms" to listOf(it)) }
        val body = mapOf("search_categories" to mapOf("room_events" to mapOf("search_term" to searchTerm, "filter" to filter)))
        // Any missing level in the reply yields an empty list. Results keep the order the server
        // returned.
        return executeRequest(null) { api.search(body) }.searchCategories.roomEvents?.results.orEmpty().map { it.event }
    }
}
