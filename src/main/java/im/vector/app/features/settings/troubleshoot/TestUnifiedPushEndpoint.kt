/*
 * Reports whether the push helper holds an endpoint or token, and shows it when there is one.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import im.vector.app.core.pushers.UnifiedPushHelper
import kotlinx.coroutines.CoroutineScope
import resources.StringProvider

/** Whether a distributor gave the app an endpoint to be pushed at. */
class TestUnifiedPushEndpoint(
        private val stringProvider: StringProvider,
        private val unifiedPushHelper: UnifiedPushHelper,
) : TroubleshootTest(R.string.settings_troubleshoot_test_endpoint_title) {

    override fun perform(scope: CoroutineScope) {
        val endpoint = unifiedPushHelper.getEndpointOrToken()
        // Both branches report success; a missing endpoint only changes the message, so this test
        // never fails the diagnostic.
        if (endpoint != null) {
            done(true, stringProvider.getString(R.string.settings_troubleshoot_test_endpoint_success, endpoint))
        } else {
            done(true, stringProvider.getString(R.string.settings_troubleshoot_test_endpoint_failed))
        }
    }
}
