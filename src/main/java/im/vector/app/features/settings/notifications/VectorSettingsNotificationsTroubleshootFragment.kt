/*
 * Runs the notification troubleshooting checks and shows their progress. bindPref wires the
 * summary row to rerun the diagnostic and the bug-report row to the report screen. It then creates
 * the test manager, whose status listener redraws the rows. Each new view starts a run. While the
 * fragment is resumed, a receiver passes the diagnostic notification's click on to the manager.
 * Each redraw rebuilds the summary text and one row per test.
 */
package im.vector.app.features.settings.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.calbenex.app.R
import im.vector.app.features.notifications.NotificationActionIds
import im.vector.app.features.push.NotificationTroubleshootTestManagerFactory
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.settings.VectorSettingsBaseFragment
import im.vector.app.features.settings.injectSettingsFragment
import im.vector.app.features.settings.troubleshoot.NotificationTroubleshootTestManager
import im.vector.app.features.settings.troubleshoot.TroubleshootTest

/**
 * Runs the checks of the notifications (system, account, session, push rules, the way pushes come,
 * the diagnostic notification) and shows each result; a failed check is tapped to fix it.
 */
class VectorSettingsNotificationsTroubleshootFragment : VectorSettingsBaseFragment() {

    lateinit var bugReporter: BugReporter
    lateinit var testManagerFactory: NotificationTroubleshootTestManagerFactory
    lateinit var actionIds: NotificationActionIds

    override var titleRes = R.string.settings_troubleshoot_title
    override val preferenceXmlRes = R.xml.settings_notification_troubleshoot

    /**
     * Null until bindPref creates it; every use goes through ?. or returns early, so calls made
     * before then do nothing.
     */
    var testManager: NotificationTroubleshootTestManager? = null
        private set

    /** The click on the diagnostic notification, which NotificationBroadcastReceiver passes on. */
    private val diagnosticReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            testManager?.onDiagnosticNotificationClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun bindPref() {
        findPreference<Preference>("SETTINGS_TROUBLESHOOT_SUMMARY_KEY")!!.setOnPreferenceClickListener {
            testManager?.runDiagnostic()
            true
        }
        findPreference<Preference>("SETTINGS_TROUBLESHOOT_BUG_REPORT_KEY")!!.setOnPreferenceClickListener {
            bugReporter.openBugReportScreen(requireActivity())
            true
        }
        // The listener fires on each status change, so the rows follow the run as it goes.
        testManager = testManagerFactory.create(this).also { it.statusListener = { refresh() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts a fresh run; if the manager does not exist yet, nothing starts.
        testManager?.runDiagnostic()
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, filtered on actionIds.diagnostic, and not exported, so
        // broadcasts from other apps do not reach it.
        ContextCompat.registerReceiver(requireContext(), diagnosticReceiver, IntentFilter(actionIds.diagnostic), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        // Paired with the registration in onResume; unregistering a receiver that is not
        // registered throws, so the two must stay in step.
        requireContext().unregisterReceiver(diagnosticReceiver)
        super.onPause()
    }

    /**
     * Maps each test status to its label; the when is exhaustive, so every new status needs a
     * label here.
     */
    private fun statusText(status: TroubleshootTest.TestStatus) = when (status) {
        TroubleshootTest.TestStatus.NOT_STARTED -> R.string.settings_troubleshoot_status_not_started
        TroubleshootTest.TestStatus.RUNNING -> R.string.settings_troubleshoot_status_running
        TroubleshootTest.TestStatus.WAITING_FOR_USER -> R.string.settings_troubleshoot_status_waiting
        TroubleshootTest.TestStatus.FAILED -> R.string.settings_troubleshoot_status_failed
        TroubleshootTest.TestStatus.SUCCESS -> R.string.settings_troubleshoot_status_success
    }

    private fun refresh() {
        val manager = testManager ?: return
        // A detached fragment has no context, and the redraw is skipped.
        val context = context ?: return
        findPreference<Preference>("SETTINGS_TROUBLESHOOT_SUMMARY_KEY")?.summary = when (manager.diagStatus) {
            // The running text gets the current test index and the number of tests, e.g. 3 and 7.
            TroubleshootTest.TestStatus.RUNNING, TroubleshootTest.TestStatus.WAITING_FOR_USER -> getString(
                    R.string.settings_troubleshoot_diagnostic_running_status, manager.currentTestIndex, manager.testList.size)
            // The failure text depends on hasQuickFix: one wording when a fix is offered, another
            // when none is.
            TroubleshootTest.TestStatus.FAILED -> getString(if (manager.hasQuickFix()) R.string.settings_troubleshoot_diagnostic_failure_status_with_quickfix
            else R.string.settings_troubleshoot_diagnostic_failure_status_no_quickfix)
            TroubleshootTest.TestStatus.SUCCESS -> getString(R.string.settings_troubleshoot_diagnostic_success_status)
            // null leaves the summary empty before any run.
            TroubleshootTest.TestStatus.NOT_STARTED -> null
        }
        val category = findPreference<PreferenceCategory>("SETTINGS_TROUBLESHOOT_TESTS_KEY") ?: return
        // Emptied first, since each status change redraws every row.
        category.removeAll()
        manager.testList.forEachIndexed { index, test ->
            category.addPreference(Preference(context).apply {
                // Rows are keyed by position, e.g. "SETTINGS_TROUBLESHOOT_TEST_0" for the first
                // test.
                key = "SETTINGS_TROUBLESHOOT_TEST_$index"
                // Rows are built from the tests and store nothing in preferences.
                isPersistent = false
                isIconSpaceReserved = false
                title = getString(test.titleResId)
                // The summary lines are the status, then the description and the quick-fix title
                // when present; listOfNotNull drops the missing ones, so a test with neither shows
                // only its status.
                summary = listOfNotNull(getString(statusText(test.status)), test.description, test.quickFix?.let { getString(it.title) }).joinToString("\n")
                setOnPreferenceClickListener {
                    // A test without a quick fix ignores the click; returning true marks the click
                    // handled either way.
                    test.quickFix?.doFix()
                    true
                }
            })
        }
    }
}
