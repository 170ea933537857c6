package im.vector.app.core.utils

import android.content.Context
import android.text.format.Formatter

object TextUtils {

    /** A size in bytes as a person reads it ("3.5 MB"), in the context's locale. */
    fun formatFileSize(context: Context, fileSize: Long): String = Formatter.formatFileSize(context, fileSize)
}
