/*
 * Talks to two homeserver endpoints through Retrofit interfaces built lazily from the ApiClient,
 * each call wrapped in executeRequest: DefaultFilterService uploads a sync filter and keeps the
 * returned id in the SessionStore, where filterId() reads it; DefaultUploadService posts a file or
 * a byte array to the media repository and returns the content URI of the response. EventFilter
 * and EventFilterConfig only hold which timeline events show.
 */
package filter

import api.ApiClient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.content.ContentUploadResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import storage.SessionStore
import java.io.File

internal interface FilterAPI {
    @POST(NetworkConstants.URI_API_PREFIX_PATH + "user/{userId}/filter")
    suspend fun uploadFilter(@Path("userId") userId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): FilterResponse
}

/**
 * No adapter is generated for this class; the JSON key filter_id maps to filterId.
 */
@JsonClass(generateAdapter = false)
internal data class FilterResponse(@Json(name = "filter_id") val filterId: String)

/** The filter of the session's sync: how many timeline events per room, and lazy-loaded members. */
interface FilterService {
    fun filterId(): String?
    suspend fun setSyncFilter(timelineLimit: Int, lazyLoadMembers: Boolean)
}

class DefaultFilterService(private val apiClient: ApiClient, private val userId: String, private val sessionStore: SessionStore) : FilterService {
    private val api by lazy { apiClient.create(FilterAPI::class.java) }

    override fun filterId() = sessionStore.filterId

    override suspend fun setSyncFilter(timelineLimit: Int, lazyLoadMembers: Boolean) {
        // For example, setSyncFilter(20, true) sends {"room": {"timeline": {"limit": 20}, "state":
        // {"lazy_load_members": true}}}.
        val body = mapOf("room" to mapOf("timeline" to mapOf("limit" to timelineLimit), "state" to mapOf("lazy_load_members" to lazyLoadMembers)))
        // The id is written only after the upload returns, so a failed request leaves the stored
        // id as it was.
        val id = executeRequest(null) { api.uploadFilter(userId, body) }.filterId
        sessionStore.write { filterId = id }
    }
}

internal interface MediaUploadAPI {
    /**
     * A null fileName or mimeType leaves out the query parameter or the header, since Retrofit
     * skips null values there.
     */
    @POST(NetworkConstants.URI_API_MEDIA_PREFIX_PATH + "upload")
    suspend fun upload(@Query("filename") fileName: String?, @Header("Content-Type") contentType: String?, @Body body: RequestBody): ContentUploadResponse
}

/** Uploads files to the homeserver's media repository; gives their mxc:// URLs. */
interface UploadService {
    suspend fun uploadFile(file: File, fileName: String?, mimeType: String?): String
    suspend fun uploadBytes(bytes: ByteArray, fileName: String?, mimeType: String?): String
}

class DefaultUploadService(private val apiClient: ApiClient) : UploadService {
    private val api by lazy { apiClient.create(MediaUploadAPI::class.java) }

    /**
     * A null or unparseable mimeType gives a body with no media type, as toMediaTypeOrNull then
     * yields null.
     */
    override suspend fun uploadFile(file: File, fileName: String?, mimeType: String?): String =
            executeRequest(null) { api.upload(fileName, mimeType, file.asRequestBody(mimeType?.toMediaTypeOrNull())) }.contentUri

    /**
     * Same request as uploadFile, with the whole array held in memory as the body.
     */
    override suspend fun uploadBytes(bytes: ByteArray, fileName: String?, mimeType: String?): String =
            executeRequest(null) { api.upload(fileName, mimeType, RequestBody.create(mimeType?.toMediaTypeOrNull(), bytes)) }.contentUri
}

/** One kind of event a timeline shows: its type, and the state key it must have (any when null). */
data class EventFilter(val type: String, val stateKey: String?)

/** Which events a timeline shows: only the filtered types or all, and whether redacted, hidden and membership events show. */
data class EventFilterConfig(
        val onlyFilteredTypes: Boolean,
        val showRedacted: Boolean,
        val showHiddenEvents: Boolean,
        val showMembershipChanges: Boolean,
        val allowedTypes: List<EventFilter>
)
