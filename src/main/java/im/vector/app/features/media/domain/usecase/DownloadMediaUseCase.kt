package im.vector.app.features.media.domain.usecase

import android.content.Context
import android.os.Environment
import im.vector.app.features.notifications.NotificationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session2
import time.Clock
import java.io.File
import javax.inject.Inject

/** Saves a media of a room to the device: downloads it (or takes it from the session's cache), copies it into the downloads folder and tells the user. */
class DownloadMediaUseCase @Inject constructor(
        private val appContext: Context,
        private val session: Session2,
        private val notificationUtils: NotificationUtils,
        private val clock: Clock
) {

    /** The saved file, or the failure of the download or the copy. */
    suspend fun execute(fileName: String, mimeType: String?, url: String?): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            val media = session.fileService().downloadFile(fileName, mimeType, url)
            val folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(appContext.filesDir, Environment.DIRECTORY_DOWNLOADS)
            val saved = media.copyTo(File(folder, File(fileName).name), overwrite = true)
            notificationUtils.showDownloadedFileNotification(saved.name, clock.epochMillis())
            saved
        }
    }
}
