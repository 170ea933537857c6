package im.vector.app.features.rageshake

import com.airbnb.mvrx.MavericksState

/** What the bug report screen shows: the report's kind, whether it is being sent and how far. */
data class BugReportState(
        val reportType: ReportType = ReportType.BUG_REPORT,
        val serverVersion: String = "",
        val sendingProgress: Int = -1,
) : MavericksState {
    constructor(args: BugReportArgs) : this(reportType = args.reportType)

    val isSending: Boolean get() = sendingProgress >= 0
}
