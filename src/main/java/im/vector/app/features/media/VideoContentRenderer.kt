package im.vector.app.features.media

import app.document.DocumentReader
import error.ErrorFormatter
import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * The video of a message: the file to play and the image shown for it until it plays (the room's
 * uploads show it in their grid). The viewer's pages download and play the file.
 */
class VideoContentRenderer @Inject constructor(
        private val localFilesHelper: DocumentReader,
        private val activeSessionHolder: ActiveSessionHolder,
        private val errorFormatter: ErrorFormatter
) {

    data class Data(
            val eventId: String,
            val filename: String,
            val mimeType: String?,
            val url: String?,
            val thumbnailMediaData: ImageContentRenderer.Data
    )
}
