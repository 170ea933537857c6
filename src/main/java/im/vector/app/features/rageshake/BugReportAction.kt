package im.vector.app.features.rageshake

import platform.SpaceIntent

sealed interface BugReportAction : SpaceIntent {
    /** Sends the report with the user's text and choices. */
    data class Send(
            val description: String,
            val withDevicesLogs: Boolean,
            val withCrashLogs: Boolean,
            val withScreenshot: Boolean,
            val canContact: Boolean,
    ) : BugReportAction
}
