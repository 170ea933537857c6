/*
 * Drives the bug report screen. A Send action starts BugReporter.sendBugReport, and the upload
 * callbacks move sendingProgress, where -1 means idle and 0 to 100 means sending. Success or
 * failure is also posted as a one-off BugReportViewEvent for the activity to act on.
 */
package im.vector.app.features.rageshake

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import platform.VectorViewModel

/** Sends the bug report the user wrote, and tells the screen how it went. */
class BugReportViewModel @AssistedInject constructor(
        @Assisted initialState: BugReportState,
        private val bugReporter: BugReporter,
) : VectorViewModel<BugReportState, BugReportAction, BugReportViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<BugReportViewModel, BugReportState> {
        override fun create(initialState: BugReportState): BugReportViewModel
    }

    companion object : MavericksViewModelFactory<BugReportViewModel, BugReportState> by ViewModelFactoryDelegate(BugReportViewModel::class.java)

    override fun handle(action: BugReportAction) {
        when (action) {
            is BugReportAction.Send -> send(action)
        }
    }

    private fun send(action: BugReportAction.Send) = withState { state ->
        if (state.isSending) return@withState
        // Set to 0 before the upload starts, so isSending turns true at once.
        setState { copy(sendingProgress = 0) }
        bugReporter.sendBugReport(
                reportType = state.reportType,
                withDevicesLogs = action.withDevicesLogs,
                withCrashLogs = action.withCrashLogs,
                withScreenshot = action.withScreenshot,
                theBugDescription = action.description,
                canContact = action.canContact,
                listener = object : BugReporter.IMXBugReportListener {
                    // Cancellation returns to idle and posts no event.
                    override fun onUploadCancelled() = setState { copy(sendingProgress = -1) }

                    override fun onUploadFailed(reason: String?) {
                        // Back to -1 so the form can be used again for a retry.
                        setState { copy(sendingProgress = -1) }
                        _viewEvents.post(BugReportViewEvent.Failed(reason))
                    }

                    override fun onProgress(progress: Int) = setState { copy(sendingProgress = progress) }

                    override fun onUploadSucceed(reportUrl: String?) {
                        // Stays at 100, so isSending remains true and the button stays disabled
                        // while the activity closes.
                        setState { copy(sendingProgress = 100) }
                        _viewEvents.post(BugReportViewEvent.Sent)
                    }
                },
        )
    }
}
