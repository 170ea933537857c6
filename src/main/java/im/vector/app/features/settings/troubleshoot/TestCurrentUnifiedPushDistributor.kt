/*
 * Reports the current distributor's name in a success message; it has no failing case and does not
 * use its scope.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import im.vector.app.core.pushers.UnifiedPushHelper
import kotlinx.coroutines.CoroutineScope
import resources.StringProvider

/** Tells the way the notifications reach the app now. */
class TestCurrentUnifiedPushDistributor(
        private val unifiedPushHelper: UnifiedPushHelper,
        private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_current_distributor_title) {

    override fun perform(scope: CoroutineScope) {
        done(true, stringProvider.getString(R.string.settings_troubleshoot_test_current_distributor, unifiedPushHelper.getCurrentDistributorName()))
    }
}
