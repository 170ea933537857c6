/*
 * Screen where the user writes a bug report or suggestion and ticks what to attach. initUiAndData
 * hides the screenshot and crash-log options when bugReporter has nothing to send. send builds a
 * BugReportAction.Send from the form, and invalidate mirrors the view model's sending progress.
 * The outcome arrives as a view event that either closes the screen or shows the reason.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint

/** The screen where the user writes a bug report (or a suggestion) and chooses what goes with it. */
@AndroidEntryPoint
class BugReportActivity : Hilt_BugReportActivity<ActivityBugReportBinding>() {

    private val viewModel: BugReportViewModel by viewModel()

    override fun getBinding() = ActivityBugReportBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // The report type comes from the Mavericks state, which the companion's intent fills from
        // BugReportArgs.
        val reportType = withState(viewModel) { it.reportType }
        setupToolbar(views.bugReportToolbar)
                .setTitle(getString(if (reportType == ReportType.SUGGESTION) R.string.bug_report_title_suggestion else R.string.bug_report_title))
                .allowBack()
        val screenshot = bugReporter.screenshot
        if (screenshot != null) {
            views.bugReportScreenshotPreview.setImageBitmap(screenshot)
        } else {
            // Unchecked as well as hidden, so a hidden box can't still ask for an attachment that
            // isn't there.
            views.bugReportButtonIncludeScreenshot.isChecked = false
            views.bugReportButtonIncludeScreenshot.visibility = View.GONE
            views.bugReportScreenshotPreview.visibility = View.GONE
        }
        if (bugReporter.getCrashDescription() == null) {
            views.bugReportButtonIncludeCrashLogs.isChecked = false
            views.bugReportButtonIncludeCrashLogs.visibility = View.GONE
        }
        views.bugReportSend.setOnClickListener { send() }
        viewModel.observeViewEvents {
            when (it) {
                BugReportViewEvent.Sent -> {
                    Toast.makeText(this, R.string.bug_report_sent, Toast.LENGTH_SHORT).show()
                    finish()
                }
                is BugReportViewEvent.Failed -> Toast.makeText(this, getString(R.string.bug_report_failed, it.reason.orEmpty()), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun send() {
        val description = views.bugReportEditText.text?.toString()?.trim().orEmpty()
        // After trimming, whitespace-only text is empty, so it is refused with an error on the
        // field and nothing is sent.
        if (description.isEmpty()) {
            views.bugReportEditText.error = getString(R.string.bug_report_description_hint)
            return
        }
        viewModel.handle(
                BugReportAction.Send(
                        description = description,
                        withDevicesLogs = views.bugReportButtonIncludeLogs.isChecked,
                        withCrashLogs = views.bugReportButtonIncludeCrashLogs.isChecked,
                        withScreenshot = views.bugReportButtonIncludeScreenshot.isChecked,
                        canContact = views.bugReportButtonCanContact.isChecked,
                )
        )
    }

    /**
     * Runs on each state change. While sendingProgress is 0 or more, the bar shows it and Send is
     * disabled; the idle value -1 is clamped to 0 for the hidden bar.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.bugReportProgressView.visibility = if (state.isSending) View.VISIBLE else View.GONE
        views.bugReportProgressView.progress = state.sendingProgress.coerceAtLeast(0)
        views.bugReportSend.isEnabled = !state.isSending
    }

    override fun onBackPressed() {
        // Leaving during an upload asks the reporter to cancel, so the view model then gets
        // onUploadCancelled instead of a success.
        if (withState(viewModel) { it.isSending }) bugReporter.cancel()
        super.onBackPressed()
    }

    companion object {
        fun intent(context: Context, reportType: ReportType): Intent =
                Intent(context, BugReportActivity::class.java).putExtra(Mavericks.KEY_ARG, BugReportArgs(reportType))
    }
}
