package im.vector.app.features.attachments

import android.content.Context
import javax.inject.Inject

/** Reads the files another app shares with this one; the room screen only holds it. */
class MultiPickerIncomingFiles @Inject constructor(private val context: Context)
