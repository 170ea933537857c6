/*
 * Copies text as plain clip data, and can be called either through execute or like a function.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.getSystemService
import javax.inject.Inject

/** Puts a text on the system's clipboard. */
class CopyToClipboardUseCase @Inject constructor(private val context: Context) {

    fun execute(text: CharSequence) {
        // If the clipboard service is unavailable, nothing is copied and no error is raised. The
        // clip label is an empty string.
        context.getSystemService<ClipboardManager>()
                ?.setPrimaryClip(ClipData.newPlainText("", text))
    }

    operator fun invoke(text: CharSequence) = execute(text)
}
