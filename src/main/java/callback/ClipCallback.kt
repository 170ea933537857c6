package callback

import android.net.Uri

/**
 * Gets where the clipped picture was saved.
 */
interface ClipCallback {
    fun onFinish(path: String?, uri: Uri?)
}
