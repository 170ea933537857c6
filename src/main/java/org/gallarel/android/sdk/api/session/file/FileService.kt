package org.gallarel.android.sdk.api.session.file

import java.io.File

/** Downloads the media of the homeserver and keeps them in the session's cache. */
interface FileService {
    suspend fun downloadFile(fileName: String, mimeType: String?, url: String?): File

    fun isFileInCache(mxcUrl: String?, fileName: String, mimeType: String?): Boolean

    /** The size in bytes of the session's media cache. */
    fun getCacheSize(): Long

    fun clearCache()
}
