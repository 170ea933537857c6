/*
 * Runs the added tests in order and folds their results into one overall status. Each test added
 * gets a listener that points back into the manager, so a test's own status change drives the
 * sequence. A result starts the next NOT_STARTED test, and when none is left the overall status is
 * computed from all of them. Tests that call done synchronously inside perform chain through
 * nested calls, while asynchronous ones continue when their coroutine reports. Call addTest for
 * every test before runDiagnostic.
 */
package im.vector.app.features.settings.troubleshoot

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/**
 * Runs the troubleshooting tests one after the other, the next one once the previous one has a
 * result, and tells [statusListener] of each change.
 */
class NotificationTroubleshootTestManager(val fragment: Fragment) {

    private val tests = mutableListOf<TroubleshootTest>()

    val testList: List<TroubleshootTest> get() = tests

    var statusListener: ((NotificationTroubleshootTestManager) -> Unit)? = null

    var diagStatus: TroubleshootTest.TestStatus = TroubleshootTest.TestStatus.NOT_STARTED
        private set(value) {
            field = value
            statusListener?.invoke(this)
        }

    /**
     * Counts the tests that have left NOT_STARTED; e.g. two with results and one running gives 3.
     */
    val currentTestIndex: Int get() = tests.count { it.status != TroubleshootTest.TestStatus.NOT_STARTED }

    fun addTest(test: TroubleshootTest) {
        tests.add(test)
        test.statusListener = { onTestStatusChanged(it) }
    }

    fun runDiagnostic() {
        tests.forEach {
            it.description = null
            it.quickFix = null
            it.status = TroubleshootTest.TestStatus.NOT_STARTED
        }
        diagStatus = TroubleshootTest.TestStatus.RUNNING
        runNext()
    }

    private fun onTestStatusChanged(test: TroubleshootTest) {
        // WAITING_FOR_USER counts as a result, so a test that waits for a click does not hold up
        // the tests after it.
        val hasResult = test.status != TroubleshootTest.TestStatus.RUNNING && test.status != TroubleshootTest.TestStatus.NOT_STARTED
        // A result goes on with the next test while the diagnostic runs, and updates its outcome after it (a clicked notification)
        if (hasResult && diagStatus != TroubleshootTest.TestStatus.NOT_STARTED) runNext() else statusListener?.invoke(this)
    }

    private fun runNext() {
        val next = tests.firstOrNull { it.status == TroubleshootTest.TestStatus.NOT_STARTED }
        if (next == null) {
            // Reached once every test has left NOT_STARTED. Any FAILED outweighs any
            // WAITING_FOR_USER; e.g. SUCCESS, WAITING_FOR_USER, SUCCESS gives WAITING_FOR_USER.
            // Results that arrive after the run come back here and recompute the status.
            diagStatus = when {
                tests.any { it.status == TroubleshootTest.TestStatus.FAILED } -> TroubleshootTest.TestStatus.FAILED
                tests.any { it.status == TroubleshootTest.TestStatus.WAITING_FOR_USER } -> TroubleshootTest.TestStatus.WAITING_FOR_USER
                else -> TroubleshootTest.TestStatus.SUCCESS
            }
            return
        }
        next.status = TroubleshootTest.TestStatus.RUNNING
        next.perform(fragment.lifecycleScope)
    }

    fun hasQuickFix() = tests.any { it.status == TroubleshootTest.TestStatus.FAILED && it.quickFix != null }

    fun onDiagnosticNotificationClicked() = tests.forEach { it.onNotificationClicked() }
}
