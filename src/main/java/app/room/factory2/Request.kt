package app.room.factory2

import android.net.Uri
import context.AppContext
import settings.Settings

/** What it takes to send a file to a room: reading it from the device and checking it fits the media settings. */
class Request(val roomId: String, private val appContext: AppContext, private val settings: Settings) {
    fun interface Factory {
        fun create(roomId: String): Request
    }

    /** The size of the file behind the URI, or -1 when it cannot be read. */
    fun sizeOf(uri: Uri): Long = runCatching {
        appContext.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
    }.getOrNull() ?: -1L

    fun fitsUploadLimit(size: Long) = size in 0..settings.maxUploadSizeBytes
}
