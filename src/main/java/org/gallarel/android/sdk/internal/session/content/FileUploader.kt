/*
 * Plain files go straight to UploadService; a content URI is first copied into a cache file by
 * Uploader, and that copy is uploaded and then deleted.
 */
package org.gallarel.android.sdk.internal.session.content

import android.net.Uri
import filter.UploadService
import upload.Uploader
import java.io.File

/** Uploads files to the homeserver's media repository and gives their mxc:// URLs. */
class FileUploader(private val uploadService: UploadService, private val uploader: Uploader) {
    suspend fun uploadFile(file: File, fileName: String?, mimeType: String?): String = uploadService.uploadFile(file, fileName, mimeType)

    suspend fun uploadFromUri(uri: Uri, fileName: String, mimeType: String?): String {
        val file = uploader.copyToCache(uri, fileName)
        // The finally block removes the cache copy even when the upload throws; a missing MIME
        // type is taken from the URI instead.
        return try {
            uploadFile(file, fileName, mimeType ?: uploader.mimeTypeOf(uri))
        } finally {
            file.delete()
        }
    }
}
