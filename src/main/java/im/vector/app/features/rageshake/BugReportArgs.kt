/*
 * Carries the report type to BugReportActivity as its Mavericks argument.
 */
package im.vector.app.features.rageshake

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BugReportArgs(val reportType: ReportType) : Parcelable
