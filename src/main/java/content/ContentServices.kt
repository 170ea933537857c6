package content

import filter.UploadService
import org.gallarel.android.sdk.api.session.file.FileService
import java.io.File

/** Downloads the media of the homeserver into the session's cache. */
interface ContentDownloader : FileService

/** The session's media in both directions: uploads go to the media repository, downloads to the cache. */
class ContentManager(private val uploadService: UploadService, private val contentDownloader: ContentDownloader) {
    suspend fun upload(file: File, fileName: String?, mimeType: String?): String = uploadService.uploadFile(file, fileName, mimeType)

    suspend fun download(fileName: String, mimeType: String?, mxcUrl: String): File = contentDownloader.downloadFile(fileName, mimeType, mxcUrl)
}
