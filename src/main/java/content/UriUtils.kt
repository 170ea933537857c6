package content

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** The name of the file behind a content or file URI, or null when none can be read. */
fun getFilenameFromUri(context: Context?, uri: Uri): String? {
    if (context != null && uri.scheme == "content") {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0) cursor.getString(index)?.let { return it }
            }
        }
    }
    return uri.path?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
}
