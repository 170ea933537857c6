package storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File

/** A document of the device behind a URI: a file, or a document a content provider serves. */
object DocumentEntry {

    @JvmStatic
    fun fromUri(context: Context, uri: Uri): DocumentFile? = when (uri.scheme) {
        "file" -> uri.path?.let { DocumentFile.fromFile(File(it)) }
        "content" -> DocumentFile.fromSingleUri(context, uri)
        else -> null
    }
}
