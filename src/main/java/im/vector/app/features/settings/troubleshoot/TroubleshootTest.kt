package im.vector.app.features.settings.troubleshoot

import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope

/**
 * One check of the notifications troubleshooting: it looks at the app's state, tells the result in
 * [description] and [status], and may offer a [quickFix] when it fails.
 */
abstract class TroubleshootTest(@StringRes val titleResId: Int) {

    enum class TestStatus { NOT_STARTED, RUNNING, WAITING_FOR_USER, FAILED, SUCCESS }

    var description: String? = null

    var status: TestStatus = TestStatus.NOT_STARTED
        set(value) {
            field = value
            statusListener?.invoke(this)
        }

    var statusListener: ((TroubleshootTest) -> Unit)? = null

    var quickFix: TroubleshootQuickFix? = null

    /** Runs the check; the checks that ask the homeserver or the gateway run in [scope]. */
    abstract fun perform(scope: CoroutineScope)

    fun isFinished() = status == TestStatus.FAILED || status == TestStatus.SUCCESS

    /** The user clicked the diagnostic notification. */
    open fun onNotificationClicked() = Unit

    protected fun done(success: Boolean, description: String, quickFix: TroubleshootQuickFix? = null) {
        this.description = description
        this.quickFix = quickFix.takeUnless { success }
        status = if (success) TestStatus.SUCCESS else TestStatus.FAILED
    }

    abstract class TroubleshootQuickFix(@StringRes val title: Int) {
        abstract fun doFix()
    }
}
