/*
 * Turns a stored image path into a Bitmap, or into an IconCompat wrapping that Bitmap, for
 * notification avatars. Both public methods go through one decoder, which gives null for a null or
 * empty path, a missing file, or a file that cannot be decoded.
 */
package im.vector.app.features.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.IconCompat
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/** Loads the images a notification shows (room and sender avatars) from local files. */
class NotificationBitmapLoader @Inject constructor(private val context: Context) {

    fun getRoomBitmap(path: String?): Bitmap? = decode(path)

    fun getUserIcon(path: String?): IconCompat? = decode(path)?.let { IconCompat.createWithBitmap(it) }

    private fun decode(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        // A relative path such as "avatars/a.png" is looked up under the cache directory.
        val file = File(path).takeIf { it.isAbsolute } ?: File(context.cacheDir, path)
        if (!file.exists()) return null
        return try {
            BitmapFactory.decodeFile(file.path)
        } catch (e: Exception) {
            Timber.e(e, "decoding the notification image failed")
            null
        }
    }
}
