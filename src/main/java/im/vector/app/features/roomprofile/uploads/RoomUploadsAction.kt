/*
 * Actions the uploads screens send to RoomUploadsViewModel, and the one-off events it posts back:
 * a failed download, or a downloaded file.
 */
package im.vector.app.features.roomprofile.uploads

import platform.SpaceIntent

sealed class RoomUploadsAction : SpaceIntent {
    data class Download(val uploadEvent: UploadEvent) : RoomUploadsAction()
    object Retry : RoomUploadsAction()
    object LoadMore : RoomUploadsAction()
}

sealed class RoomUploadsViewEvents {
    data class Failure(val throwable: Throwable) : RoomUploadsViewEvents()
    data class FileDownloaded(val file: java.io.File, val uploadEvent: UploadEvent) : RoomUploadsViewEvents()
}
