/*
 * Reads the push rules the session already holds, without fetching them. The test fails when any
 * of three default rules is disabled or set not to notify, and the message names each such rule.
 */
package im.vector.app.features.settings.troubleshoot

import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.velrovia.rest.PushRule
import resources.StringProvider

/** Whether the account's default push rules for mentions, direct messages and messages still notify. */
class TestVelroViaSettings(
        private val activeSessionHolder: ActiveSessionHolder,
        private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_push_rules_title) {

    private val testedRules = listOf(
            PushRule.RULE_ID_CONTAIN_USER_NAME,
            PushRule.RULE_ID_ONE_TO_ONE_ROOM,
            PushRule.RULE_ID_ALL_OTHER_MESSAGES_ROOMS
    )

    override fun perform(scope: CoroutineScope) {
        // With no session the list is empty, so no rule counts as silenced and the test passes.
        val rules = activeSessionHolder.getSafeActiveSession()?.pushRuleService()?.getPushRules()?.getAllRules().orEmpty()
        // Rules absent from the list are not counted; e.g. if only the one-to-one rule is
        // disabled, the message lists just its ID.
        val silenced = rules.filter { it.ruleId in testedRules && (!it.enabled || !it.shouldNotify()) }
        if (silenced.isEmpty()) {
            done(true, stringProvider.getString(R.string.settings_troubleshoot_test_push_rules_success))
        } else {
            done(false, stringProvider.getString(R.string.settings_troubleshoot_test_push_rules_failed, silenced.joinToString { it.ruleId }))
        }
    }
}
