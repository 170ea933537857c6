package app.document

import android.content.Context
import android.net.Uri
import storage.DocumentEntry
import util.NullableBoolean

class DocumentReader(val context: Context) {

    /**
     * A null URI, or a null canRead result, counts as unreadable, and openStream then returns
     * null.
     */
    fun isUriReadable(fileUri: String?) = NullableBoolean.orFalse(
            fileUri?.let {
                DocumentEntry.fromUri(context, Uri.parse(it))?.canRead()
            }
        )

    // Opens the stream only when the URI points to a readable document
    fun openStream(fileUri: String?) = fileUri
        ?.takeIf(::isUriReadable)
        ?.let(Uri::parse)
        ?.let(
            context
                .contentResolver::openInputStream
        )
}
