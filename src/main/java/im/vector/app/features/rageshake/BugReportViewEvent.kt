/*
 * One-off outcomes of a send, shown as toasts; Failed carries a reason.
 */
package im.vector.app.features.rageshake

sealed interface BugReportViewEvent {
    object Sent : BugReportViewEvent
    data class Failed(val reason: String?) : BugReportViewEvent
}
