package im.vector.app.features.attachments

import android.content.Context
import javax.inject.Inject

/** Reads what another app shares with this one (text or files); the room screen only holds it. */
class ShareIntentHandler @Inject constructor(
        private val multiPickerIncomingFiles: MultiPickerIncomingFiles,
        private val context: Context
)
