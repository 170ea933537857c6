/*
 * Caches downloaded media under one directory per URL: cacheFileOf maps a URL and file name to a
 * fixed path, downloadFile fetches only when that path is missing, and the cache queries work on
 * the same tree.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import api.ApiClient
import content.ContentDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import scope.SessionScope
import store.CryptoStore
import java.io.File
import java.security.MessageDigest

/** Downloads the media of the homeserver into the session's cache, once per URL. */
class DefaultFileService(
        private val context: Context,
        private val cacheDir: File,
        private val contentUrlResolver: ContentUrlResolver,
        private val apiClient: ApiClient,
        private val cryptoStore: CryptoStore,
        private val sessionScope: SessionScope
) : ContentDownloader {
    /**
     * Each access recreates the directory, so the cache works again right after clearCache.
     */
    private val downloadDir: File get() = File(cacheDir, "MF").apply { mkdirs() }

    private fun cacheFileOf(mxcUrl: String?, fileName: String): File {
        // The URL's SHA-1 in 40 hex digits names the directory; a null URL is hashed like an empty
        // one.
        val hash = MessageDigest.getInstance("SHA-1").digest(mxcUrl.orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }
        // Slashes become underscores, so "a/b.jpg" is stored as "a_b.jpg" inside the URL's
        // directory.
        return File(File(downloadDir, hash).apply { mkdirs() }, fileName.replace('/', '_'))
    }

    override suspend fun downloadFile(fileName: String, mimeType: String?, url: String?): File = withContext(Dispatchers.IO) {
        val target = cacheFileOf(url, fileName)
        // An existing file is returned without any request.
        if (target.exists()) return@withContext target
        val downloadUrl = url?.let { contentUrlResolver.getDownloadUrl(it) } ?: throw IllegalArgumentException("No URL to download $fileName")
        val response = runCatching { apiClient.authenticatedClient.newCall(Request.Builder().url(downloadUrl).build()).execute() }
                .getOrElse { throw Failure.NetworkConnection(it as? java.io.IOException) }
        response.use {
            if (!it.isSuccessful) throw Failure.OtherServerError(it.body?.string().orEmpty(), it.code)
            // Bytes go to a .part file beside the target, so the target path appears only after
            // the copy ends.
            val tmp = File.createTempFile("download", ".part", target.parentFile)
            try {
                it.body?.byteStream()?.use { input -> tmp.outputStream().use { output -> input.copyTo(output) } }
                tmp.renameTo(target)
            } finally {
                // After a rename this finds no file; after a failed copy or rename it removes the
                // partial file.
                tmp.delete()
            }
        }
        target
    }

    override fun isFileInCache(mxcUrl: String?, fileName: String, mimeType: String?) = cacheFileOf(mxcUrl, fileName).exists()

    /**
     * Counts every file under the cache, .part files of running downloads included.
     */
    override fun getCacheSize(): Long = downloadDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    override fun clearCache() {
        downloadDir.deleteRecursively()
    }
}
