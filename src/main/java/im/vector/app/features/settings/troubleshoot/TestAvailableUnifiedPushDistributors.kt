/*
 * Always reports success, and only the message differs. In background sync mode the message says
 * no distributor is in use; otherwise it names the current distributor, so this test never fails
 * the diagnostic.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import im.vector.app.core.pushers.UnifiedPushHelper
import kotlinx.coroutines.CoroutineScope
import pushers.FcmHelper
import resources.StringProvider

/** Whether a push distributor registered the app; with none the app syncs in the background, which works too. */
class TestAvailableUnifiedPushDistributors(
        private val unifiedPushHelper: UnifiedPushHelper,
        private val stringProvider: StringProvider,
        private val fcmHelper: FcmHelper,
) : TroubleshootTest(R.string.settings_troubleshoot_test_distributors_title) {

    override fun perform(scope: CoroutineScope) {
        done(true, if (unifiedPushHelper.isBackgroundSync()) {
            stringProvider.getString(R.string.settings_troubleshoot_test_distributors_none)
        } else {
            stringProvider.getString(R.string.settings_troubleshoot_test_distributors_many, unifiedPushHelper.getCurrentDistributorName())
        })
    }
}
