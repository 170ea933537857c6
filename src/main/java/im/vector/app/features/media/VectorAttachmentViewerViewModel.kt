/*
 * Carries the attachment viewer's download request from the screen to DownloadMediaUseCase and
 * answers with a one-off view event. handle starts the download in the view model's scope. It maps
 * a success of the Result to MediaDownloaded with the saved file, and a failure to
 * ErrorDownloadingMedia with its cause.
 */
package im.vector.app.features.media

import app.factory.ViewModelFactoryDelegate
import attachments.AttachmentArgs
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.media.domain.usecase.DownloadMediaUseCase
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import platform.SpaceIntent
import platform.VectorViewModel
import java.io.File

sealed interface VectorAttachmentViewerAction : SpaceIntent {
    /** Saves the media shown on the current page to the device. */
    data class DownloadMedia(val fileName: String, val mimeType: String?, val url: String?) : VectorAttachmentViewerAction
}

/**
 * Outcomes the activity shows once as toasts; they are not kept in the state.
 */
sealed class VectorAttachmentViewerViewEvents {
    data class MediaDownloaded(val file: File) : VectorAttachmentViewerViewEvents()
    data class ErrorDownloadingMedia(val error: Throwable) : VectorAttachmentViewerViewEvents()
}

/** The attachment viewer's work beside showing the pages: saving a media to the device. */
class VectorAttachmentViewerViewModel(
        initialState: AttachmentArgs,
        private val session: Session,
        private val downloadMediaUseCase: DownloadMediaUseCase
) : VectorViewModel<AttachmentArgs, VectorAttachmentViewerAction, VectorAttachmentViewerViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<VectorAttachmentViewerViewModel, AttachmentArgs> {
        override fun create(initialState: AttachmentArgs): VectorAttachmentViewerViewModel
    }

    /**
     * Mavericks finds a view model's factory on its companion object; here that work is delegated
     * to ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<VectorAttachmentViewerViewModel, AttachmentArgs> by ViewModelFactoryDelegate(
            VectorAttachmentViewerViewModel::class.java
    )

    override fun handle(action: VectorAttachmentViewerAction) {
        when (action) {
            is VectorAttachmentViewerAction.DownloadMedia -> viewModelScope.launch {
                // execute already catches failures into its Result, so fold only sorts them into
                // the two events.
                downloadMediaUseCase.execute(action.fileName, action.mimeType, action.url).fold(
                        onSuccess = { _viewEvents.post(VectorAttachmentViewerViewEvents.MediaDownloaded(it)) },
                        onFailure = { _viewEvents.post(VectorAttachmentViewerViewEvents.ErrorDownloadingMedia(it)) }
                )
            }
        }
    }
}
