package im.vector.app.features.onboarding

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import javax.inject.Inject

/** Finds the file name of a picked file: the content provider's display name, else the path's last part. */
class UriFilenameResolver @Inject constructor(private val context: Context) {

    fun getFilenameFromUri(uri: Uri): String? {
        val fallback = uri.path?.substringAfterLast('/')
        return when (uri.scheme) {
            "content" -> context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                cursor.takeIf { it.moveToFirst() }?.getString(0)
            } ?: fallback
            else -> fallback
        }
    }
}
