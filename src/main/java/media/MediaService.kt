/*
 * Fetches the homeserver's media config through a Retrofit API that is built lazily, then reads
 * the upload limit from that config.
 */
package media

import api.ApiClient
import org.gallarel.android.sdk.internal.network.NetworkConstants
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.GET

internal interface MediaConfigAPI {
    @GET(NetworkConstants.URI_API_MEDIA_PREFIX_PATH + "config")
    suspend fun getMediaConfig(): Map<String, Any>
}

/** The homeserver's media limits: the largest file it takes. */
interface MediaService {
    suspend fun getMaxUploadFileSize(): Long
}

class DefaultMediaService(private val apiClient: ApiClient) : MediaService {
    private val api by lazy { apiClient.create(MediaConfigAPI::class.java) }

    /**
     * Reads m.upload.size as a number. When the key is missing or is not a number, the result is
     * -1, which is not a real size.
     */
    override suspend fun getMaxUploadFileSize(): Long =
            (executeRequest(null) { api.getMediaConfig() }["m.upload.size"] as? Number)?.toLong() ?: -1L
}
