package im.vector.app.features.attachments

import android.content.Context
import android.content.Intent
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import javax.inject.Inject

/** Reads what another app shares with this one (text or files). */
class ShareIntentHandler @Inject constructor(
        private val multiPickerIncomingFiles: MultiPickerIncomingFiles,
        private val context: Context
) {

    /**
     * Hands the shared text to [onPlainText], or the shared files to [onFile].
     * @return false when the intent shares nothing that can be sent.
     */
    fun handleIncomingShareIntent(intent: Intent, onFile: (List<ContentAttachmentData>) -> Unit, onPlainText: (String) -> Boolean): Boolean {
        if (intent.action != Intent.ACTION_SEND && intent.action != Intent.ACTION_SEND_MULTIPLE) return false
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        val hasStream = intent.hasExtra(Intent.EXTRA_STREAM)
        if (!hasStream && !text.isNullOrEmpty()) return onPlainText(text)
        val files = multiPickerIncomingFiles.getIncomingFiles(intent)
        if (files.isEmpty()) return false
        onFile(files)
        return true
    }
}
