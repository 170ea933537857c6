/*
 * Posts the diagnostic notification and reads the system's active notifications to confirm it is
 * displayed. It then waits for the user to click it.
 */
package im.vector.app.features.settings.troubleshoot

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.getSystemService
import com.calbenex.app.R
import im.vector.app.features.notifications.NotificationUtils
import kotlinx.coroutines.CoroutineScope
import resources.StringProvider

/** Shows the diagnostic notification, checks the system shows it, then waits for the user to click it. */
class TestNotification(
        private val context: Context,
        private val notificationUtils: NotificationUtils,
        private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_push_notification_title) {

    override fun perform(scope: CoroutineScope) {
        notificationUtils.displayDiagnosticNotification()
        // Read right after posting; if there is no NotificationManager the list is empty, so the
        // check fails.
        val shown = context.getSystemService<NotificationManager>()?.activeNotifications.orEmpty()
                .any { it.id == NotificationUtils.NOTIFICATION_ID_DIAGNOSTIC }
        if (shown) {
            description = stringProvider.getString(R.string.settings_troubleshoot_test_push_notification_content)
            // The manager treats WAITING_FOR_USER as a result, so later tests run while this one
            // waits.
            status = TestStatus.WAITING_FOR_USER
        } else {
            done(false, stringProvider.getString(R.string.settings_troubleshoot_test_push_notification_failed))
        }
    }

    override fun onNotificationClicked() {
        // A click only counts while the test is waiting; before the check or after a result it
        // does nothing.
        if (status == TestStatus.WAITING_FOR_USER) {
            done(true, stringProvider.getString(R.string.settings_troubleshoot_test_push_notification_success))
        }
    }
}
