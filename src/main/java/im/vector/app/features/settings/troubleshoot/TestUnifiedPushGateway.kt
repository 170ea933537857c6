/*
 * Reports the push gateway for the current endpoint, and fails only when there is no gateway
 * outside background sync.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import im.vector.app.core.pushers.UnifiedPushHelper
import kotlinx.coroutines.CoroutineScope
import resources.StringProvider

/** Whether the endpoint has a push gateway; the app syncs in the background without an endpoint. */
class TestUnifiedPushGateway(
        private val unifiedPushHelper: UnifiedPushHelper,
        private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_gateway_title) {

    override fun perform(scope: CoroutineScope) {
        val gateway = unifiedPushHelper.getPushGateway()
        when {
            // Background sync is checked first and passes, using the message of the no-gateway
            // case.
            unifiedPushHelper.isBackgroundSync() -> done(true, stringProvider.getString(R.string.settings_troubleshoot_test_gateway_failed))
            gateway != null -> done(true, stringProvider.getString(R.string.settings_troubleshoot_test_gateway_success, gateway))
            else -> done(false, stringProvider.getString(R.string.settings_troubleshoot_test_gateway_failed))
        }
    }
}
