/*
 * Turns a share intent into attachment descriptions. getIncomingFiles collects the shared URIs and
 * drops any that point into this app's own content provider or data directory. toAttachment then
 * describes each remaining URI by querying its name and size and choosing its MIME type, which
 * typeOf maps to a message kind.
 */
package im.vector.app.features.attachments

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.IntentCompat
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import java.io.File
import javax.inject.Inject

/** Reads the files another app shares with this one: each shared file's name, size and type, and of which kind of message it is sent as. */
class MultiPickerIncomingFiles @Inject constructor(private val context: Context) {

    fun getIncomingFiles(intent: Intent): List<ContentAttachmentData> {
        val uris = when (intent.action) {
            // A null list becomes empty; for a single share the stream extra wins over
            // intent.data, and when both are absent the list is empty.
            Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            else -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java) ?: intent.data)
        }
        return uris.filter { isNotOwnPrivate(it) }.map { toAttachment(it, intent.type) }
    }

    private fun isNotOwnPrivate(uri: Uri): Boolean = when (uri.scheme) {
        // The URI is kept unless its authority resolves to a provider of this package; a null
        // authority or an unresolved provider gives null, which differs from the package name, so
        // the URI is kept.
        ContentResolver.SCHEME_CONTENT -> uri.authority?.let { context.packageManager.resolveContentProvider(it, 0)?.packageName } != context.packageName
        ContentResolver.SCHEME_FILE -> runCatching {
            // canonicalPath resolves ".." and symbolic links before the prefix test, and the added
            // separator matters: with a dataDir of /d/app, /d/app2/x does not match. A null path
            // or any exception drops the URI.
            !File(uri.path ?: return false).canonicalPath.startsWith(File(context.applicationInfo.dataDir).canonicalPath + File.separator)
        }.getOrDefault(false)
        else -> true
    }

    private fun toAttachment(uri: Uri, intentType: String?): ContentAttachmentData {
        var name: String? = uri.lastPathSegment
        var size = 0L
        runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Columns 0 and 1 follow the projection order, name then size; if the query
                    // fails or returns no row, the name stays the last path segment and the size
                    // stays 0.
                    name = cursor.getString(0) ?: name
                    size = cursor.getLong(1)
                }
            }
        }
        val mimeType = context.contentResolver.getType(uri) ?: intentType?.takeUnless { it.endsWith("/*") }
        return ContentAttachmentData(size = size, name = name, queryUri = uri, mimeType = mimeType, type = typeOf(mimeType))
    }

    companion object {
        fun typeOf(mimeType: String?): ContentAttachmentData.Type = when {
            mimeType?.startsWith("image/") == true -> ContentAttachmentData.Type.IMAGE
            mimeType?.startsWith("video/") == true -> ContentAttachmentData.Type.VIDEO
            mimeType?.startsWith("audio/") == true -> ContentAttachmentData.Type.AUDIO
            else -> ContentAttachmentData.Type.FILE
        }
    }
}
