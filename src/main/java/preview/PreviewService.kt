/*
 * Asks the homeserver's media preview endpoint about a URL and keeps four Open Graph fields of the
 * JSON answer.
 */
package preview

import api.ApiClient
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PreviewAPI {
    /**
     * Retrofit leaves out a query parameter whose value is null, so ts is sent only when given.
     */
    @GET(NetworkConstants.URI_API_MEDIA_PREFIX_PATH + "preview_url")
    suspend fun getPreviewUrlData(@Query("url") url: String, @Query("ts") ts: Long?): Map<String, Any>
}

/** The previews (title, description, image) the homeserver makes of the URLs in messages. */
interface PreviewService {
    suspend fun getPreviewUrl(url: String, timestamp: Long?): PreviewUrlData
}

data class PreviewUrlData(val url: String, val title: String?, val description: String?, val mxcUrl: String?)

class DefaultPreviewService(private val apiClient: ApiClient) : PreviewService {
    private val api by lazy { apiClient.create(PreviewAPI::class.java) }

    override suspend fun getPreviewUrl(url: String, timestamp: Long?): PreviewUrlData {
        val json = executeRequest(null) { api.getPreviewUrlData(url, timestamp) }
        // Fields that are missing or not strings become null, except the URL, which falls back to
        // the requested one; the image value is passed through unchanged.
        return PreviewUrlData(json["og:url"] as? String ?: url, json["og:title"] as? String, json["og:description"] as? String, json["og:image"] as? String)
    }
}
