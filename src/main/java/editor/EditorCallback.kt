package editor

import android.net.Uri

/**
 * Gets where the edited picture was saved.
 */
interface EditorCallback {
    fun onFinish(path: String?, uri: Uri?)
}
