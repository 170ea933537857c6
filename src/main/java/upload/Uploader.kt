package upload

import android.content.Context
import android.net.Uri
import java.io.File

/** Reads a file the user picked (a content URI) into the cache, ready to be uploaded. */
class Uploader(private val context: Context) {
    fun copyToCache(uri: Uri, fileName: String): File {
        val target = File(context.cacheDir, "upload_${System.nanoTime()}_${fileName.replace('/', '_')}")
        context.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
                ?: throw IllegalArgumentException("Cannot read $uri")
        return target
    }

    fun mimeTypeOf(uri: Uri): String? = context.contentResolver.getType(uri)
}
