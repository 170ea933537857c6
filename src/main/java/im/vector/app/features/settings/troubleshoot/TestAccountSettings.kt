/*
 * Checks that the account rule that turns off all notifications is not enabled, and offers a fix
 * that turns it off when it is. The rules are refreshed from the homeserver in the test's scope
 * before they are read; with no session the test fails at once.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.velrovia.RuleSetKey
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import resources.StringProvider

/** Whether the account's master push rule, which silences every notification, is off. */
class TestAccountSettings(
        private val stringProvider: StringProvider,
        private val activeSessionHolder: ActiveSessionHolder,
) : TroubleshootTest(R.string.settings_troubleshoot_test_account_settings_title) {

    override fun perform(scope: CoroutineScope) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return done(false, stringProvider.getString(R.string.settings_troubleshoot_test_account_settings_failed))
        scope.launch {
            // A failed fetch is ignored, so the check then reads the rules the session already
            // holds.
            runCatching { session.pushRuleService().fetchPushRules() }
            val master = session.pushRuleService().getPushRules().getAllRules().find { it.ruleId == PushRule.RULE_ID_DISABLE_ALL }
            // A missing rule counts the same as a disabled one.
            if (master == null || !master.enabled) {
                done(true, stringProvider.getString(R.string.settings_troubleshoot_test_account_settings_success))
            } else {
                done(false, stringProvider.getString(R.string.settings_troubleshoot_test_account_settings_failed),
                        object : TroubleshootQuickFix(R.string.settings_troubleshoot_test_account_settings_quickfix) {
                            override fun doFix() {
                                scope.launch {
                                    // A failed update is swallowed; perform then re-reads the
                                    // rules and reports the outcome again, which the manager takes
                                    // as a new result.
                                    runCatching { session.pushRuleService().updatePushRuleEnableStatus(RuleSetKey.OVERRIDE, master, false) }
                                    perform(scope)
                                }
                            }
                        })
            }
        }
    }
}
