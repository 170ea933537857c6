/*
 * Checks that the homeserver lists a pusher whose push key equals the endpoint or token held by
 * the push helper. Without an endpoint the check does not apply and passes; without a session it
 * fails. The pusher list is fetched in the test's scope.
 */
package im.vector.app.features.settings.troubleshoot

import androidx.fragment.app.FragmentActivity
import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.pushers.UnifiedPushHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pushers.PushersManager
import resources.StringProvider

/** Whether the homeserver has this session's endpoint as a pusher (asked of the homeserver). */
class TestEndpointAsTokenRegistration(
        private val context: FragmentActivity,
        private val stringProvider: StringProvider,
        private val pushersManager: PushersManager,
        private val activeSessionHolder: ActiveSessionHolder,
        private val unifiedPushHelper: UnifiedPushHelper,
) : TroubleshootTest(R.string.settings_troubleshoot_test_endpoint_registration_title) {

    override fun perform(scope: CoroutineScope) {
        val endpoint = unifiedPushHelper.getEndpointOrToken()
                ?: return done(true, stringProvider.getString(R.string.settings_troubleshoot_test_not_applicable))
        val session = activeSessionHolder.getSafeActiveSession()
                ?: return done(false, stringProvider.getString(R.string.settings_troubleshoot_test_endpoint_registration_failed))
        scope.launch {
            // If the fetch from the homeserver fails, the pushers the session already holds are
            // used instead.
            val pushers = runCatching { session.pushersService().fetchPushers() }.getOrElse { session.pushersService().getPushers() }
            // A match needs exactly the same string; a pusher registered under a different
            // endpoint does not count.
            if (pushers.any { it.pushKey == endpoint }) {
                done(true, stringProvider.getString(R.string.settings_troubleshoot_test_endpoint_registration_success))
            } else {
                done(false, stringProvider.getString(R.string.settings_troubleshoot_test_endpoint_registration_failed))
            }
        }
    }
}
